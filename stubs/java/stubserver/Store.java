/*
 * Holds an in-memory database of JSON tables read from seed.json and answers queries on it for the
 * request handlers, with db staying null until load runs. load parses the seed, turns "@N" and
 * "@msN" strings into dates relative to today, and gives each row the defaults from the schema
 * table. It also decodes the base64 files into the files map and clears the tokens. Queries scan a
 * table's JsonObjects with a predicate: find treats the first key of that table's schema as the
 * id, and insert gives a row whose id is 0 the next number above the current maximum. The scope
 * helpers read the Req's user and throw Fail when a row is missing or belongs to another shop,
 * while a manager reaches every shop. The row builders and page work on deep copies, and num, dec
 * and str read fields leniently, giving 0 or an empty string for missing or malformed values.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * The backend stand-in's data (part of {@link BackendServer}): the tables of seed.json as Gson trees, the
 * request, the failure, the scope of the logged-in user and the rows as the app reads them.
 */
abstract class Store {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final String SELLER = "seller", MANAGER = "manager", ANY = "any";
    static final int PER_PAGE = 10;

    /** A business failure: answered with status 1 and this message. */
    static final class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg);
        }
    }

    static final class Part {
        String name, filename;
        byte[] bytes;
    }

    /** One API request: its form fields, uploaded files, the logged-in user and the base URL it came to. */
    static final class Req {
        final Map<String, String> p;
        final List<Part> files;
        final String base;
        JsonObject user;

        Req(Map<String, String> p, List<Part> files, String base) {
            this.p = p;
            this.files = files;
            this.base = base;
        }

        String s(String k) {
            return p.get(k);
        }

        String text(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        boolean has(String k) {
            return !text(k).isEmpty();
        }

        int i(String k, int def) {
            if (!has(k)) {
                return def;
            }
            try {
                return (int) Double.parseDouble(text(k));
            } catch (NumberFormatException e) {
                throw new Fail("参数错误：" + k);
            }
        }

        int i(String k) {
            return i(k, 0);
        }

        int uid() {
            return num(user, "user_id");
        }

        boolean manager() {
            return MANAGER.equals(str(user, "role"));
        }
    }

    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    JsonObject db;

    // ---------------- rows as the app reads them ----------------

    JsonObject shopRow(JsonObject shop) {
        JsonObject row = shop.deepCopy();
        JsonArray prom = new JsonArray();
        for (JsonObject p : where("proms", p -> num(p, "shop_id") == num(shop, "shop_id") && num(p, "status") == 1)) {
            JsonObject b = new JsonObject();
            b.addProperty("type", num(p, "type"));
            b.addProperty("status", num(p, "status"));
            b.addProperty("title", str(p, "title"));
            prom.add(b);
        }
        row.add("prom", prom);
        row.addProperty("opening_time_count", num(shop, "is_timing") == 1 ? 1 : 0);
        return row;
    }

    JsonArray orderRows(List<JsonObject> orders) {
        JsonArray out = new JsonArray();
        for (JsonObject o : orders) {
            out.add(orderRow(o));
        }
        return out;
    }

    JsonObject orderRow(JsonObject o) {
        JsonObject row = o.deepCopy();
        JsonObject shop = find("shops", num(o, "shop_id"));
        row.addProperty("shop_name", shop == null ? "" : str(shop, "shop_name"));
        JsonObject rider = find("riders", num(o, "rider_id"));
        if (rider == null) {
            row.add("order_ps", JsonNull.INSTANCE);
        } else {
            JsonObject ps = new JsonObject();
            ps.addProperty("push_id", str(rider, "push_id"));
            ps.addProperty("realname", str(rider, "realname"));
            ps.addProperty("username", str(rider, "username"));
            ps.addProperty("mobile", str(rider, "mobile"));
            row.add("order_ps", ps);
        }
        return row;
    }

    JsonObject specRow(JsonObject spec) {
        JsonObject row = spec.deepCopy();
        List<JsonObject> items = where("spec_items", i -> num(i, "spec_id") == num(spec, "spec_id"));
        items.sort(Comparator.comparingInt((JsonObject i) -> num(i, "sort")).thenComparingInt(i -> num(i, "item_id")));
        row.add("spec_item", array(items));
        return row;
    }

    static String rankType(JsonObject c) {
        int rank = num(c, "service_rank");
        return rank == 0 ? "pending" : rank <= 2 ? "bad" : rank == 3 ? "medium" : "good";
    }

    List<JsonObject> shopTimes(int shopId) {
        List<JsonObject> times = where("times", t -> num(t, "shop_id") == shopId);
        times.sort(Comparator.comparing((JsonObject t) -> str(t, "start_time")));
        return times;
    }

    void updateBusinessHours(JsonObject shop) {
        shop.addProperty("business_hours", shopTimes(num(shop, "shop_id")).stream()
                .map(t -> hhmm(str(t, "start_time")) + "-" + hhmm(str(t, "end_time"))).collect(Collectors.joining(",")));
    }

    static String hhmm(String time) {
        return time.length() > 5 ? time.substring(0, 5) : time;
    }

    static JsonObject line(String name, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("value", value);
        return o;
    }

    /** The last 7 days, oldest first: {day, total_amount}. */
    static JsonArray week(List<JsonObject> orders) {
        JsonArray out = new JsonArray();
        for (int d = 6; d >= 0; d--) {
            String day = LocalDate.now().minusDays(d).toString();
            JsonObject row = new JsonObject();
            row.addProperty("day", day);
            row.addProperty("total_amount", sum(orders.stream().filter(o -> day(o).equals(day)).collect(Collectors.toList()), "total_amount").doubleValue());
            out.add(row);
        }
        return out;
    }

    /** Orders grouped by "yyyy-MM-dd" (type date), "yyyy-MM" (month) or "yyyy" (year), latest first. */
    static Map<String, List<JsonObject>> byPeriod(List<JsonObject> orders, String type) {
        Map<String, List<JsonObject>> map = new TreeMap<>(Comparator.reverseOrder());
        for (JsonObject o : orders) {
            map.computeIfAbsent(period(str(o, "created_at"), type), k -> new ArrayList<>()).add(o);
        }
        return map;
    }

    static String period(String time, String type) {
        int n = "year".equals(type) ? 4 : "month".equals(type) ? 7 : 10;
        return time.length() >= n ? time.substring(0, n) : time;
    }

    // ---------------- scope: what the logged-in user may reach ----------------

    /** The seller's shops, the main shop first. */
    List<JsonObject> myShops(Req r) {
        int main = num(r.user, "main_shop_id");
        List<JsonObject> shops = where("shops", s -> num(s, "user_id") == r.uid());
        shops.sort(Comparator.comparingInt((JsonObject s) -> num(s, "shop_id") == main ? 0 : 1).thenComparingInt(s -> num(s, "shop_id")));
        return shops;
    }

    Set<Integer> shopIds(Req r) {
        return (r.manager() ? rows("shops") : myShops(r)).stream().map(s -> num(s, "shop_id")).collect(Collectors.toSet());
    }

    /** The shop named by shop_id, if the user may reach it. */
    JsonObject shop(Req r) {
        JsonObject shop = find("shops", r.i("shop_id"));
        if (shop == null || !(r.manager() || num(shop, "user_id") == r.uid())) {
            throw new Fail("店铺不存在");
        }
        return shop;
    }

    /** Orders filter of the statistics: the seller's shop_id (0 = all the seller's shops), or the manager's area_id and shop_id (0 = all). */
    Predicate<JsonObject> scope(Req r) {
        if (!r.manager()) {
            Set<Integer> shops = r.i("shop_id") == 0 ? shopIds(r) : Set.of(num(shop(r), "shop_id"));
            return o -> shops.contains(num(o, "shop_id"));
        }
        int area = r.i("area_id"), shop = r.i("shop_id");
        return o -> (area == 0 || num(o, "area_id") == area) && (shop == 0 || num(o, "shop_id") == shop);
    }

    JsonObject order(Req r) {
        JsonObject o = find("orders", r.i("order_id"));
        if (o == null || !shopIds(r).contains(num(o, "shop_id"))) {
            throw new Fail("订单不存在");
        }
        return o;
    }

    JsonObject category(Req r, int shopId, int cateId) {
        JsonObject c = find("categories", cateId);
        if (c == null || num(c, "shop_id") != shopId) {
            throw new Fail("分类不存在");
        }
        return c;
    }

    JsonObject goods(Req r, int shopId, int goodsId) {
        JsonObject g = find("goods", goodsId);
        if (g == null || num(g, "shop_id") != shopId) {
            throw new Fail("商品不存在");
        }
        return g;
    }

    JsonObject spec(int shopId, int specId) {
        JsonObject s = find("specs", specId);
        if (s == null || num(s, "shop_id") != shopId) {
            throw new Fail("属性不存在");
        }
        return s;
    }

    JsonObject comment(Req r, int commentId) {
        JsonObject c = find("comments", commentId);
        if (c == null || !shopIds(r).contains(num(c, "shop_id"))) {
            throw new Fail("评价不存在");
        }
        return c;
    }

    static boolean valid(JsonObject o) {
        int s = num(o, "order_status");
        return s != 3 && s != 5 && s != 6;
    }

    static boolean matches(JsonObject o, String key) {
        return key.isEmpty() || str(o, "order_sn").contains(key) || str(o, "day_num").equals(key)
                || str(o, "consignee").contains(key) || str(o, "mobile").contains(key);
    }

    static String day(JsonObject o) {
        return period(str(o, "created_at"), "date");
    }

    // ---------------- store ----------------

    void load() {
        InputStream in = BackendServer.class.getResourceAsStream("/stubserver/seed.json");
        if (in == null) {
            throw new IllegalStateException("stubserver/seed.json is not on the class path");
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            db = resolve(new JsonParser().parse(reader)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        db.remove("_about");
        JsonObject schema = db.getAsJsonObject("schema");
        for (String table : schema.keySet()) {
            if (!db.has(table)) {
                db.add(table, new JsonArray());
            }
            for (JsonElement row : db.getAsJsonArray(table)) {
                for (Map.Entry<String, JsonElement> field : schema.getAsJsonObject(table).entrySet()) {
                    if (!row.getAsJsonObject().has(field.getKey())) {
                        row.getAsJsonObject().add(field.getKey(), field.getValue().deepCopy());
                    }
                }
            }
        }
        files.clear();
        for (Map.Entry<String, JsonElement> f : db.getAsJsonObject("files").entrySet()) {
            files.put(f.getKey(), Base64.getDecoder().decode(f.getValue().getAsString()));
        }
        db.remove("files");
        tokens.clear();
    }

    static final Pattern REL_DATE = Pattern.compile("@(-?\\d+)(.*)"), REL_MILLIS = Pattern.compile("@ms(-?\\d+)");

    /** Seed dates relative to today: "@N rest" -> the date N days away + rest; "@msN" -> its start in epoch millis. */
    static JsonElement resolve(JsonElement e) {
        if (e.isJsonObject()) {
            for (String k : new ArrayList<>(e.getAsJsonObject().keySet())) {
                e.getAsJsonObject().add(k, resolve(e.getAsJsonObject().get(k)));
            }
        } else if (e.isJsonArray()) {
            for (int i = 0; i < e.getAsJsonArray().size(); i++) {
                e.getAsJsonArray().set(i, resolve(e.getAsJsonArray().get(i)));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher ms = REL_MILLIS.matcher(e.getAsString());
            if (ms.matches()) {
                return new JsonPrimitive(LocalDate.now().plusDays(Long.parseLong(ms.group(1))).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
            }
            Matcher m = REL_DATE.matcher(e.getAsString());
            if (m.matches()) {
                return new JsonPrimitive(LocalDate.now().plusDays(Long.parseLong(m.group(1))) + m.group(2));
            }
        }
        return e;
    }

    String newToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, num(user, "user_id"));
        return token;
    }

    List<JsonObject> rows(String table) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray(table)) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    List<JsonObject> where(String table, Predicate<JsonObject> p) {
        return rows(table).stream().filter(p).collect(Collectors.toList());
    }

    JsonObject first(String table, Predicate<JsonObject> p) {
        return rows(table).stream().filter(p).findFirst().orElse(null);
    }

    List<JsonObject> orders(Predicate<JsonObject> p) {
        return where("orders", p);
    }

    String idField(String table) {
        JsonObject schema = db.getAsJsonObject("schema").getAsJsonObject(table);
        return schema == null ? "user_id" : schema.keySet().iterator().next();
    }

    JsonObject find(String table, int id) {
        String key = idField(table);
        return first(table, x -> num(x, key) == id);
    }

    /** Adds a row with the schema's defaults under what it gives; an id of 0 gets the next free one. */
    JsonObject insert(String table, JsonObject row) {
        String key = idField(table);
        JsonObject full = db.getAsJsonObject("schema").getAsJsonObject(table).deepCopy();
        for (Map.Entry<String, JsonElement> e : row.entrySet()) {
            full.add(e.getKey(), e.getValue());
        }
        if (num(full, key) == 0) {
            full.addProperty(key, rows(table).stream().mapToInt(x -> num(x, key)).max().orElse(0) + 1);
        }
        db.getAsJsonArray(table).add(full);
        return full;
    }

    int delete(String table, Predicate<JsonObject> p) {
        JsonArray rows = db.getAsJsonArray(table);
        int n = 0;
        for (int i = rows.size() - 1; i >= 0; i--) {
            if (p.test(rows.get(i).getAsJsonObject())) {
                rows.remove(i);
                n++;
            }
        }
        return n;
    }

    /** Sets the posted fields among keys, keeping each field's JSON type (number, boolean or string). */
    static void setFrom(JsonObject o, Req r, String... keys) {
        for (String k : keys) {
            String v = r.s(k);
            if (v == null) {
                continue;
            }
            JsonElement old = o.get(k);
            if (old != null && old.isJsonPrimitive() && old.getAsJsonPrimitive().isNumber()) {
                try {
                    o.addProperty(k, v.trim().isEmpty() ? BigDecimal.ZERO : new BigDecimal(v.trim()));
                } catch (NumberFormatException e) {
                    throw new Fail("参数错误：" + k);
                }
            } else if (old != null && old.isJsonPrimitive() && old.getAsJsonPrimitive().isBoolean()) {
                o.addProperty(k, "1".equals(v.trim()) || Boolean.parseBoolean(v.trim()));
            } else {
                o.addProperty(k, v);
            }
        }
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        for (JsonObject row : rows) {
            out.add(row.deepCopy());
        }
        return out;
    }

    /** Latest first, by created_at. */
    static List<JsonObject> sorted(List<JsonObject> rows) {
        List<JsonObject> list = new ArrayList<>(rows);
        list.sort(Comparator.comparing((JsonObject o) -> str(o, "created_at")).reversed());
        return list;
    }

    static JsonObject page(List<JsonObject> rows, Req r, int defPerPage) {
        return page(array(rows), r, defPerPage);
    }

    /** {current_page, last_page, per_page, total, data}: page and per_page as posted. */
    static JsonObject page(JsonArray rows, Req r, int defPerPage) {
        int per = Math.max(1, r.i("per_page", defPerPage)), page = Math.max(1, r.i("page", 1));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * per; i < Math.min(rows.size(), page * per); i++) {
            data.add(rows.get(i).deepCopy());
        }
        JsonObject out = new JsonObject();
        out.addProperty("current_page", page);
        out.addProperty("last_page", Math.max(1, (rows.size() + per - 1) / per));
        out.addProperty("per_page", per);
        out.addProperty("total", rows.size());
        out.add("data", data);
        return out;
    }

    static JsonArray jsonArray(String json) {
        try {
            JsonElement e = new JsonParser().parse(json == null ? "" : json);
            if (e.isJsonArray()) {
                return e.getAsJsonArray();
            }
        } catch (JsonParseException | IllegalStateException e) {
            // answered below
        }
        throw new Fail("参数格式错误");
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String k) {
        return dec(o, k).intValue();
    }

    static BigDecimal dec(JsonObject o, String k) {
        try {
            return new BigDecimal(str(o, k).trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    static BigDecimal sum(List<JsonObject> rows, String k) {
        return rows.stream().map(o -> dec(o, k)).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    static BigDecimal avg(BigDecimal total, int n) {
        return n == 0 ? BigDecimal.ZERO : total.divide(BigDecimal.valueOf(n), 2, RoundingMode.HALF_UP);
    }

    static String money(BigDecimal m) {
        return m.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static int parseInt(String s) {
        try {
            return Integer.parseInt(s.replaceAll("[^0-9-]", ""));
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
