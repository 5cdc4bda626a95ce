/*
 * Tests the seller's goods screens against the server tables goods, specs, spec_items, categories
 * and shops. The goods tab in MainActivity lists goods by category and by recommend, on-sale and
 * off-sale tabs, pages ten at a time and opens GoodsSetActivity to add or edit. GoodsSetActivity
 * receives shops, category and goods as Serializable extras under data_key3 to data_key6,
 * validates locally before sending, and after a new goods is saved continues to
 * GoodsAttributeActivity. GoodsAttributeActivity manages specs and their items through dialogs,
 * and CategoryManageActivity saves the category order when Back is pressed. The private helpers
 * build beans from server rows, open the goods tab or specs screen ready for use, and search
 * tables by field.
 */
package com.business.wanglibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.business.wanglibao.mode.bean.GoodsBean;
import com.business.wanglibao.mode.bean.GoodsCategory;
import com.business.wanglibao.mode.bean.ShopBean;
import com.business.wanglibao.mode.utils.MyGsonUtil;
import com.business.wanglibao.view.seller.activity.CategoryManageActivity;
import com.business.wanglibao.view.seller.activity.GoodsAttributeActivity;
import com.business.wanglibao.view.seller.activity.GoodsSetActivity;
import com.business.wanglibao.view.seller.activity.MainActivity;
import com.business.wanglibao.view.seller.adapter.GoodsCategoryAdapter;
import com.business.wanglibao.view.seller.fragment.GoodsFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

/** S4 goods list, S5 goods add/edit, S6 specs and their items, S7 categories. */
public class SellerGoodsTest extends AppTest {

    @Test
    public void goodsListFiltersShelvesRecommendsDeletesAndPicksShop() {
        GoodsFragment goods = openGoodsTab();
        View root = goods.getView();
        ListView menu = root.findViewById(R.id.lv_category_data);
        ListView list = root.findViewById(R.id.lv_data);
        // The category menu for the seller's main shop starts with four entries.
        assertEquals(4, count(menu));
        click(root.findViewById(R.id.rbt_recommend));
        await(() -> count(list) == 1);
        // Goods 301 is the only recommended one; cancelling clears its shop_recommend flag and
        // removes it from the tab.
        click(row(list, 0).findViewById(R.id.tv_cancel_recommend));
        await(() -> count(list) == 0);
        assertEquals(0, server.row("goods", 301).get("shop_recommend").getAsInt());

        click(row(menu, 1));
        settle();  // the category's goods arrive before the tab asks for its own
        click(root.findViewById(R.id.rbt_no_sale));
        // Within the second category, 304 is the only goods on the off-sale tab.
        await(() -> count(list) == 1 && ((GoodsBean) list.getAdapter().getItem(0)).getGoods_id() == 304);
        click(row(list, 0).findViewById(R.id.tv_with_draw));
        await(() -> count(list) == 0);
        // Withdrawing from the off-sale tab sets shelves_status to 1 on the server.
        assertEquals(1, server.row("goods", 304).get("shelves_status").getAsInt());

        click(root.findViewById(R.id.rbt_sale));
        await(() -> count(list) == 2);
        click(row(list, 0).findViewById(R.id.tv_delete));
        // Deleting needs a confirmation; only after tv_sure is row 303 removed from the server.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        await(() -> count(list) == 1);
        assertNull(server.row("goods", 303));

        click(root.findViewById(R.id.tv_shaixuan));
        // Choosing the second shop, 102, makes it the user's main shop and reloads the list with
        // its only goods, 306.
        pick(1);
        await(() -> server.row("users", 1).get("main_shop_id").getAsInt() == 102 && count(list) == 1
                && ((GoodsBean) list.getAdapter().getItem(0)).getGoods_id() == 306);
        assertEquals("东园茶饮", text(root, R.id.tv_store_name));
        assertEquals(306, ((GoodsBean) list.getAdapter().getItem(0)).getGoods_id());
    }

    @Test
    public void goodsListPagingAppendsStopsAtTheLastPageAndATabStartsAgain() {
        // Twelve copies of goods 302 with ids 310 to 321 make 14 goods in the list: a first page
        // of 10 and a second of 4.
        for (int id = 310; id < 322; id++) {
            JsonObject copy = server.row("goods", 302).deepCopy();
            copy.addProperty("goods_id", id);
            server.table("goods").add(copy);
        }
        GoodsFragment goods = openGoodsTab();
        ListView list = goods.getView().findViewById(R.id.lv_data);
        assertEquals(10, count(list));
        goods.onXLoadMore();
        await(() -> count(list) == 14);
        // The appended page ends with the last copy, so new rows go to the end and the first ten
        // stay in place.
        assertEquals(321, ((GoodsBean) list.getAdapter().getItem(13)).getGoods_id());
        // There is no third page, so a further load adds nothing and the count stays at 14.
        goods.onXLoadMore();
        settle();
        assertEquals(14, count(list));
        click(goods.getView().findViewById(R.id.rbt_no_sale));
        // Switching to the off-sale tab starts again from page one of that tab, which holds none
        // of these goods.
        await(() -> count(list) == 0);
    }

    @Test
    public void newGoodsWithImageIsSavedAndGoesOnToSpecs() throws Exception {
        GoodsFragment goods = openGoodsTab();
        click(goods.getView().findViewById(R.id.img_add));
        // The add button only records an intent; start launches GoodsSetActivity with that intent
        // so it gets the extras the fragment supplied.
        GoodsSetActivity set = start(GoodsSetActivity.class, shadowOf(goods.getActivity()).getNextStartedActivity());
        // The form preselects the shop's first category, which the saved row shows is category
        // 201.
        await(() -> "热销".equals(text(set, R.id.tv_goods_type)));
        type(set, R.id.edit_goods_name, "鱼香肉丝饭");
        type(set, R.id.edit_goods_price, "18.5");
        GridView images = set.findViewById(R.id.gv_image);
        click(row(images, 0).findViewById(R.id.img_photo));
        pickImage(set);
        // The image grid keeps an add slot, so one picked image brings it to 2 rows.
        await(() -> count(images) == 2);
        click(set.findViewById(R.id.tv_right));
        await(set::isFinishing);
        assertEquals("添加成功", toast());
        JsonObject row = find("goods", "title", "鱼香肉丝饭");
        assertEquals(201, row.get("cate_id").getAsInt());
        assertEquals(18.5, row.get("price").getAsDouble(), 0);
        // details_figure holds the stored path of the uploaded image, which must resolve to a file
        // on the server.
        assertNotNull(server.file(row.get("details_figure").getAsString()));
        Intent next = shadowOf(set).getNextStartedActivity();
        assertEquals(GoodsAttributeActivity.class.getName(), next.getComponent().getClassName());
        // The spec screen receives the new goods as a GoodsBean under data_key1, carrying the id
        // the server assigned.
        assertEquals(row.get("goods_id").getAsInt(), ((GoodsBean) next.getSerializableExtra("data_key1")).getGoods_id());
    }

    @Test
    public void editedGoodsIsSavedAndTheListReloads() {
        GoodsFragment goods = openGoodsTab();
        ListView list = goods.getView().findViewById(R.id.lv_data);
        click(row(list, 1).findViewById(R.id.tv_edit));
        // Editing uses startActivityForResult, so the request is kept to feed a result back to the
        // fragment later.
        Intent request = shadowOf(goods.getActivity()).getNextStartedActivityForResult().intent;
        GoodsSetActivity set = start(GoodsSetActivity.class, request);
        assertEquals("宫保鸡丁饭", text(set, R.id.edit_goods_name));
        type(set, R.id.edit_goods_price, "15");
        click(set.findViewById(R.id.tv_right));
        await(set::isFinishing);
        assertEquals("修改成功", toast());
        assertEquals(15.0, server.row("goods", 302).get("price").getAsDouble(), 0);
        // Saving an edit leaves goods 302 with shelves_status 1 next to the new price.
        assertEquals(1, server.row("goods", 302).get("shelves_status").getAsInt());
        // Feeding RESULT_OK back to the fragment makes it reload the list, which then shows the
        // new price at row 1.
        shadowOf(goods.getActivity()).receiveResult(request, Activity.RESULT_OK, null);
        await(() -> ((GoodsBean) list.getAdapter().getItem(1)).getPrice() == 15.0);
    }

    @Test
    public void goodsFormValidationMessages() {
        loginSeller();
        // Removing categories 205 and 206 leaves shop 102 with none, so its form shows the
        // empty-category label.
        server.table("categories").remove(server.row("categories", 206));
        server.table("categories").remove(server.row("categories", 205));
        ArrayList<ShopBean> shops = new ArrayList<>(Arrays.asList(shop(101), shop(102)));
        // An add intent carries only the selected shop (data_key3) and the shop list (data_key5),
        // with no category or goods.
        Intent add = new Intent().putExtra("data_key3", shops.get(1)).putExtra("data_key5", (Serializable) shops);
        GoodsSetActivity set = start(GoodsSetActivity.class, add);
        await(() -> "暂无分类".equals(text(set, R.id.tv_goods_type)));
        String[] messages = {"请输入商品名称", "请输入大于0的价格", "请输入大于0的价格", "请输入大于0的价格", "请选择所属分类"};
        // typed and messages are parallel: an empty, zero or lone-dot price gives the same price
        // message, and a valid price of 8 gets as far as the category check.
        String[][] typed = {{"", ""}, {"炒面", ""}, {"炒面", "0"}, {"炒面", "."}, {"炒面", "8"}};
        for (int i = 0; i < messages.length; i++) {
            type(set, R.id.edit_goods_name, typed[i][0]);
            type(set, R.id.edit_goods_price, typed[i][1]);
            click(set.findViewById(R.id.tv_right));
            assertEquals(messages[i], toast());
        }
        // An edit intent adds the category under data_key4 and goods 302 under data_key6, for shop
        // 101.
        Intent edit = new Intent().putExtra("data_key3", shops.get(0)).putExtra("data_key5", (Serializable) shops)
                .putExtra("data_key4", MyGsonUtil.getBeanByJson(server.row("categories", 201), GoodsCategory.CateBean.class))
                .putExtra("data_key6", MyGsonUtil.getBeanByJson(server.row("goods", 302), GoodsBean.class));
        GoodsSetActivity otherShop = start(GoodsSetActivity.class, edit);
        click(otherShop.findViewById(R.id.tv_store_name));
        // Switching the form to shop 102 clears the category, because that shop now has none.
        pick(1);
        await(() -> "暂无分类".equals(text(otherShop, R.id.tv_goods_type)));
        click(otherShop.findViewById(R.id.tv_right));
        assertEquals("请选择所属分类", toast());

        GoodsSetActivity noImage = start(GoodsSetActivity.class, edit);
        GridView images = noImage.findViewById(R.id.gv_image);
        // Goods 302 has one image; deleting it must block saving.
        click(row(images, 0).findViewById(R.id.img_delete));
        click(noImage.findViewById(R.id.tv_right));
        assertEquals("至少添加一张商品图片", toast());

        GoodsSetActivity times = start(GoodsSetActivity.class, edit);
        ((CheckBox) times.findViewById(R.id.cb_up_down_switch)).setChecked(true);
        click(times.findViewById(R.id.tv_right));
        assertEquals("请选择上架时间", toast());
        click(times.findViewById(R.id.tv_up_time));
        pick(20);
        click(times.findViewById(R.id.tv_right));
        assertEquals("请选择下架时间", toast());
        click(times.findViewById(R.id.tv_down_time));
        // With the picker choices 20 for up and 8 for down, the up time is not before the down
        // time, giving the order message.
        pick(8);
        click(times.findViewById(R.id.tv_right));
        assertEquals("上架时间不能大于或等于下架时间，请重新选择", toast());
        settle();
        // None of the rejected forms reached the server: 302 keeps its seeded price of 14.5 and no
        // goods was added.
        assertEquals(14.5, server.row("goods", 302).get("price").getAsDouble(), 0);
        assertNull(find("goods", "title", "炒面"));
    }

    @Test
    public void specsAreAddedEditedAndDeleted() {
        GoodsAttributeActivity specs = openSpecs();
        ListView list = specs.findViewById(R.id.lv_data);
        click(specs.findViewById(R.id.tv_add));
        Dialog dialog = ShadowDialog.getLatestDialog();
        type(dialog, R.id.edit_attribute_name, "加料");
        click(dialog.findViewById(R.id.rbt_multiple));
        click(dialog.findViewById(R.id.tv_sure));
        await(() -> count(list) == 3);
        // The multiple-choice button is saved as select_type 1.
        assertEquals(1, find("specs", "name", "加料").get("select_type").getAsInt());

        click(row(list, 0).findViewById(R.id.tv_attribute_edit));
        dialog = ShadowDialog.getLatestDialog();
        type(dialog, R.id.edit_attribute_name, "分量");
        click(dialog.findViewById(R.id.tv_sure));
        await(() -> "分量".equals(server.row("specs", 401).get("name").getAsString()));

        click(row(list, 1).findViewById(R.id.tv_attribute_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        await(() -> count(list) == 2);
        // Deleting spec 402 also removes its item 503 on the server.
        assertNull(server.row("specs", 402));
        assertNull(server.row("spec_items", 503));
    }

    @Test
    public void specItemsAreAddedWithImageEditedAndDeleted() throws Exception {
        GoodsAttributeActivity specs = openSpecs();
        ListView list = specs.findViewById(R.id.lv_data);
        // Row 0 is spec 401, which starts with items 501 and 502.
        click(row(list, 0).findViewById(R.id.tv_add_attribute_bean));
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.img_logo));
        pickImage(specs);
        // The item dialog needs the uploaded image path before confirming, so the upload must
        // finish first.
        settle();  // the upload's answer has reached the dialog
        type(dialog, R.id.edit_item_name, "加蛋");
        type(dialog, R.id.edit_item_price, "2");
        type(dialog, R.id.edit_item_sort, "5");
        click(dialog.findViewById(R.id.tv_sure));
        await(() -> count(items(list, 0)) == 3);
        JsonObject added = find("spec_items", "item", "加蛋");
        // The new item belongs to the spec whose row opened the dialog.
        assertEquals(401, added.get("spec_id").getAsInt());
        assertEquals(2.0, added.get("price").getAsDouble(), 0);
        assertEquals(5, added.get("sort").getAsInt());
        // The picked image is uploaded and saved as a path starting with uploads/up.
        assertTrue(added.get("spec_img").getAsString().startsWith("uploads/up"));

        // Clicking item row 1 (502) opens the dialog filled with its current values.
        click(row(items(list, 0), 1));
        dialog = ShadowDialog.getLatestDialog();
        assertEquals("大份", ((EditText) dialog.findViewById(R.id.edit_item_name)).getText().toString());
        type(dialog, R.id.edit_item_price, "4");
        click(dialog.findViewById(R.id.tv_sure));
        await(() -> server.row("spec_items", 502).get("price").getAsDouble() == 4.0);

        click(row(items(list, 0), 0).findViewById(R.id.img_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        await(() -> count(items(list, 0)) == 2);
        // The delete icon in item row 0 removes item 501 after confirmation.
        assertNull(server.row("spec_items", 501));
    }

    @Test
    public void specItemAndCategoryDialogsValidationMessages() {
        GoodsAttributeActivity specs = openSpecs();
        ListView list = specs.findViewById(R.id.lv_data);
        click(specs.findViewById(R.id.tv_add));
        Dialog spec = ShadowDialog.getLatestDialog();
        click(spec.findViewById(R.id.tv_sure));
        // An empty spec name gives a toast and keeps the dialog open, so no spec is created.
        assertEquals("请输入属性名称", toast());
        assertTrue(spec.isShowing());
        click(row(list, 0).findViewById(R.id.tv_add_attribute_bean));
        Dialog item = ShadowDialog.getLatestDialog();
        // typed and messages are parallel: empty name, then empty price, then a lone dot as the
        // price.
        String[][] typed = {{"", ""}, {"加蛋", ""}, {"加蛋", "."}};
        String[] messages = {"请输入规格名称", "请输入价格", "请输入正确的价格"};
        for (int i = 0; i < messages.length; i++) {
            type(item, R.id.edit_item_name, typed[i][0]);
            type(item, R.id.edit_item_price, typed[i][1]);
            click(item.findViewById(R.id.tv_sure));
            assertEquals(messages[i], toast());
        }
        assertTrue(item.isShowing());

        CategoryManageActivity categories = start(CategoryManageActivity.class, new Intent().putExtra("data_key1", shop(101)));
        click(categories.findViewById(R.id.tv_add));
        Dialog category = ShadowDialog.getLatestDialog();
        click(category.findViewById(R.id.tv_sure));
        assertEquals("请输入分类名称", toast());
        assertTrue(category.isShowing());
        settle();
        // Counts equal the seeded sizes, so none of the rejected dialogs created a spec, item or
        // category.
        assertEquals(3, server.table("specs").size());
        assertEquals(5, server.table("spec_items").size());
        assertEquals(7, server.table("categories").size());
    }

    @Test
    public void categoriesAreAddedRenamedDeletedAndReorderedOnBack() {
        loginSeller();
        CategoryManageActivity screen = start(CategoryManageActivity.class, new Intent().putExtra("data_key1", shop(101)));
        RecyclerView list = screen.findViewById(R.id.lv_data);
        GoodsCategoryAdapter adapter = (GoodsCategoryAdapter) list.getAdapter();
        // Shop 101 starts with four categories; adding one brings the adapter to five.
        await(() -> adapter.getItemCount() == 4);
        click(screen.findViewById(R.id.tv_add));
        type(ShadowDialog.getLatestDialog(), R.id.edit_category_name, "饮品");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        await(() -> adapter.getItemCount() == 5);
        assertEquals(101, find("categories", "cate_name", "饮品").get("shop_id").getAsInt());

        // Row 1 is category 202 once the new one is added; tapping it opens a rename dialog filled
        // with the current name.
        click(holder(list, 1).findViewById(R.id.rl_item));
        Dialog rename = ShadowDialog.getLatestDialog();
        assertEquals("主食", ((EditText) rename.findViewById(R.id.edit_category_name)).getText().toString());
        type(rename, R.id.edit_category_name, "主食套餐");
        click(rename.findViewById(R.id.tv_sure));
        await(() -> "修改成功".equals(toast()));
        assertEquals("主食套餐", server.row("categories", 202).get("cate_name").getAsString());

        // Row 3 is category 204; deleting it after confirmation brings the count back to four.
        click(holder(list, 3).findViewById(R.id.img_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        await(() -> adapter.getItemCount() == 4);
        assertNull(server.row("categories", 204));

        // Moving row 0 to 1 swaps 201 and 202 only in the adapter; the server sorts change when
        // Back is pressed.
        adapter.onItemMove(0, 1);
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        await(screen::isFinishing);
        // On Back each category's sort is set to its position, so 202 gets 0 and 201 gets 1, and
        // the screen finishes with RESULT_OK.
        assertEquals(1, server.row("categories", 201).get("sort").getAsInt());
        assertEquals(0, server.row("categories", 202).get("sort").getAsInt());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    private GoodsFragment openGoodsTab() {
        loginSeller();
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.rbt_goods));
        // The goods tab is taken as the third fragment in the manager's list, so this depends on
        // the order MainActivity adds its fragments.
        GoodsFragment goods = (GoodsFragment) main.getSupportFragmentManager().getFragments().get(2);
        ListView list = goods.getView().findViewById(R.id.lv_data);
        // Returns only once the first page has arrived, so callers can read rows at once.
        await(() -> count(list) > 0);
        // Clears activities started so far, so that getNextStartedActivity in the tests sees only
        // what the test itself triggers.
        shadowOf(main).clearNextStartedActivities();
        return goods;
    }

    private GoodsAttributeActivity openSpecs() {
        loginSeller();
        GoodsBean bean = MyGsonUtil.getBeanByJson(server.row("goods", 301), GoodsBean.class);
        GoodsAttributeActivity specs = start(GoodsAttributeActivity.class, new Intent().putExtra("data_key1", bean));
        ListView list = specs.findViewById(R.id.lv_data);
        // Goods 301 has two specs, so the screen is ready once both are listed.
        await(() -> count(list) == 2);
        return specs;
    }

    private static ShopBean shop(int id) {
        // Converts the raw shop row into the bean the screens expect as an extra.
        return MyGsonUtil.getBeanByJson(server.row("shops", id), ShopBean.class);
    }

    private static ListView items(ListView specs, int i) {
        // Each spec row holds its own nested ListView of items.
        return row(specs, i).findViewById(R.id.lv_attribute_bean);
    }

    private static View holder(RecyclerView list, int i) {
        // Creates and binds a fresh holder for position i instead of reading the laid-out view, so
        // clicks reach the listeners set in binding without the view being in the list.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, i);
        return holder.itemView;
    }

    private static JsonObject find(String table, String field, String value) {
        for (JsonElement e : server.table(table)) {
            // Rows without the field are skipped and the field is compared as a string; the first
            // match is returned, or null when none matches.
            if (e.getAsJsonObject().has(field) && value.equals(e.getAsJsonObject().get(field).getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }
}
