package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The backend stand-in's order, comment, money and statistics endpoints, and the manager's lists (part of
 * {@link BackendServer}); statistics are computed from the stored orders.
 */
abstract class OrderApi extends ShopApi {

    // ---------------- comments (seller: own shops; manager: all) ----------------

    JsonElement evaluationList(Req r) {
        Set<Integer> shops = shopIds(r);
        List<JsonObject> all = sorted(where("comments", c -> shops.contains(num(c, "shop_id"))));
        JsonObject count = new JsonObject();
        for (String type : new String[]{"pending", "good", "medium", "bad"}) {
            count.addProperty(type, all.stream().filter(c -> rankType(c).equals(type)).count());
        }
        String type = r.has("type") ? r.text("type") : "pending";
        JsonArray list = new JsonArray();
        for (JsonObject c : all) {
            if (rankType(c).equals(type)) {
                JsonObject row = c.deepCopy();
                row.add("comment_reply", array(where("replies", x -> num(x, "comment_id") == num(c, "comment_id"))));
                list.add(row);
            }
        }
        JsonObject out = new JsonObject();
        out.add("comment", page(list, r, PER_PAGE));
        out.add("count", count);
        return out;
    }

    JsonElement evaluationInfo(Req r) {
        JsonObject c = comment(r, r.i("comment_id"));
        JsonObject order = find("orders", num(c, "order_id"));
        JsonObject out = new JsonObject();
        out.add("order_goods", c.get("goods_eval").deepCopy());
        out.add("order", order == null ? JsonNull.INSTANCE : orderRow(order));
        out.addProperty("service_rank", num(c, "service_rank"));
        out.addProperty("deliver_rank", num(c, "deliver_rank"));
        JsonArray shop = new JsonArray();
        JsonObject s = find("shops", num(c, "shop_id"));
        if (s != null) {
            shop.add(shopRow(s));
        }
        out.add("shop", shop);
        return out;
    }

    JsonElement shopReply(Req r) {
        JsonObject c = comment(r, r.i("comment_id"));
        if (!r.has("content")) {
            throw new Fail("请输入回复内容");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("comment_id", num(c, "comment_id"));
        reply.addProperty("shop_id", num(c, "shop_id"));
        reply.addProperty("content", r.text("content"));
        reply.addProperty("created_at", now());
        return insert("replies", reply);
    }

    JsonElement deleteEvaluationReply(Req r) {
        int commentId = num(comment(r, r.i("comment_id")), "comment_id"), replyId = r.i("reply_id");
        if (delete("replies", x -> num(x, "comment_id") == commentId && num(x, "reply_id") == replyId) == 0) {
            throw new Fail("回复不存在");
        }
        return null;
    }

    // ---------------- orders ----------------

    JsonElement getHistoryOrder(Req r) {
        Set<Integer> shops = r.has("shop_id") ? new HashSet<>(Arrays.asList(num(shop(r), "shop_id"))) : shopIds(r);
        String start = r.text("start_time"), end = r.text("end_time"), key = r.text("search_keyword");
        List<JsonObject> list = sorted(orders(o -> shops.contains(num(o, "shop_id"))
                && (start.isEmpty() || day(o).compareTo(start.substring(0, Math.min(10, start.length()))) >= 0)
                && (end.isEmpty() || day(o).compareTo(end.substring(0, Math.min(10, end.length()))) <= 0)
                && matches(o, key)));
        return page(orderRows(list), r, PER_PAGE);
    }

    JsonElement orderInfo(Req r) {
        JsonObject o = order(r);
        JsonObject out = orderRow(o);
        JsonObject shop = find("shops", num(o, "shop_id"));
        JsonObject orderShop = new JsonObject();
        orderShop.addProperty("shop_name", shop == null ? "" : str(shop, "shop_name"));
        orderShop.addProperty("mobile", shop == null ? "" : str(shop, "mobile"));
        orderShop.addProperty("sell_time", shop == null ? 0 : num(shop, "sell_time"));
        out.add("order_shop", orderShop);
        JsonObject area = find("areas", num(o, "area_id"));
        JsonObject areaBean = new JsonObject();
        areaBean.addProperty("process_date", area == null ? 0 : num(area, "process_date"));
        out.add("area", areaBean);
        JsonObject who = new JsonObject();
        who.addProperty("value", str(o, "cancel_by").isEmpty() ? "" : str(o, "cancel_by") + "取消");
        out.add("who_cancel", who);
        out.addProperty("user_cont", orders(x -> num(x, "user_id") == num(o, "user_id")
                && str(x, "created_at").compareTo(str(o, "created_at")) <= 0).size());
        return out;
    }

    JsonElement managerOrderList(Req r) {
        int group = r.i("order_status"), area = r.i("area_id"), shop = r.i("shop_id"), rider = r.i("rider_id");
        String date = r.text("date"), key = r.text("search_keyword");
        List<JsonObject> list = sorted(orders(o -> inGroup(o, group)
                && (date.isEmpty() || day(o).equals(date))
                && (area == 0 || num(o, "area_id") == area)
                && (shop == 0 || num(o, "shop_id") == shop)
                && (rider == 0 || num(o, "rider_id") == rider)
                && matches(o, key)));
        return page(orderRows(list), r, PER_PAGE);
    }

    /**
     * The manager's order tabs: 0 not accepted (0), 1 waiting for a rider (1, 2 without rider),
     * 2 delivering (7, or 1, 2 with a rider), 3 completed (4), 4 after-sales (3, 5, 6).
     */
    static boolean inGroup(JsonObject o, int group) {
        int s = num(o, "order_status");
        boolean rider = num(o, "rider_id") != 0;
        switch (group) {
            case 0:
                return s == 0;
            case 1:
                return (s == 1 || s == 2) && !rider;
            case 2:
                return s == 7 || ((s == 1 || s == 2) && rider);
            case 3:
                return s == 4;
            case 4:
                return s == 3 || s == 5 || s == 6;
            default:
                return true;
        }
    }

    JsonElement managerNoteOrder(Req r) {
        JsonObject o = order(r);
        o.addProperty("admin_note", r.text("admin_note"));
        return orderRow(o);
    }

    JsonElement managerAppointRider(Req r) {
        JsonObject o = order(r);
        JsonObject rider = find("riders", r.i("rider_id"));
        if (rider == null) {
            throw new Fail("配送员不存在");
        }
        int s = num(o, "order_status");
        if (s == 3 || s == 4 || s == 5 || s == 6) {
            throw new Fail("该订单已结束，不能指派配送员");
        }
        o.addProperty("rider_id", num(rider, "user_id"));
        return orderRow(o);
    }

    // ---------------- money ----------------

    JsonElement balanceData(Req r) {
        List<JsonObject> shops = r.manager() ? rows("shops") : myShops(r);
        JsonArray list = new JsonArray();
        for (JsonObject s : shops) {
            list.add(shopRow(s));
        }
        JsonObject out = new JsonObject();
        out.addProperty("total_balance", money(shops.stream().map(s -> dec(s, "balance")).reduce(BigDecimal.ZERO, BigDecimal::add)));
        out.addProperty("alipay_number", str(r.user, "alipay_number"));
        out.add("shops", list);
        return out;
    }

    /** balanceWithdrawal and managerWithdrawal: shop_id 0 takes every balance of the shops in reach. */
    JsonElement withdraw(Req r) {
        JsonArray made = new JsonArray();
        int payType = r.i("pay_type");
        if (payType == 1 && !r.has("alipay_number") && str(r.user, "alipay_number").isEmpty()) {
            throw new Fail("请输入支付宝账号");
        }
        if (payType == 2 && str(r.user, "bank_card").isEmpty()) {
            throw new Fail("请先绑定银行卡");
        }
        if (r.i("shop_id") == 0) {
            if (!r.manager() && num(r.user, "is_withdraw_all") != 1) {
                throw new Fail("请选择要提现的店铺");
            }
            for (JsonObject s : r.manager() ? rows("shops") : myShops(r)) {
                if (dec(s, "balance").signum() > 0) {
                    made.add(withdrawFrom(s, dec(s, "balance"), r));
                }
            }
            if (made.size() == 0) {
                throw new Fail("没有可提现的余额");
            }
        } else {
            JsonObject shop = shop(r);
            BigDecimal m;
            try {
                m = new BigDecimal(r.text("money"));
            } catch (NumberFormatException e) {
                throw new Fail("请输入大于0的提现金额");
            }
            if (m.signum() <= 0) {
                throw new Fail("请输入大于0的提现金额");
            }
            if (m.compareTo(dec(shop, "balance")) > 0) {
                throw new Fail("提现金额大于当前店铺余额");
            }
            made.add(withdrawFrom(shop, m, r));
        }
        if (payType == 1 && r.has("alipay_number") && str(r.user, "alipay_number").isEmpty()) {
            r.user.addProperty("alipay_number", r.text("alipay_number"));
        }
        return made;
    }

    JsonObject withdrawFrom(JsonObject shop, BigDecimal m, Req r) {
        int payType = r.i("pay_type");
        shop.addProperty("balance", dec(shop, "balance").subtract(m).setScale(2, RoundingMode.HALF_UP).doubleValue());
        JsonObject w = new JsonObject();
        w.addProperty("type", 1);
        w.addProperty("shop_id", num(shop, "shop_id"));
        w.addProperty("user_id", num(shop, "user_id"));
        w.addProperty("name", str(shop, "shop_name"));
        w.addProperty("money", money(m));
        w.addProperty("status", 0);
        w.addProperty("pay_type", payType);
        w.addProperty("account", payType == 1 ? (r.has("alipay_number") ? r.text("alipay_number") : str(r.user, "alipay_number"))
                : payType == 2 ? str(r.user, "bank_card") : "微信");
        w.addProperty("created_at", now());
        return insert("withdrawals", w);
    }

    JsonElement getWithDrawalList(Req r) {
        Set<Integer> shops = shopIds(r);
        return page(sorted(where("withdrawals", w -> num(w, "type") == 1 && shops.contains(num(w, "shop_id")))), r, PER_PAGE);
    }

    JsonElement managerWithdrawalList(Req r) {
        int status = r.i("status", -1), type = r.i("type", 1), user = r.i("user_id");
        String date = r.text("date");
        return page(sorted(where("withdrawals", w -> num(w, "type") == type
                && (status < 0 || num(w, "status") == status)
                && (user == 0 || num(w, "user_id") == user)
                && (date.isEmpty() || str(w, "created_at").startsWith(date)))), r, PER_PAGE);
    }

    JsonElement managerRiderMoneyList(Req r) {
        int user = r.i("user_id");
        String date = r.text("date");
        return page(sorted(where("money_records", m -> (user == 0 || num(m, "user_id") == user)
                && (date.isEmpty() || str(m, "created_at").startsWith(date)))), r, PER_PAGE);
    }

    JsonElement suggestSubmit(Req r) {
        if (!r.has("content")) {
            throw new Fail("请输入问题描述");
        }
        JsonObject s = new JsonObject();
        s.addProperty("user_id", r.uid());
        s.addProperty("type", r.i("type"));
        s.addProperty("content", r.text("content"));
        s.addProperty("img", r.text("img"));
        s.addProperty("created_at", now());
        return insert("suggestions", s);
    }

    // ---------------- statistics (computed from the stored orders; cancelled, refused and refunding ones don't count) ----------------

    JsonElement getWeekStatistics(Req r) {
        return week(orders(scope(r).and(BackendServer::valid)));
    }

    JsonElement getEarningsStatistics(Req r) {
        JsonArray rows = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> e : byPeriod(orders(scope(r).and(BackendServer::valid)), r.text("type")).entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("day", e.getKey());
            row.addProperty("total_amount", sum(e.getValue(), "total_amount").doubleValue());
            row.addProperty("order_num", e.getValue().size());
            rows.add(row);
        }
        return page(rows, r, PER_PAGE);
    }

    /** getSellerStatisticsInfo (shop_id) and getManagerStatisticsInfo (area_id, shop_id; 0 = all). */
    JsonElement statisticsInfo(Req r) {
        if (!r.has("format_date")) {
            throw new Fail("请选择统计时间");
        }
        String period = r.text("format_date");
        List<JsonObject> list = orders(scope(r).and(o -> str(o, "created_at").startsWith(period)));
        List<JsonObject> ok = list.stream().filter(BackendServer::valid).collect(Collectors.toList());
        BigDecimal total = sum(ok, "total_amount");
        JsonArray body = new JsonArray();
        body.add(line("统计时间", period));
        body.add(line("有效订单", ok.size() + "单"));
        body.add(line("营业额", money(total) + "元"));
        body.add(line("商家收入", money(sum(ok, "shop_amount")) + "元"));
        body.add(line("客单价", money(avg(total, ok.size())) + "元"));
        body.add(line("取消/退款订单", (list.size() - ok.size()) + "单"));
        return body;
    }

    JsonElement getGoodsStatistics(Req r) {
        Predicate<JsonObject> shops = scope(r);
        String type = r.has("type") ? r.text("type") : "date";
        String current = period(now(), type);
        Map<Integer, JsonObject> stats = new LinkedHashMap<>();
        for (JsonObject o : orders(o -> shops.test(o) && valid(o) && period(str(o, "created_at"), type).equals(current))) {
            for (JsonElement e : o.getAsJsonArray("order_goods")) {
                JsonObject line = e.getAsJsonObject();
                JsonObject st = goodsStat(stats, num(line, "goods_id"), str(line, "goods_name"));
                BigDecimal n = dec(line, "goods_num");
                st.addProperty("total_num", num(st, "total_num") + n.intValue());
                st.addProperty("total_amount", money(dec(st, "total_amount").add(dec(line, "goods_price").multiply(n))));
            }
        }
        for (JsonObject c : where("comments", c -> shops.test(c) && period(str(c, "created_at"), type).equals(current))) {
            for (JsonElement e : c.getAsJsonArray("goods_eval")) {
                if (num(e.getAsJsonObject(), "stamp") == 1) {
                    JsonObject st = goodsStat(stats, num(e.getAsJsonObject(), "goods_id"), str(e.getAsJsonObject(), "goods_name"));
                    st.addProperty("conut_stamp", num(st, "conut_stamp") + 1);
                }
            }
        }
        String orderby = r.has("orderby") ? r.text("orderby") : "total_num";
        List<JsonObject> list = new ArrayList<>(stats.values());
        list.sort(Comparator.comparing((JsonObject s) -> dec(s, orderby)).reversed());
        return page(list, r, PER_PAGE);
    }

    JsonObject goodsStat(Map<Integer, JsonObject> stats, int goodsId, String name) {
        return stats.computeIfAbsent(goodsId, id -> {
            JsonObject g = find("goods", id);
            JsonObject st = new JsonObject();
            st.addProperty("goods_id", id);
            st.addProperty("title", g == null ? name : str(g, "title"));
            st.addProperty("total_num", 0);
            st.addProperty("total_amount", "0.00");
            st.addProperty("conut_stamp", 0);
            st.addProperty("details_figure", g == null ? "" : str(g, "details_figure"));
            return st;
        });
    }

    JsonElement managerStatistics(Req r) {
        List<JsonObject> list = orders(scope(r).and(BackendServer::valid));
        JsonArray rows = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> e : byPeriod(list, r.text("type")).entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("day", e.getKey());
            row.addProperty("order_num", e.getValue().size());
            row.addProperty("total_amount", money(sum(e.getValue(), "total_amount")));
            rows.add(row);
        }
        JsonObject out = new JsonObject();
        out.add("statistical_chart", week(list));
        out.add("statistical_list", page(rows, r, PER_PAGE));
        return out;
    }

    JsonElement managerSellerMoneyList(Req r) {
        int area = r.i("area_id");
        JsonArray rows = new JsonArray();
        for (JsonObject s : where("shops", s -> area == 0 || num(s, "area_id") == area)) {
            List<JsonObject> list = orders(o -> num(o, "shop_id") == num(s, "shop_id") && valid(o));
            JsonObject row = new JsonObject();
            row.addProperty("shop_id", num(s, "shop_id"));
            row.addProperty("shop_name", str(s, "shop_name"));
            row.addProperty("order_num", list.size());
            row.addProperty("total_amount", money(sum(list, "total_amount")));
            rows.add(row);
        }
        return page(rows, r, PER_PAGE);
    }

    JsonElement managerHomeData(Req r) {
        JsonObject home = new JsonObject();
        home.addProperty("shop_num", rows("shops").size());
        home.addProperty("horseman_num", rows("riders").size());
        home.addProperty("goods_num", rows("goods").size());
        home.addProperty("is_see_amount", num(r.user, "is_see_amount"));
        home.addProperty("order_pending", orders(o -> num(o, "order_status") == 0).size());
        for (int d = 0; d <= 1; d++) {
            String day = LocalDate.now().minusDays(d).toString(), key = d == 0 ? "today" : "yesterday";
            List<JsonObject> list = orders(o -> valid(o) && str(o, "created_at").startsWith(day));
            BigDecimal total = sum(list, "total_amount");
            home.addProperty(key + "_order_amount", money(total));
            home.addProperty(key + "_order_num", list.size());
            home.addProperty(key + "_order_avg", money(avg(total, list.size())));
        }
        home.addProperty("balance", money(rows("shops").stream().map(s -> dec(s, "balance")).reduce(BigDecimal.ZERO, BigDecimal::add)));
        home.add("admin_role", r.user.has("admin_role") ? r.user.get("admin_role").deepCopy() : new JsonArray());
        return home;
    }

    // ---------------- manager: people and shops ----------------

    JsonElement managerRiderList(Req r) {
        int area = r.i("area_id");
        String key = r.text("search_keyword");
        JsonArray out = new JsonArray();
        for (JsonObject rider : where("riders", x -> (area == 0 || num(x, "area_id") == area)
                && (key.isEmpty() || str(x, "realname").contains(key) || str(x, "mobile").contains(key)))) {
            JsonObject row = rider.deepCopy();
            row.addProperty("total_num", orders(o -> num(o, "rider_id") == num(rider, "user_id")
                    && (num(o, "order_status") == 1 || num(o, "order_status") == 2 || num(o, "order_status") == 7)).size());
            out.add(row);
        }
        return out;
    }

    JsonElement managerGetRiderList(Req r) {
        return page(rows("riders"), r, PER_PAGE);
    }

    JsonElement managerCustomerList(Req r) {
        String key = r.text("search_keyword");
        return page(sorted(where("customers", c -> key.isEmpty() || str(c, "username").contains(key) || str(c, "mobile").contains(key))), r, PER_PAGE);
    }

    /** managerShopList (status, area_id) and managerGetShopListByAreaId (area_id); area 0 = all. */
    JsonElement managerShopList(Req r) {
        int area = r.i("area_id");
        List<JsonObject> shops = where("shops", s -> (area == 0 || num(s, "area_id") == area)
                && (!r.has("status") || num(s, "status") == r.i("status")));
        JsonArray out = new JsonArray();
        for (JsonObject s : shops) {
            out.add(shopRow(s));
        }
        return page(out, r, PER_PAGE);
    }

    JsonElement findUserByShopId(Req r) {
        JsonObject owner = find("users", num(shop(r), "user_id"));
        JsonArray ids = new JsonArray();
        if (owner != null && !str(owner, "push_id").isEmpty()) {
            ids.add(str(owner, "push_id"));
        }
        return ids;
    }

    JsonElement pushMessage(Req r) {
        int type = r.i("type");
        String to = r.text("push_id");
        if (to.isEmpty() || first(type == 2 ? "riders" : "users", x -> str(x, "push_id").equals(to)) == null) {
            throw new Fail("推送对象不存在");
        }
        if (!r.has("content")) {
            throw new Fail("请输入推送内容");
        }
        JsonObject push = new JsonObject();
        push.addProperty("type", type);
        push.addProperty("push_id", to);
        push.addProperty("content", r.text("content"));
        push.addProperty("created_at", now());
        return insert("pushes", push);
    }
}
