package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * The backend stand-in's seller endpoints (part of {@link BackendServer}): account, home, shops, business
 * hours, promotions, categories, goods and specs.
 */
abstract class ShopApi extends Store {

    // ---------------- seller: account and home ----------------

    JsonElement getUserInfo(Req r) {
        JsonObject out = r.user.deepCopy();
        out.remove("password");
        return out;
    }

    JsonElement upDateUserInfo(Req r) {
        setFrom(r.user, r, "alipay_number", "wechat_number", "headimgurl", "bank_card");
        return getUserInfo(r);
    }

    JsonElement bindBankCard(Req r) {
        if (!r.has("bank_card")) {
            throw new Fail("请输入银行卡号");
        }
        setFrom(r.user, r, "bank_card", "bank_name");
        return getUserInfo(r);
    }

    JsonElement changePassword(Req r) {
        if (!str(r.user, "password").equals(r.s("old_password"))) {
            throw new Fail("原密码错误");
        }
        if (!r.has("new_password")) {
            throw new Fail("请输入新密码");
        }
        r.user.addProperty("password", r.text("new_password"));
        return null;
    }

    JsonElement getHomeData(Req r) {
        Set<Integer> shops = shopIds(r);
        JsonObject home = new JsonObject();
        for (int d = 0; d <= 1; d++) {
            String day = LocalDate.now().minusDays(d).toString();
            List<JsonObject> list = orders(o -> shops.contains(num(o, "shop_id")) && valid(o) && str(o, "created_at").startsWith(day));
            BigDecimal total = sum(list, "total_amount");
            JsonObject fig = new JsonObject();
            fig.addProperty("total", money(total));
            fig.addProperty("number", list.size());
            fig.addProperty("average", money(avg(total, list.size())));
            home.add(d == 0 ? "today" : "yesterday", fig);
        }
        home.addProperty("order_problem", r.base + "web/page/order_problem");
        home.addProperty("service_charge", r.base + "web/page/service_charge");
        return home;
    }

    JsonElement requestNewOrderListSize(Req r) {
        Set<Integer> shops = shopIds(r);
        List<JsonObject> list = sorted(orders(o -> shops.contains(num(o, "shop_id")) && num(o, "order_status") == 0));
        return page(orderRows(list), r, Math.max(1, list.size()));
    }

    JsonElement getShopNotice(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject n : sorted(rows("notices"))) {
            JsonObject row = n.deepCopy();
            row.addProperty("jump_url", r.base + "web/notice/" + num(n, "notice_id"));
            out.add(row);
        }
        return out;
    }

    // ---------------- seller: shops ----------------

    JsonElement getStoreList(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject shop : myShops(r)) {
            out.add(shopRow(shop));
        }
        return out;
    }

    JsonElement editStore(Req r) {
        JsonObject shop = shop(r);
        setFrom(shop, r, "announcement", "picked_up", "is_timing", "business_hours", "status", "logo", "sell_time");
        return shopRow(shop);
    }

    JsonElement getShopInfo(Req r) {
        return shopRow(shop(r));
    }

    JsonElement editSellerZzPhoto(Req r) {
        JsonObject shop = shop(r);
        shop.add("identification_photo", jsonArray(r.s("photos")));
        return shopRow(shop);
    }

    JsonElement setMainShop(Req r) {
        r.user.addProperty("main_shop_id", num(shop(r), "shop_id"));
        return null;
    }

    JsonElement getBusinessTimeList(Req r) {
        int shopId = num(shop(r), "shop_id");
        return array(shopTimes(shopId));
    }

    JsonElement editBusinessTime(Req r) {
        JsonObject shop = shop(r);
        int shopId = num(shop, "shop_id");
        JsonArray posted = jsonArray(r.s("times"));
        delete("times", t -> num(t, "shop_id") == shopId);
        for (JsonElement e : posted) {
            JsonObject t = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("time_id", num(t, "time_id") > 0 && find("times", num(t, "time_id")) == null ? num(t, "time_id") : 0);
            row.addProperty("shop_id", shopId);
            row.addProperty("start_time", str(t, "start_time"));
            row.addProperty("end_time", str(t, "end_time"));
            insert("times", row);
        }
        updateBusinessHours(shop);
        return array(shopTimes(shopId));
    }

    JsonElement deleteBusinessTime(Req r) {
        JsonObject shop = shop(r);
        int shopId = num(shop, "shop_id"), timeId = r.i("time_id");
        if (delete("times", t -> num(t, "shop_id") == shopId && num(t, "time_id") == timeId) == 0) {
            throw new Fail("营业时间不存在");
        }
        updateBusinessHours(shop);
        return null;
    }

    JsonElement getShopProm(Req r) {
        int shopId = num(shop(r), "shop_id");
        JsonObject out = new JsonObject();
        out.add("type0", array(where("proms", p -> num(p, "shop_id") == shopId && num(p, "type") == 0)));
        out.add("type1", array(where("proms", p -> num(p, "shop_id") == shopId && num(p, "type") == 1)));
        JsonArray type2 = new JsonArray();
        for (JsonObject p : where("proms", p -> num(p, "shop_id") == shopId && num(p, "type") == 2 && num(p, "status") == 1)) {
            JsonObject row = new JsonObject();
            row.add("money", p.get("money"));
            type2.add(row);
        }
        out.add("type2", type2);
        return out;
    }

    JsonElement editShopProm(Req r) {
        JsonObject posted;
        try {
            posted = new JsonParser().parse(r.text("prom")).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Fail("活动数据错误");
        }
        int shopId = 0;
        for (String type : new String[]{"type0", "type1"}) {
            if (posted.has(type) && posted.get(type).isJsonArray()) {
                for (JsonElement e : posted.getAsJsonArray(type)) {
                    shopId = shopId == 0 ? num(e.getAsJsonObject(), "shop_id") : shopId;
                }
            }
        }
        if (shopId == 0) {
            return null;
        }
        r.p.put("shop_id", String.valueOf(shopId));
        shop(r);
        for (int type = 0; type <= 1; type++) {
            JsonElement list = posted.get("type" + type);
            if (list == null || !list.isJsonArray()) {
                continue;
            }
            final int t = type, id = shopId;
            delete("proms", p -> num(p, "shop_id") == id && num(p, "type") == t);
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject row = new JsonObject();
                for (String k : new String[]{"prom_id", "title", "condition", "money", "status", "start_time", "end_time"}) {
                    if (e.getAsJsonObject().has(k)) {
                        row.add(k, e.getAsJsonObject().get(k));
                    }
                }
                if (find("proms", num(row, "prom_id")) != null) {
                    row.addProperty("prom_id", 0);
                }
                row.addProperty("shop_id", shopId);
                row.addProperty("type", type);
                insert("proms", row);
            }
        }
        r.p.put("shop_id", String.valueOf(shopId));
        return getShopProm(r);
    }

    JsonElement deleteProm(Req r) {
        int shopId = num(shop(r), "shop_id"), promId = r.i("prom_id");
        if (delete("proms", p -> num(p, "shop_id") == shopId && num(p, "prom_id") == promId) == 0) {
            throw new Fail("活动不存在");
        }
        return null;
    }

    // ---------------- seller: categories, goods, specs ----------------

    JsonElement getStoreGoodsCategory(Req r) {
        int shopId = num(shop(r), "shop_id");
        List<JsonObject> cates = where("categories", c -> num(c, "shop_id") == shopId);
        cates.sort(Comparator.comparingInt((JsonObject c) -> num(c, "sort")).thenComparingInt(c -> num(c, "cate_id")));
        JsonObject out = new JsonObject();
        out.add("cate", array(cates));
        return out;
    }

    JsonElement addStoreGoodsCategory(Req r) {
        int shopId = num(shop(r), "shop_id");
        if (!r.has("cate_name")) {
            throw new Fail("请输入分类名称");
        }
        JsonObject cate = new JsonObject();
        cate.addProperty("shop_id", shopId);
        cate.addProperty("cate_name", r.text("cate_name"));
        cate.addProperty("sort", where("categories", c -> num(c, "shop_id") == shopId).stream().mapToInt(c -> num(c, "sort") + 1).max().orElse(0));
        return insert("categories", cate);
    }

    JsonElement editStoreGoodsCategory(Req r) {
        JsonObject cate = category(r, num(shop(r), "shop_id"), r.i("cate_id"));
        if (!r.has("cate_name")) {
            throw new Fail("请输入分类名称");
        }
        cate.addProperty("cate_name", r.text("cate_name"));
        return cate;
    }

    JsonElement deleteStoreGoodsCategory(Req r) {
        int shopId = num(shop(r), "shop_id");
        int cateId = num(category(r, shopId, r.i("cate_id")), "cate_id");
        if (!where("goods", g -> num(g, "cate_id") == cateId).isEmpty()) {
            throw new Fail("该分类下还有商品，请先删除或移走商品");
        }
        delete("categories", c -> num(c, "cate_id") == cateId);
        return null;
    }

    JsonElement cateSort(Req r) {
        Set<Integer> shops = shopIds(r);
        for (JsonElement e : jsonArray(r.s("sort_data"))) {
            JsonObject cate = find("categories", num(e.getAsJsonObject(), "cate_id"));
            if (cate != null && shops.contains(num(cate, "shop_id"))) {
                cate.addProperty("sort", num(e.getAsJsonObject(), "sort"));
            }
        }
        return null;
    }

    JsonElement getStoreGoodsList(Req r) {
        int shopId = num(shop(r), "shop_id");
        List<JsonObject> goods = where("goods", g -> num(g, "shop_id") == shopId
                && (!r.has("cate_id") || num(g, "cate_id") == r.i("cate_id"))
                && (!r.has("shop_recommend") || num(g, "shop_recommend") == r.i("shop_recommend"))
                && (!r.has("shelves_status") || num(g, "shelves_status") == r.i("shelves_status")));
        goods.sort(Comparator.comparingInt((JsonObject g) -> num(g, "sort")).thenComparingInt(g -> num(g, "goods_id")));
        return page(goods, r, PER_PAGE);
    }

    JsonElement editStoreGoods(Req r) {
        int shopId = num(shop(r), "shop_id");
        if (r.has("cate_id")) {
            category(r, shopId, r.i("cate_id"));
        }
        JsonObject goods;
        if (r.i("goods_id") > 0) {
            goods = goods(r, shopId, r.i("goods_id"));
        } else {
            if (!r.has("title")) {
                throw new Fail("请输入商品名称");
            }
            JsonObject row = new JsonObject();
            row.addProperty("shop_id", shopId);
            goods = insert("goods", row);
        }
        setFrom(goods, r, "title", "price", "cate_id", "sort", "intro", "shelves_status", "details_figure", "shelves_start",
                "shelves_end", "shop_recommend", "auto_shelves", "packing_expense", "units");
        return goods;
    }

    JsonElement deleteGoods(Req r) {
        int goodsId = num(goods(r, num(shop(r), "shop_id"), r.i("goods_id")), "goods_id");
        delete("goods", g -> num(g, "goods_id") == goodsId);
        delete("specs", s -> num(s, "goods_id") == goodsId);
        delete("spec_items", s -> num(s, "goods_id") == goodsId);
        return null;
    }

    JsonElement getGoodsInfo(Req r) {
        JsonObject g = find("goods", r.i("goods_id"));
        if (g == null || !shopIds(r).contains(num(g, "shop_id"))) {
            throw new Fail("商品不存在");
        }
        JsonArray specs = new JsonArray();
        for (JsonObject s : where("specs", s -> num(s, "goods_id") == num(g, "goods_id"))) {
            specs.add(specRow(s));
        }
        JsonObject out = g.deepCopy();
        out.add("spec", specs);
        return out;
    }

    JsonElement editGoodsSpec(Req r) {
        int shopId = num(shop(r), "shop_id");
        int goodsId = num(goods(r, shopId, r.i("goods_id")), "goods_id");
        if (!r.has("name")) {
            throw new Fail("请输入属性名称");
        }
        JsonObject spec;
        if (r.i("spec_id") > 0) {
            spec = spec(shopId, r.i("spec_id"));
        } else {
            JsonObject row = new JsonObject();
            row.addProperty("shop_id", shopId);
            row.addProperty("goods_id", goodsId);
            spec = insert("specs", row);
        }
        setFrom(spec, r, "name", "select_type");
        return specRow(spec);
    }

    JsonElement deleteSpec(Req r) {
        int specId = num(spec(num(shop(r), "shop_id"), r.i("spec_id")), "spec_id");
        delete("specs", s -> num(s, "spec_id") == specId);
        delete("spec_items", s -> num(s, "spec_id") == specId);
        return null;
    }

    JsonElement editSpecItem(Req r) {
        int shopId = num(shop(r), "shop_id");
        if (!r.has("item")) {
            throw new Fail("请输入规格名称");
        }
        JsonObject item;
        if (r.i("item_id") > 0) {
            item = find("spec_items", r.i("item_id"));
            if (item == null || num(item, "shop_id") != shopId) {
                throw new Fail("规格不存在");
            }
        } else {
            JsonObject spec = spec(shopId, r.i("spec_id"));
            JsonObject row = new JsonObject();
            row.addProperty("spec_id", num(spec, "spec_id"));
            row.addProperty("shop_id", shopId);
            row.addProperty("goods_id", num(spec, "goods_id"));
            item = insert("spec_items", row);
        }
        setFrom(item, r, "item", "price", "sort", "spec_img");
        return item;
    }

    JsonElement deleteSpecItem(Req r) {
        int shopId = num(shop(r), "shop_id"), itemId = r.i("item_id");
        if (delete("spec_items", s -> num(s, "shop_id") == shopId && num(s, "item_id") == itemId) == 0) {
            throw new Fail("规格不存在");
        }
        return null;
    }
}
