/*
 * Lets a seller list, add, rename, delete and reorder a shop's goods categories. Each user action
 * becomes an HttpClient request tagged with a code, and every reply comes back through dataBack,
 * which switches on that code: 1 fills the list, 2 to 4 confirm delete, add and edit, then reload
 * and set RESULT_OK, and 5 confirms the new order and closes the screen. Dragging rows in the
 * RecyclerView reorders the adapter's data; cateSortMove snapshots that order into beanList, and
 * pressing back then sends it to the server before the activity finishes.
 */
package com.business.wanglibao.view.seller.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.bean.CateSortBean;
import com.business.wanglibao.mode.bean.GoodsCategory;
import com.business.wanglibao.mode.bean.ShopBean;
import com.business.wanglibao.mode.utils.Debug;
import com.business.wanglibao.mode.utils.MyGsonUtil;
import com.business.wanglibao.presenter.net.HttpClient;
import com.business.wanglibao.view.common.activity.BaseActivity;
import com.business.wanglibao.view.common.dialog.AddCategoryDialog;
import com.business.wanglibao.view.common.dialog.CommonDialog;
import com.business.wanglibao.view.seller.adapter.GoodsCategoryAdapter;
import com.d.lib.xrv.itemtouchhelper.OnStartDragListener;
import com.d.lib.xrv.itemtouchhelper.SimpleItemTouchHelperCallback;

import java.util.ArrayList;
import java.util.List;

public class CategoryManageActivity extends BaseActivity implements AddCategoryDialog.DialogClickListener,
        OnStartDragListener, GoodsCategoryAdapter.AdapterListener {

    @BindView(R.id.lv_data)
    RecyclerView lvData;

    private GoodsCategoryAdapter categoryAdapter;
    /**
     * Refilled in place by dataBack code 1; the adapter was built with this list and is notified
     * after each refill.
     */
    private List<GoodsCategory.CateBean> categoryList;

    private ItemTouchHelper itemTouchHelper;

    private ShopBean shopBean;
    /**
     * Category picked by editCategory; byDialogAddCategory reads its shop and category ids when
     * the edit dialog (type 2) returns, so it must be set before that dialog is shown.
     */
    private GoodsCategory.CateBean currentCateBean;
    /**
     * Position-to-id pairs built by cateSortMove and sent as JSON by dealDataThenFinishActivity;
     * stays empty until the first drag.
     */
    private List<CateSortBean> beanList;

    @Override
    public void initView() {
        setTitle("分类管理");
        // Without the extra an empty ShopBean is used, so later getShop_id calls never run on
        // null.
        shopBean = (ShopBean) getIntent().getSerializableExtra("data_key1");
        if (shopBean == null) {
            shopBean = new ShopBean();
        }
    }

    @Override
    public void initData() {
        beanList = new ArrayList<>();
        lvData.setLayoutManager(new LinearLayoutManager(this));
        lvData.setHasFixedSize(true);
        categoryList = new ArrayList<>();
        categoryAdapter = new GoodsCategoryAdapter(this, categoryList, R.layout.adapter_category_layout);
        categoryAdapter.setOnStartDragListener(this);
        lvData.setAdapter(categoryAdapter);

        // The touch-helper callback is built on the adapter, so drags started through onStartDrag
        // reorder the adapter's data.
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(categoryAdapter);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(lvData);

        refreshCategoryData();
    }

    @Override
    public void initListener() {
        super.initListener();
        categoryAdapter.setAdapterListener(this);
    }

    @OnClick({R.id.tv_add})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_add) {
            AddCategoryDialog addCategoryDialog = new AddCategoryDialog(this, 1);
            addCategoryDialog.setDialogClickListener(this);
            addCategoryDialog.show();
        }
    }

    @Override
    public void byDialogAddCategory(String value, int type) {
        // The type is the one given to the AddCategoryDialog constructor: 1 from the add button, 2
        // from editCategory; request codes 3 and 4 pick the matching success branch in dataBack.
        switch (type) {
            case 1:
                HttpClient.getInstance(getContext()).addStoreGoodsCategory(shopBean.getShop_id(),
                        value, this, 3);
                break;
            case 2:
                HttpClient.getInstance(getContext()).editStoreGoodsCategory(value, currentCateBean.getShop_id(),
                        currentCateBean.getCate_id(), this, 4);
                break;
        }
    }

    @Override
    public void deleteCategory(GoodsCategory.CateBean cateBean) {
        CommonDialog commonDialog = new CommonDialog(getContext());
        commonDialog.setData(cateBean);
        commonDialog.setTitle("是否删除该分类");
        commonDialog.setDialogClickListener(this);
        commonDialog.show();
    }

    @Override
    public void editCategory(GoodsCategory.CateBean cateBean) {
        currentCateBean = cateBean;
        AddCategoryDialog addCategoryDialog = new AddCategoryDialog(this, 2);
        addCategoryDialog.initEditValue(cateBean.getCate_name());
        addCategoryDialog.setDialogClickListener(this);
        addCategoryDialog.show();
    }

    @Override
    public void reLoadData() {
        refreshCategoryData();
    }

    @Override
    public void cateSortMove() {
        // Rebuilt from scratch so it holds only the latest order; each entry pairs a row's
        // position with its category id, e.g. rows [id 7, id 3] give (0, 7) and (1, 3).
        beanList.clear();
        List<GoodsCategory.CateBean> datas = categoryAdapter.getDatas();
        for (int i = 0; i < datas.size(); i++) {
            CateSortBean cateSortBean = new CateSortBean(i, datas.get(i).getCate_id());
            beanList.add(cateSortBean);
        }
        // Only a non-empty order marks the screen as unfinished, and onKeyDown then routes the
        // back key through dealDataThenFinishActivity.
        if (beanList.size() > 0) {
            setFinish(false);
        }

    }

    @Override
    public void dialogSure(Object bean) {
        super.dialogSure(bean);
        // deleteCategory handed this dialog a CateBean, so its shop and category ids address the
        // delete, whose reply comes back as code 2.
        GoodsCategory.CateBean cateBean = (GoodsCategory.CateBean) bean;
        HttpClient.getInstance(getContext()).deleteStoreGoodsCategory(cateBean.getShop_id(),
                cateBean.getCate_id(), this, 2);
    }

    @Override
    public void dataBack(Object data, int type) {
        super.dataBack(data, type);
        switch (type) {
            case 1:
                GoodsCategory goodsCategory = MyGsonUtil.getBeanByJson(data, GoodsCategory.class);
                categoryList.clear();
                categoryList.addAll(goodsCategory.getCate());
                categoryAdapter.notifyDataSetChanged();
                break;
            case 2:
                showInfo("删除成功");
                refreshCategoryData();
                setResult(RESULT_OK);
                break;
            case 3:
                showInfo("添加成功");
                refreshCategoryData();
                setResult(RESULT_OK);
                break;
            case 4:
                showInfo("修改成功");
                refreshCategoryData();
                setResult(RESULT_OK);
                break;
            // The screen finishes only here, once the server has accepted the new order.
            case 5:
                Debug.logI("排序", "成功：" + data);
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    /**
     * 刷新分类
     */
    private void refreshCategoryData() {
        HttpClient.getInstance(getContext()).getStoreGoodsCategory(shopBean.getShop_id(),
                this, 1);
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        itemTouchHelper.startDrag(viewHolder);
    }

    @Override
    public void dealDataThenFinishActivity() {
        super.dealDataThenFinishActivity();
        // Sends the whole beanList as one JSON array under request code 5; the finish() in
        // dataBack runs once that reply arrives.
        HttpClient.getInstance(getContext()).cateSort(MyGsonUtil.toJson(beanList), this, 5);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While isFinish is false, the back key is consumed and the pending order is sent instead;
        // otherwise normal back handling applies.
        if (keyCode == KeyEvent.KEYCODE_BACK && !isFinish) {
            dealDataThenFinishActivity();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_category;
    }
}
