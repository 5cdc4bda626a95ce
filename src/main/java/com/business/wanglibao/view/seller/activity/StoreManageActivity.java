/*
 * Lists the seller's shops and lets the user change each shop's settings from row callbacks. Each
 * change is saved by sending the whole edited shop to the server, and then the list is fetched
 * again. StoreAdapter callbacks first record the touched row in currentShopBean. They then either
 * save at once or open a picker, the notice dialog, the gallery or another screen, and
 * optionsBack, inputNoticeByDialog and onActivityResult finish the change later. Network replies
 * come back through dataBack and failBack with type tags: 1 is the shop list, 2 is an edit and 3
 * is an image upload.
 */
package com.business.wanglibao.view.seller.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.widget.ListView;

import butterknife.BindView;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.bean.ShopBean;
import com.business.wanglibao.mode.utils.ImageUtil;
import com.business.wanglibao.mode.utils.MyGsonUtil;
import com.business.wanglibao.mode.utils.PickerViewUtil;
import com.business.wanglibao.mode.utils.PictureSelectorUtil;
import com.business.wanglibao.mode.utils.SkipUtil;
import com.business.wanglibao.presenter.net.HttpClient;
import com.business.wanglibao.view.common.activity.BaseActivity;
import com.business.wanglibao.view.common.dialog.AddNoticeDialog;
import com.business.wanglibao.view.seller.adapter.StoreAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 店铺管理
 */

public class StoreManageActivity extends BaseActivity implements StoreAdapter.AdapterListener, AddNoticeDialog.DialogClickListener {
    /**
     * Filled in by StoreManageActivity_ViewBinding, which assigns the field directly, so it must
     * not be private.
     */
    @BindView(R.id.lv_data)
    ListView lvData;

    /**
     * Shared with storeAdapter; dataBack refills it in place instead of reassigning it, so the
     * adapter keeps reading the same list object.
     */
    private List<ShopBean> storeBeanList;
    private StoreAdapter storeAdapter;
    /**
     * Shop that a pending change applies to. Every flow that finishes later (picker, gallery,
     * result screen) sets it first, because optionsBack and dataBack case 3 read it without a null
     * check.
     */
    private ShopBean currentShopBean;
    /**
     * Last chosen position in the meal-time picker. It is shared by all shops and starts at 0, so
     * the picker reopens on the previous pick rather than on the shop's own sell time.
     */
    private int mealIndex = 0;//默认出餐时间
    /**
     * Paired by index with the meal_time_title labels; picking position 2 stores mealTimeList[2]
     * as the shop's sell time.
     */
    private int[] mealTimeList;

    @Override
    protected int getLayout() {
        return R.layout.activity_store_manage;
    }

    @Override
    public void initView() {
        setTitle("店铺管理");
        mealTimeList = getResources().getIntArray(R.array.meal_time_value);
    }

    @Override
    public void initData() {
        storeBeanList = new ArrayList<>();
        // The adapter wraps the same list instance that dataBack refills, so a
        // notifyDataSetChanged call is enough to show new data.
        storeAdapter = new StoreAdapter(this, storeBeanList);
        lvData.setAdapter(storeAdapter);
        // The listener is attached before the first fetch, so rows are never shown without their
        // callbacks.
        storeAdapter.setAdapterListener(this);
        getStoreList();
    }

    @Override
    public void dataBack(Object object, int type) {
        super.dataBack(object, type);
        switch (type) {
            case 1://门店列表
                // Reply to getStoreList (tag 1): the JSON is parsed into shops and replaces every
                // current row.
                List<ShopBean> shopBeanList = MyGsonUtil.getBeanListByJson(object, new TypeToken<List<ShopBean>>() {
                });
                storeBeanList.clear();
                storeBeanList.addAll(shopBeanList);
                storeAdapter.notifyDataSetChanged();
                break;
            // An edit succeeded (tag 2); the list is reloaded so the rows show the server's
            // values.
            case 2:
                getStoreList();
                break;
            case 3:
                // Reply to upLoadImages (tag 3). Only the first returned string is used, as the
                // new logo; an empty or missing reply returns without saving anything.
                List<String> strings = MyGsonUtil.getBeanListByJson(object, new TypeToken<List<String>>() {
                });
                if (strings == null || strings.size() < 1) {
                    return;
                }
                currentShopBean.setLogo(strings.get(0));
                editStore(currentShopBean);
                break;
        }

    }

    @Override
    public void failBack(Object object, int type) {
        super.failBack(object, type);
        // A failed edit also reloads the list, replacing the locally changed bean with the
        // server's copy.
        if (type == 2) {
            getStoreList();
        }
    }

    @Override
    public void setStoreState(ShopBean bean, Boolean isChecked) {
        currentShopBean = bean;
        // Turning a shop on sets status 1. Turning it off sets status 0 and also clears is_timing,
        // so automatic open and close is switched off too.
        if (isChecked) {
            currentShopBean.setStatus(1);
        } else {
            currentShopBean.setStatus(0);
            currentShopBean.setIs_timing(0);
        }
        editStore(currentShopBean);
    }

    @Override
    public void upLoadLogo(ShopBean shopBean) {
        currentShopBean = shopBean;
        // The chosen picture comes back in onActivityResult under
        // PictureSelectorUtil.REQUEST_CODE, and it is then uploaded there.
        PictureSelectorUtil.getInstance(this).openGallery(1, true);
    }

    @Override
    public void setMealTime(ShopBean shopBean) {
        currentShopBean = shopBean;
        // Picker tag 5 leads to optionsBack case 5; mealIndex is passed as the preselected row.
        PickerViewUtil.showOptionsList("出餐时间", Arrays.asList(getResources().getStringArray(R.array.meal_time_title)), this, this, mealIndex, 5);
    }

    @Override
    public void storeGoodsManage(ShopBean shopBean) {
        SkipUtil.getInstance(getContext()).startNewActivityWithDataAndTitle(MainActivity.class, shopBean, MainActivity.FROM_SHOP);
    }

    @Override
    public void autoOpenCloseStore(ShopBean shopBean) {
        currentShopBean = shopBean;
        // Picker tag 6. The shop's current is_timing value is used as the preselected row, so that
        // value doubles as an index into auto_open_close.
        PickerViewUtil.showOptionsList("自动开关店", Arrays.asList(getResources().getStringArray(R.array.auto_open_close)), this, this, currentShopBean.getIs_timing(), 6);

    }

    @Override
    public void upLoadZZ(ShopBean shopBean) {
        // Only the shop id is passed, and no result is requested, so this screen does not reload
        // when it comes back.
        SkipUtil.getInstance(getContext()).startNewActivityWithData(SellerLoadZzActivity.class, shopBean.getShop_id());
    }

    @Override
    public void setStoreNotice(ShopBean shopBean) {
        AddNoticeDialog addNoticeDialog = new AddNoticeDialog(getContext());
        // The dialog carries the shop and hands it back to inputNoticeByDialog, so currentShopBean
        // is not set here.
        addNoticeDialog.setObject(shopBean);
        addNoticeDialog.initEditValue(shopBean.getAnnouncement());
        addNoticeDialog.setDialogClickListener(this);
        addNoticeDialog.show();
    }

    @Override
    public void inputNoticeByDialog(String content, Object object) {
        // The shop comes back as an Object from the dialog and is cast back; it becomes the
        // current shop before the notice is saved.
        currentShopBean = (ShopBean) object;
        currentShopBean.setAnnouncement(content);
        editStore(currentShopBean);
    }

    @Override
    public void setStoreOpenAndDownTime(ShopBean shopBean) {
        currentShopBean = shopBean;
        // Request code 1: a RESULT_OK return reloads the list in onActivityResult.
        SkipUtil.getInstance(getContext()).startNewActivityWithDataForResult(ShopBusinessHoursSetActivity.class, currentShopBean, 1);

    }

    @Override
    public void setStoreActivity(ShopBean shopBean) {
        currentShopBean = shopBean;
        SkipUtil.getInstance(getContext()).startNewActivityWithDataForResult(StoreActivitySetActivity.class, currentShopBean, 1);
    }

    @Override
    public void setStoreZq(ShopBean shopBean) {
        currentShopBean = shopBean;
        // Picker tag 4. The picked_up value is used as the preselected row, and this call passes
        // getActivity() where the other pickers pass this.
        PickerViewUtil.showOptionsList("到店自取", Arrays.asList(getResources().getStringArray(R.array.store_picked)), getActivity(), this, currentShopBean.getPicked_up(), 4);


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so a screen closed without saving leaves the list
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    getStoreList();
                    break;
                case PictureSelectorUtil.REQUEST_CODE://图片选择返回
                    List<String> pathList = ImageUtil.getImageListByIntent(data);
                    // No paths means no upload and no logo change.
                    if (pathList == null) {
                        return;
                    }
                    // Tag 3 sends the upload reply to dataBack case 3, which saves the first
                    // returned path as the logo.
                    HttpClient.getInstance(getContext()).upLoadImages(pathList, getCallBack(), 3);
                    break;
            }
        }
    }

    @Override
    public void optionsBack(String option, int position, int type) {
        // The parent is called with the two-argument form, so the type tag is handled only in this
        // class.
        super.optionsBack(option, position);
        switch (type) {
            case 4:

                // picked_up is chosen by the option text, not by its position. Any other text
                // leaves the value unchanged, but the shop is still saved.
                if (option.equals("支持")) {
                    currentShopBean.setPicked_up(1);
                } else if (option.equals("不支持")) {
                    currentShopBean.setPicked_up(0);
                }
                editStore(currentShopBean);
                break;
            case 5:
                // Example: picking row 1 stores mealIndex 1 and sell time mealTimeList[1]; the
                // next time the picker opens, it starts on row 1.
                mealIndex = position;
                currentShopBean.setSell_time(mealTimeList[mealIndex]);
                editStore(currentShopBean);
                break;
            case 6:
                // The picker position is stored directly as is_timing, so the order of
                // auto_open_close must match those values.
                currentShopBean.setIs_timing(position);
                editStore(currentShopBean);
                break;
        }
    }

    /**
     * Every edit sends all the editable fields, so a single change also resends the others as they
     * are held locally. Tag 2 sends the reply to dataBack or failBack.
     */
    private void editStore(ShopBean shopBean) {
        HttpClient.getInstance(getContext())
                .editStore(shopBean.getShop_id(), shopBean.getAnnouncement(), shopBean.getPicked_up(), shopBean.getIs_timing(), shopBean.getBusiness_hours(), shopBean.getStatus(), shopBean.getLogo(), shopBean.getSell_time(), this, 2);
    }

    private void getStoreList() {
        // Tag 1 sends the reply to dataBack case 1.
        HttpClient.getInstance(getContext()).getStoreList(this, 1);
    }


}
