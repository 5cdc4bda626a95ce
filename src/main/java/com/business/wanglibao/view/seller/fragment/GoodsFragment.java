/*
 * Seller goods screen: a store picker, a category menu and a goods list filtered by category and
 * by on-sale, off-sale or recommended. Loading runs as a chain through dataBack. The store list
 * (type 1) makes the first shop current and asks for its categories (type 2), and the category
 * reply picks a category and loads the goods (type 3). Shelf, recommend and delete edits (type 4)
 * reload the categories, which reloads the goods through the same chain. currentShopBean,
 * currentCateId, the two filter strings and page are shared state read by every request. Results
 * from the category and goods editor screens restart the chain.
 */
package com.business.wanglibao.view.seller.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.bean.GoodsBean;
import com.business.wanglibao.mode.bean.GoodsCategory;
import com.business.wanglibao.mode.bean.ShopBean;
import com.business.wanglibao.mode.utils.Debug;
import com.business.wanglibao.mode.utils.ImageUtil;
import com.business.wanglibao.mode.utils.MyGsonUtil;
import com.business.wanglibao.mode.utils.PickerViewUtil;
import com.business.wanglibao.mode.utils.Tools;
import com.business.wanglibao.presenter.net.HttpClient;
import com.business.wanglibao.view.common.dialog.CommonDialog;
import com.business.wanglibao.view.common.fragment.BaseFragment;
import com.business.wanglibao.view.seller.activity.CategoryManageActivity;
import com.business.wanglibao.view.seller.activity.GoodsSetActivity;
import com.business.wanglibao.view.seller.adapter.GoodsAdapter;
import com.business.wanglibao.view.seller.adapter.MenuAdapter;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品
 */
public class GoodsFragment extends BaseFragment implements GoodsAdapter.AdapterListener, MenuAdapter.AdapterListener {

    @BindView(R.id.lv_category_data)
    ListView lvCategoryData;
    @BindView(R.id.lv_data)
    ListView lvGoodsData;
    @BindView(R.id.refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.loading_cate)
    LoadingLayout loadingCate;
    @BindView(R.id.loading)
    LoadingLayout loadingGoods;
    @BindView(R.id.img_store_logo)
    ImageView imgStoreLogo;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;

    private MenuAdapter menuAdapter;
    private List<GoodsCategory.CateBean> menuList;
    private GoodsAdapter goodsAdapter;
    private List<GoodsBean> goodsList;
    private List<ShopBean> shopBeanList;
    private ShopBean currentShopBean;
    private GoodsCategory.CateBean currentCateBean;

    /**
     * Position of the current shop in shopBeanList; the store picker opens on it.
     */
    private int index = 0;
    private int page = 1;
    /**
     * Category id as text, sent with each goods request; set by a menu click or by the category
     * reply.
     */
    private String currentCateId;
    /**
     * The radio buttons set exactly one of these two filters and null the other; the default is
     * on-sale with no recommend filter.
     */
    private String currentRecommend = null;
    private String currentShelvesStatus = "1";
    /**
     * Goods waiting for the delete dialog; dialogSure takes no argument, so the bean is kept here
     * between the two calls.
     */
    private GoodsBean currentGoodsBean;

    @Override
    public void initView() {
        menuList = new ArrayList<>();
        shopBeanList = new ArrayList<>();
        menuAdapter = new MenuAdapter(getContext(), menuList);
        lvCategoryData.setAdapter(menuAdapter);
        menuAdapter.setAdapterListener(this);

        goodsList = new ArrayList<>();
        goodsAdapter = new GoodsAdapter(getContext(), goodsList);
        lvGoodsData.setAdapter(goodsAdapter);
        goodsAdapter.setAdapterListener(this);


        loadingCate.setEmpty(R.layout.no_cate_layout);
        loadingGoods.setEmpty(R.layout.no_data_layout);
    }

    @Override
    public void initData() {
        // The store list request starts the whole load chain.
        XRefreshAddListener(refreshLayout);
        getStoreList();
    }

    public void reLoadData() {
        getStoreList();
    }

    public boolean isHaveShopList() {
        // True only when a store list was received and holds at least one shop.
        return shopBeanList != null && shopBeanList.size() != 0;
    }

    @OnClick({R.id.tv_shaixuan, R.id.tv_category_manage, R.id.rbt_sale, R.id.rbt_no_sale, R.id.img_add, R.id.rbt_recommend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_shaixuan:
                // Names are taken in shopBeanList order, so the position optionsBack receives is
                // also an index into shopBeanList.
                List<String> list = new ArrayList<>();
                for (int i = 0; i < shopBeanList.size(); i++) {
                    list.add(shopBeanList.get(i).getShop_name());
                }
                if (list.size() == 0) {
                    showInfo("暂无店铺");
                    return;
                }
                // Opens on the current shop's position; the choice comes back through optionsBack.
                PickerViewUtil.showOptionsList("选择店铺", list, getActivity(), this, index);
                break;
            case R.id.tv_category_manage:
                Intent categoryIntent = new Intent(getActivity(), CategoryManageActivity.class);
                categoryIntent.putExtra("data_key1", currentShopBean);
                // Request code 1: on RESULT_OK, onActivityResult reloads only the categories.
                startActivityForResult(categoryIntent, 1);
                break;
            case R.id.rbt_sale:
                currentShelvesStatus = "1";
                currentRecommend = null;
                // Passing true resets page to 1 and shows the loading view before the goods are
                // fetched with the new filter.
                getGoodsList(true);
                break;
            case R.id.rbt_no_sale:
                currentShelvesStatus = "0";
                currentRecommend = null;
                getGoodsList(true);
                break;
            case R.id.rbt_recommend:
                currentShelvesStatus = null;
                currentRecommend = "1";
                getGoodsList(true);
                break;
            case R.id.img_add:
                // currentShopBean is null while the store list holds no shop.
                if (currentShopBean != null) {
                    Intent addGoodsIntent = new Intent(getActivity(), GoodsSetActivity.class);
                    addGoodsIntent.putExtra("data_key3", currentShopBean);
                    addGoodsIntent.putExtra("data_key4", currentCateBean);
                    addGoodsIntent.putExtra("data_key5", (Serializable) shopBeanList);
                    // Request code 2: on RESULT_OK, both categories and goods are reloaded.
                    startActivityForResult(addGoodsIntent, 2);
                } else {
                    showInfo("请选择一个店铺");
                }

                break;
        }
    }

    @Override
    public void itemClick(GoodsCategory.CateBean bean) {
        // A menu click makes that category current and fetches its goods from the first page.
        page = 1;
        currentCateBean = bean;
        currentCateId = String.valueOf(bean.getCate_id());
        getGoodsList(true);
    }

    @Override
    public void onXRefresh() {
        super.onXRefresh();
        page = 1;
        // Passing false keeps the loading view hidden while the pull header is showing, so the
        // page reset is done here instead.
        getGoodsList(false);
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // With page above 1, the type 3 reply appends to the list instead of replacing it.
        page++;
        getGoodsList(false);
    }

    @Override
    public void goodsEdit(GoodsBean bean) {
        Intent editGoodsIntent = new Intent(getActivity(), GoodsSetActivity.class);
        editGoodsIntent.putExtra("data_key3", currentShopBean);
        editGoodsIntent.putExtra("data_key4", currentCateBean);
        editGoodsIntent.putExtra("data_key5", (Serializable) shopBeanList);
        // Editing sends the same extras as adding, plus the goods bean under its own key.
        editGoodsIntent.putExtra("data_key6", bean);
        startActivityForResult(editGoodsIntent, 2);
    }

    @Override
    public void goodsWithDraw(GoodsBean bean) {
        // Flips the goods between on and off shelf; success arrives as type 4.
        downAndUpDeal(bean);
    }

    @Override
    public void goodsDelete(GoodsBean bean) {
        // The bean is held until the user confirms in the dialog.
        currentGoodsBean = bean;
        CommonDialog dialog = new CommonDialog(getContext());
        dialog.setTitle("是否删除该商品");
        dialog.setDialogClickListener(this);
        dialog.show();
    }

    @Override
    public void cancelRecommend(GoodsBean bean) {
        cancelRecommendDeal(bean);
    }

    @Override
    public void dialogSure() {
        super.dialogSure();
        // Deletes the goods kept by goodsDelete, using its own shop id; success arrives as type 4.
        HttpClient.getInstance(getContext()).deleteGoods(currentGoodsBean.getShop_id(), currentGoodsBean.getGoods_id(), this, 4);
    }

    @Override
    public void dataBack(Object object, int requestType) {
        super.dataBack(object, requestType);
        switch (requestType) {
            case 1:
                List<ShopBean> shopBeans = MyGsonUtil.getBeanListByJson(object, new TypeToken<List<ShopBean>>() {
                });
                // A null parse leaves the previous store list and current shop as they were.
                if (shopBeans == null) return;
                shopBeanList.clear();
                shopBeanList.addAll(shopBeans);

                if (shopBeans.size() > 0) {
                    // Every store reload makes the first shop current again, and the picker opens
                    // on it.
                    index = 0;
                    currentShopBean = shopBeans.get(0);
                    displayShopInfo(currentShopBean);
                    refreshCategoryData();
                } else {
                    // With no shop current, getGoodsList and the add button stop before any
                    // request.
                    currentShopBean = null;
                    loadingCate.showEmpty();
                    loadingGoods.showEmpty();
                }
                break;
            case 2:
                // The category reply replaces the menu. The adapter's selected index is kept when
                // it still fits; otherwise the first category is chosen. Example: index 4 with
                // three categories returned falls back to position 0.
                GoodsCategory goodsCategory = MyGsonUtil.getBeanByJson(object, GoodsCategory.class);
                menuList.clear();
                menuList.addAll(goodsCategory.getCate());
                menuAdapter.notifyDataSetChanged();
                if (menuList.size() > 0) {
                    loadingCate.showContent();
                    if (menuAdapter.getIndex() >= menuList.size()) {
                        menuAdapter.addSelect(menuList.get(0));
                        currentCateId = String.valueOf(menuList.get(0).getCate_id());
                        currentCateBean = menuList.get(0);
                    } else {
                        currentCateBean = menuList.get(menuAdapter.getIndex());
                        menuAdapter.addSelect(menuList.get(menuAdapter.getIndex()));
                        currentCateId = String.valueOf(menuList.get(menuAdapter.getIndex()).getCate_id());
                    }
                    // The category chosen above is then loaded from page 1 with the loading view
                    // shown.
                    getGoodsList(true);
                } else {
                    loadingCate.showEmpty();
                    loadingGoods.showEmpty();
                }
                break;
            case 3:
                List<GoodsBean> beanListByData = MyGsonUtil.getBeanListByData(object, new TypeToken<List<GoodsBean>>() {
                });
                // Same paging rule as the category reload: page 1 replaces the goods, later pages
                // append.
                if (page == 1) {
                    goodsList.clear();
                }
                goodsList.addAll(beanListByData);
                goodsAdapter.notifyDataSetChanged();

                // Passes whether any goods are held, so the loading view shows the list or the
                // empty layout.
                Tools.showLoading(loadingGoods, goodsList.size() > 0);
                break;

            case 4:
                showInfo("操作成功");
                // After a delete, shelf change or recommend change, the category reload reaches a
                // fresh page-1 goods fetch through case 2.
                refreshCategoryData();
                break;

            case 5:
                // The main-shop reply from optionsBack is only logged.
                Debug.logI("主店铺返回：" + object);
                break;

            case 10:
                Debug.logI("测试返回：" + object);
                break;
        }
    }


    @Override
    public void onXLoadMoreFailed() {
        super.onXLoadMoreFailed();
        // The failed load-more gives its page back, so the next pull asks for that page again.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void finishBack() {
        super.finishBack();
        XRefreshComplete(refreshLayout);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_goods;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK triggers a reload; a cancelled editor leaves the lists as they are.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    refreshCategoryData();
                    break;
                case 2:
                    refreshCategoryData();
                    // The goods are fetched now with the current category, and again once the
                    // category reply arrives through case 2.
                    getGoodsList(true);
                    break;
            }
        }
    }

    /**
     * 切换当前店铺，显示店铺信息并刷新商品分类
     */
    public void setCurrentShopBean(ShopBean shopBean) {
        currentShopBean = shopBean;
        displayShopInfo(currentShopBean);
        // Finds the shop's position by id so the picker opens on it; with no match, index keeps
        // its old value.
        for (int i = 0; i < shopBeanList.size(); i++) {
            if (shopBeanList.get(i).getShop_id() == shopBean.getShop_id()) {
                index = i;
            }
        }
        refreshCategoryData();
    }

    //获取商户下的店铺列表
    private void getStoreList() {
        HttpClient.getInstance(getContext()).getStoreList(this, 1);
    }

    //商户下的商品分类
    private void refreshCategoryData() {
        // Reads currentShopBean's shop id; the reply arrives in dataBack as type 2.
        HttpClient.getInstance(getContext()).getStoreGoodsCategory(currentShopBean.getShop_id(), this, 2);
    }


    /**
     * 获取商品列表
     *
     * @param isShowLoding 是否显示加载中
     */
    private void getGoodsList(boolean isShowLoding) {

        // With no current shop, the pull indicator is stopped and the empty view shown, and no
        // request is sent.
        if (currentShopBean == null) {
            XRefreshComplete(refreshLayout);
            loadingGoods.showEmpty();
            return;
        }
        // A fresh load (the one that shows the loading view) starts again from page 1.
        if (isShowLoding) {
            page = 1;
            loadingGoods.showLoading();
        }

        // The filter not chosen by the radio buttons is passed as null.
        HttpClient.getInstance(getContext()).getStoreGoodsList(currentShopBean.getShop_id(), currentCateId, currentRecommend, currentShelvesStatus, page, this, 3);
    }

    //上下架接口
    private void downAndUpDeal(GoodsBean bean) {
        Map<String, String> map = new HashMap<>();
        map.put("goods_id", String.valueOf(bean.getGoods_id()));
        map.put("shop_id", String.valueOf(currentShopBean.getShop_id()));
        // Status 1 becomes 0 and 0 becomes 1; any other status sends no shelves_status key.
        if (bean.getShelves_status() == 1) {
            map.put("shelves_status", "0");
        } else if (bean.getShelves_status() == 0) {
            map.put("shelves_status", "1");
        }
        HttpClient.getInstance(getContext()).editStoreGoods(map, this, 4);
    }

    //取消推荐
    private void cancelRecommendDeal(GoodsBean bean) {
        Map<String, String> map = new HashMap<>();
        map.put("goods_id", String.valueOf(bean.getGoods_id()));
        map.put("shop_id", String.valueOf(currentShopBean.getShop_id()));
        // Setting shop_recommend to 0 drops the recommendation, and the type 4 reply reloads the
        // lists.
        map.put("shop_recommend", "0");
        HttpClient.getInstance(getContext()).editStoreGoods(map, this, 4);
    }

    @Override
    public void optionsBack(String text, int position) {
        super.optionsBack(text, position);
        index = position;
        // Resets the menu selection to the first entry, so the category reply for the new shop
        // selects its first category.
        menuAdapter.setIndex(0);
        currentShopBean = shopBeanList.get(index);
        displayShopInfo(currentShopBean);
        refreshCategoryData();

        // Also records the picked shop as the main shop; its reply is only logged in case 5.
        HttpClient.getInstance(getContext()).setMainShop(currentShopBean.getShop_id(), this, 5);
    }

    private void displayShopInfo(ShopBean shopBean) {
        tvStoreName.setText(shopBean.getShop_name());
        // The logo is drawn as a circle in the header.
        ImageUtil.getInstance().loadCircle(shopBean.getLogo(), imgStoreLogo);
    }

}
