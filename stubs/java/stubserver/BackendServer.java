package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the merchant app's business backend (the server behind presenter.net.HttpClient and
 * net.HttpCent), which can't be had here. It listens on the loopback and answers every request the
 * app sends: POST api/&lt;HttpClient method&gt; with form fields (multipart for upLoadImages), in the
 * envelope {"status", "msg", "result"} (0 ok, 1 failure, 401 login expired); GET
 * web/user/getAppMsg/&lt;APP_ID&gt; with the raw switch; GET uploads/.., download/.. with stored files; and
 * the web pages the app opens. Its data lives in memory as Gson trees, seeded from seed.json beside
 * this file; requests read and change it. Run: {@code java stubserver.BackendServer [port]}.
 */
public class BackendServer extends OrderApi {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private interface Api {
        JsonElement call(Req r);
    }

    private final HttpServer http;
    private final Map<String, Api> apis = new HashMap<>();
    private final Map<String, String> roles = new HashMap<>();

    private BackendServer(int port) throws IOException {
        register();
        load();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    // ---------------- public API (runner and tests) ----------------

    /** Starts a server on 127.0.0.1:port (0 = a free port). */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:&lt;port&gt;/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Reloads the seed: every change, upload, token and record is dropped. */
    public synchronized void reset() {
        load();
    }

    /** The live rows of a table (shops, goods, orders, withdrawals, pushes, prints, messages, ...). */
    public synchronized JsonArray table(String name) {
        return db.getAsJsonArray(name);
    }

    /** The row of a table whose id (its first schema field) is id, or null. */
    public synchronized JsonObject row(String table, int id) {
        return find(table, id);
    }

    /** A single record of the data: "switch", "version", "invite", "pages". */
    public synchronized JsonObject record(String name) {
        return db.getAsJsonObject(name);
    }

    /** The switch getAppMsg answers with: {app_id, status, result: {vs, url, ud}}. */
    public JsonObject switchRecord() {
        return record("switch");
    }

    /** What pushMessage sent: {type, push_id, content, created_at}. */
    public JsonArray pushes() {
        return table("pushes");
    }

    /** What printOrder printed: {order_id, shop_id, order_sn, created_at}. */
    public JsonArray prints() {
        return table("prints");
    }

    /** What sendwechatMsg sent: {user_id, content, created_at}. */
    public JsonArray messages() {
        return table("messages");
    }

    /** A stored file by its relative URL (e.g. "uploads/up1.jpg"), or null. */
    public synchronized byte[] file(String name) {
        return files.get(name);
    }

    /** Issues a token for the user with this username, as a login would. */
    public synchronized String login(String username) {
        JsonObject u = first("users", x -> str(x, "username").equals(username));
        return u == null ? null : newToken(u);
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in listening on " + server.baseUrl());
        for (JsonObject u : server.rows("users")) {
            if (u.has("password")) {
                System.out.println(str(u, "role") + " account: " + str(u, "username") + " / " + str(u, "password"));
            }
        }
    }

    // ---------------- routing ----------------

    private void register() {
        on("login", null, this::login);
        on("checkVersion", ANY, this::checkVersion);
        on("getInviteShareInfo", ANY, this::getInviteShareInfo);
        on("upLoadImages", ANY, this::upLoadImages);
        on("getUserInfo", ANY, this::getUserInfo);
        on("printOrder", ANY, this::printOrder);
        on("sendwechatMsg", ANY, this::sendwechatMsg);
        on("upDateUserInfo", SELLER, this::upDateUserInfo);
        on("bindBankCard", SELLER, this::bindBankCard);
        on("changePassword", SELLER, this::changePassword);
        on("getHomeData", SELLER, this::getHomeData);
        on("requestNewOrderListSize", SELLER, this::requestNewOrderListSize);
        on("getShopNotice", SELLER, this::getShopNotice);
        on("getStoreList", SELLER, this::getStoreList);
        on("editStore", SELLER, this::editStore);
        on("getShopInfo", SELLER, this::getShopInfo);
        on("editSellerZzPhoto", SELLER, this::editSellerZzPhoto);
        on("getStoreGoodsCategory", SELLER, this::getStoreGoodsCategory);
        on("addStoreGoodsCategory", SELLER, this::addStoreGoodsCategory);
        on("editStoreGoodsCategory", SELLER, this::editStoreGoodsCategory);
        on("deleteStoreGoodsCategory", SELLER, this::deleteStoreGoodsCategory);
        on("cateSort", SELLER, this::cateSort);
        on("getStoreGoodsList", SELLER, this::getStoreGoodsList);
        on("editStoreGoods", SELLER, this::editStoreGoods);
        on("deleteGoods", SELLER, this::deleteGoods);
        on("setMainShop", SELLER, this::setMainShop);
        on("getGoodsInfo", SELLER, this::getGoodsInfo);
        on("editGoodsSpec", SELLER, this::editGoodsSpec);
        on("deleteSpec", SELLER, this::deleteSpec);
        on("editSpecItem", SELLER, this::editSpecItem);
        on("deleteSpecItem", SELLER, this::deleteSpecItem);
        on("getBusinessTimeList", SELLER, this::getBusinessTimeList);
        on("editBusinessTime", SELLER, this::editBusinessTime);
        on("deleteBusinessTime", SELLER, this::deleteBusinessTime);
        on("getShopProm", SELLER, this::getShopProm);
        on("editShopProm", SELLER, this::editShopProm);
        on("deleteProm", SELLER, this::deleteProm);
        on("getShopEvaluation", SELLER, this::evaluationList);
        on("getEvaluationInfo", SELLER, this::evaluationInfo);
        on("shopReply", SELLER, this::shopReply);
        on("deleteEvaluationReply", SELLER, this::deleteEvaluationReply);
        on("getHistoryOrder", SELLER, this::getHistoryOrder);
        on("getOrderDetailsInfo", SELLER, this::orderInfo);
        on("getSellerBalanceData", SELLER, this::balanceData);
        on("balanceWithdrawal", SELLER, this::withdraw);
        on("getWithDrawalList", SELLER, this::getWithDrawalList);
        on("getWeekStatistics", SELLER, this::getWeekStatistics);
        on("getEarningsStatistics", SELLER, this::getEarningsStatistics);
        on("getSellerStatisticsInfo", SELLER, this::statisticsInfo);
        on("getGoodsStatistics", SELLER, this::getGoodsStatistics);
        on("suggestSubmit", ANY, this::suggestSubmit);
        on("managerHomeData", MANAGER, this::managerHomeData);
        on("managerAreaList", MANAGER, r -> array(rows("areas")));
        on("managerOrderList", MANAGER, this::managerOrderList);
        on("managerOrderInfo", MANAGER, this::orderInfo);
        on("managerNoteOrder", MANAGER, this::managerNoteOrder);
        on("managerRiderList", MANAGER, this::managerRiderList);
        on("managerAppointRider", MANAGER, this::managerAppointRider);
        on("findUserByShopId", MANAGER, this::findUserByShopId);
        on("pushMessage", MANAGER, this::pushMessage);
        on("managerGetShopListByAreaId", MANAGER, this::managerShopList);
        on("managerShopList", MANAGER, this::managerShopList);
        on("managerStatistics", MANAGER, this::managerStatistics);
        on("getManagerStatisticsInfo", MANAGER, this::statisticsInfo);
        on("managerEvaluationList", MANAGER, this::evaluationList);
        on("managerEvaluationInfo", MANAGER, this::evaluationInfo);
        on("managerApplyList", MANAGER, r -> page(sorted(rows("applies")), r, PER_PAGE));
        on("managerCustomerList", MANAGER, this::managerCustomerList);
        on("managerDrawalNeedData", MANAGER, this::balanceData);
        on("managerWithdrawal", MANAGER, this::withdraw);
        on("managerSellerMoneyList", MANAGER, this::managerSellerMoneyList);
        on("managerGetRiderList", MANAGER, this::managerGetRiderList);
        on("managerRiderMoneyList", MANAGER, this::managerRiderMoneyList);
        on("managerWithdrawalList", MANAGER, this::managerWithdrawalList);
    }

    private void on(String method, String role, Api api) {
        apis.put(method, api);
        roles.put(method, role);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            synchronized (this) {
                route(ex);
            }
        } catch (RuntimeException | IOException e) {
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void route(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String host = ex.getRequestHeaders().getFirst("Host");
        String base = "http://" + (host == null ? "127.0.0.1:" + port() : host) + "/";
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), params);
        if (path.startsWith("/api/")) {
            api(ex, path.substring(5), params, base);
        } else if (path.startsWith("/web/user/getAppMsg/")) {
            sendJson(ex, getAppMsg(path.substring("/web/user/getAppMsg/".length())));
        } else if (path.startsWith("/web/") || path.startsWith("/mobile/")) {
            String html = webPage(path, params);
            if (html == null) {
                send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            }
        } else {
            byte[] file = files.get(path.substring(1));
            if (file == null) {
                send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, contentType(path), file);
            }
        }
    }

    private void api(HttpExchange ex, String method, Map<String, String> params, String base) throws IOException {
        List<Part> parts = new ArrayList<>();
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/")) {
            parseMultipart(body, boundary(type), params, parts);
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        }
        JsonObject answer = new JsonObject();
        try {
            Api api = apis.get(method);
            if (api == null) {
                throw new Fail("接口不存在：" + method);
            }
            Req r = new Req(params, parts, base);
            String role = roles.get(method);
            if (role != null) {
                Integer uid = tokens.get(params.get("token"));
                r.user = uid == null ? null : find("users", uid);
                if (r.user == null) {
                    answer.addProperty("status", 401);
                    answer.addProperty("msg", "登录已过期，请重新登录");
                    sendJson(ex, answer);
                    return;
                }
                if (!ANY.equals(role) && !role.equals(str(r.user, "role"))) {
                    throw new Fail("当前账号无权进行此操作");
                }
            }
            JsonElement result = api.call(r);
            answer.addProperty("status", 0);
            answer.addProperty("msg", "操作成功");
            answer.add("result", result == null ? JsonNull.INSTANCE : result);
        } catch (Fail f) {
            answer = new JsonObject();
            answer.addProperty("status", 1);
            answer.addProperty("msg", f.getMessage());
        }
        sendJson(ex, answer);
    }

    // ---------------- common ----------------

    private JsonElement login(Req r) {
        JsonObject u = first("users", x -> str(x, "username").equals(r.text("username")));
        if (u == null || !u.has("password") || !str(u, "password").equals(r.s("password"))) {
            throw new Fail("用户名或密码错误");
        }
        int type = r.i("login_type");
        if (type == 1 && !SELLER.equals(str(u, "role"))) {
            throw new Fail("该账号不是商家账号");
        }
        if (type == 2 && !MANAGER.equals(str(u, "role"))) {
            throw new Fail("该账号不是管理员账号");
        }
        JsonObject info = new JsonObject();
        info.addProperty("token", newToken(u));
        info.addProperty("user_id", num(u, "user_id"));
        if (MANAGER.equals(str(u, "role"))) {
            info.addProperty("admin_id", num(u, "admin_id"));
            info.addProperty("bank_card", str(u, "bank_card"));
        }
        return info;
    }

    private JsonElement checkVersion(Req r) {
        JsonObject v = db.getAsJsonObject("version");
        JsonObject out = new JsonObject();
        out.addProperty("version_code", num(v, "version_code"));
        out.addProperty("version_name", str(v, "version_name"));
        out.addProperty("content", str(v, "content"));
        out.addProperty("uri", r.base + str(v, "apk"));
        return out;
    }

    private JsonElement getInviteShareInfo(Req r) {
        JsonObject out = db.getAsJsonObject("invite").deepCopy();
        out.addProperty("info_url", r.base + "web/invite");
        return out;
    }

    private JsonElement upLoadImages(Req r) {
        if (r.files.isEmpty()) {
            throw new Fail("请选择要上传的图片");
        }
        List<Part> parts = new ArrayList<>(r.files);
        parts.sort(Comparator.comparingInt(p -> p.name.matches("file\\d+") ? Integer.parseInt(p.name.substring(4)) : 0));
        JsonArray urls = new JsonArray();
        for (Part part : parts) {
            String ext = part.filename.lastIndexOf('.') >= 0 ? part.filename.substring(part.filename.lastIndexOf('.')).toLowerCase() : ".jpg";
            String name;
            int n = files.size();
            do {
                name = "uploads/up" + (++n) + ext;
            } while (files.containsKey(name));
            files.put(name, part.bytes);
            urls.add(name);
        }
        return urls;
    }

    private JsonElement printOrder(Req r) {
        JsonObject order = order(r);
        JsonObject print = new JsonObject();
        print.addProperty("order_id", num(order, "order_id"));
        print.addProperty("shop_id", num(order, "shop_id"));
        print.addProperty("order_sn", str(order, "order_sn"));
        print.addProperty("created_at", now());
        return insert("prints", print);
    }

    private JsonElement sendwechatMsg(Req r) {
        if (find("customers", r.i("user_id")) == null) {
            throw new Fail("用户不存在");
        }
        if (!r.has("content")) {
            throw new Fail("请输入消息内容");
        }
        JsonObject msg = new JsonObject();
        msg.addProperty("user_id", r.i("user_id"));
        msg.addProperty("content", r.text("content"));
        msg.addProperty("created_at", now());
        return insert("messages", msg);
    }

    private JsonObject getAppMsg(String appId) {
        JsonObject sw = db.getAsJsonObject("switch");
        if (str(sw, "app_id").equals(appId)) {
            JsonObject out = new JsonObject();
            out.addProperty("status", num(sw, "status"));
            out.add("result", sw.get("result").deepCopy());
            return out;
        }
        JsonObject out = new JsonObject();
        out.addProperty("status", 1);
        out.add("result", JsonNull.INSTANCE);
        return out;
    }

    private String webPage(String path, Map<String, String> params) {
        JsonObject pages = db.getAsJsonObject("pages");
        if (path.startsWith("/web/page/") && pages.has(path.substring(10))) {
            JsonObject p = pages.getAsJsonObject(path.substring(10));
            return html(str(p, "title"), "<p>" + esc(str(p, "body")) + "</p>");
        }
        if (path.startsWith("/web/notice/")) {
            JsonObject n = find("notices", parseInt(path.substring(12)));
            return n == null ? null : html(str(n, "title"), "<p>" + esc(str(n, "created_at")) + "</p><p>" + esc(str(n, "content")) + "</p>");
        }
        if (path.equals("/web/invite")) {
            JsonObject inv = db.getAsJsonObject("invite");
            JsonObject p = pages.getAsJsonObject("invite");
            return html(str(inv, "name"), "<p>" + esc(str(inv, "desc")) + "</p><p>" + esc(str(p, "body")) + "</p><p>邀请人："
                    + esc(params.getOrDefault("from_user_id", "")) + "</p><p><a href=\"invite/share?disubangxxxx\">分享给好友</a></p>");
        }
        if (path.startsWith("/mobile/ClockIn/seeInfo/id/")) {
            int adminId = parseInt(path.substring("/mobile/ClockIn/seeInfo/id/".length()));
            if (first("users", u -> MANAGER.equals(str(u, "role")) && num(u, "admin_id") == adminId) == null) {
                return null;
            }
            StringBuilder rows = new StringBuilder("<table><tr><th>校区</th><th>配送员</th><th>电话</th><th>值班</th></tr>");
            for (JsonObject rider : rows("riders")) {
                JsonObject area = find("areas", num(rider, "area_id"));
                rows.append("<tr><td>").append(esc(area == null ? "" : str(area, "address"))).append("</td><td>")
                        .append(esc(str(rider, "realname"))).append("</td><td>").append(esc(str(rider, "mobile")))
                        .append("</td><td>").append(esc(str(rider, "duty"))).append("</td></tr>");
            }
            return html("值班表", rows.append("</table>").toString());
        }
        return null;
    }

    // ---------------- HTTP plumbing ----------------

    private static void sendJson(HttpExchange ex, JsonObject json) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static String contentType(String path) {
        String p = path.toLowerCase();
        return p.endsWith(".png") ? "image/png" : p.endsWith(".jpg") || p.endsWith(".jpeg") ? "image/jpeg" : p.endsWith(".gif") ? "image/gif"
                : p.endsWith(".webp") ? "image/webp" : p.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h3>" + esc(title)
                + "</h3>" + body + "</body></html>";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseForm(String body, Map<String, String> params) throws UnsupportedEncodingException {
        if (body == null || body.isEmpty()) {
            return;
        }
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            if (!name.isEmpty()) {
                params.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    private static String boundary(String contentType) {
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        return m.find() ? m.group(1) : "";
    }

    /** multipart/form-data: text parts go to params, file parts (those with a filename) to files. */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> params, List<Part> files) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2;
            int next = indexOf(body, delim, start), headEnd = indexOf(body, blank, start);
            if (next < 0 || headEnd < 0 || headEnd > next) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String name = headerAttr(head, "name"), filename = headerAttr(head, "filename");
            if (name != null && filename == null) {
                params.put(name, new String(content, StandardCharsets.UTF_8));
            } else if (name != null) {
                Part part = new Part();
                part.name = name;
                part.filename = filename;
                part.bytes = content;
                files.add(part);
            }
            pos = next;
        }
    }

    private static String headerAttr(String head, String attr) {
        Matcher m = Pattern.compile("[; ]" + attr + "=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE).matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
