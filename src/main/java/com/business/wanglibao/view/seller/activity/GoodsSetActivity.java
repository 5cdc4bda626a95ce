/*
 * Lets a seller add a new goods item or edit an existing one, collecting shop, category, photos,
 * price and shelving options and posting them as one string map. initData reads the shop,
 * category, shop list and optional goods passed in the Intent, and a non-null goods bean means
 * edit mode, which prefills the form. Shop, category and time choices go through picker dialogs
 * that answer in optionsBack, and each shop change reloads that shop's categories over HTTP.
 * Network replies come back to dataBack keyed by request code, and finishBack turns the save
 * button back on after the save path disabled it.
 */
package com.business.wanglibao.view.seller.activity;

import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.bean.GoodsBean;
import com.business.wanglibao.mode.bean.GoodsCategory;
import com.business.wanglibao.mode.bean.ShopBean;
import com.business.wanglibao.mode.utils.BoardUtil;
import com.business.wanglibao.mode.utils.Debug;
import com.business.wanglibao.mode.utils.ImageUtil;
import com.business.wanglibao.mode.utils.MoneyValueFilter;
import com.business.wanglibao.mode.utils.MyGsonUtil;
import com.business.wanglibao.mode.utils.MyTextUtil;
import com.business.wanglibao.mode.utils.MyTimeUtil;
import com.business.wanglibao.mode.utils.OrderUtil;
import com.business.wanglibao.mode.utils.PickerViewUtil;
import com.business.wanglibao.mode.utils.PictureSelectorUtil;
import com.business.wanglibao.mode.utils.SkipUtil;
import com.business.wanglibao.mode.utils.Tools;
import com.business.wanglibao.presenter.net.HttpClient;
import com.business.wanglibao.view.common.activity.BaseActivity;
import com.business.wanglibao.view.common.adapter.AddPhotosAdapter;
import com.business.wanglibao.view.common.customview.ShowAllGridView;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加和编辑商品
 */

public class GoodsSetActivity extends BaseActivity implements AddPhotosAdapter.OnClickAddListener, CompoundButton.OnCheckedChangeListener {
    //选择店铺
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    //选择分类
    @BindView(R.id.tv_goods_type)
    TextView tvGoodsType;
    //上传图片
    @BindView(R.id.gv_image)
    ShowAllGridView gvImage;
    //商品名称
    @BindView(R.id.edit_goods_name)
    EditText editGoodsName;
    //商品价格
    @BindView(R.id.edit_goods_price)
    EditText editGoodsPrice;
    //排序
    @BindView(R.id.edit_sort_number)
    EditText editSortNumber;
    //商品描述
    @BindView(R.id.edit_goods_describe)
    EditText editGoodsDescribe;
    //店铺推荐
    @BindView(R.id.cb_recommend_switch)
    CheckBox cbRecommendSwitch;
    //自动上下架
    @BindView(R.id.cb_up_down_switch)
    CheckBox cbUpDownSwitch;
    //上架时间
    @BindView(R.id.tv_up_time)
    TextView tvUpTime;
    //下架时间
    @BindView(R.id.tv_down_time)
    TextView tvDownTime;
    //自动上下架布局区
    @BindView(R.id.ll_ds_up_and_down)
    LinearLayout llDsUpDown;
    /**
     * Entry to the goods attribute screen, visible only in edit mode, because a new item has no
     * goods bean to pass until it has been saved.
     */
    @BindView(R.id.tv_goods_standard_set)
    TextView tvGoodStandardSet;
    //购买打包费
    @BindView(R.id.edit_ch_price)
    EditText editChPrice;
    //商品单位
    @BindView(R.id.edit_goods_unit)
    EditText editGoodsUnit;


    /**
     * Holds the photo URLs shown in the grid; built with 4, the same number onClickAdd subtracts
     * the current photo count from, and its list joined into one string becomes details_figure.
     */
    private AddPhotosAdapter addPhotosAdapter;
    /**
     * Categories of the current shop, refilled on each category reply; the category picker is
     * built from it in this order, so the position it returns indexes straight into it.
     */
    private List<GoodsCategory.CateBean> cateBeanList;
    /**
     * Category sent as cate_id; null makes the save stop with a prompt. It starts from the Intent
     * and is replaced or cleared when a shop's categories load.
     */
    private GoodsCategory.CateBean currentCateBean;

    /**
     * Shop whose shop_id is sent and whose categories are loaded; read from the Intent and
     * replaced by the store picker. initData dereferences it in both branches.
     */
    private ShopBean currentShopBean;
    /**
     * Positions preselected when the store and category pickers open; storeIndex comes from
     * indexOf, so it is -1 when the passed shop equals no list entry.
     */
    private int storeIndex = 0;
    private int cateIndex = 0;

    /**
     * Last picked positions in hours for the up and down time pickers, so each reopens on the
     * previous choice.
     */
    private int startIndex = 0;
    private int endIndex = 0;
    /**
     * Labels offered by both time pickers; the picked label is shown as is and later used as the
     * HH:mm part of the shelving times.
     */
    private List<String> hours;
    /**
     * Sent as shelves_status: "0" for a new item, the goods' own status in edit mode, so editing
     * keeps the item on or off the shelf as it was.
     */
    private String defaultStatus = "0";
    /**
     * Goods being edited, or null when adding; after a successful save it is replaced by the goods
     * parsed from the reply.
     */
    private GoodsBean goodsBean;

    private List<ShopBean> shopBeanList;


    /**
     * Sets up the title-bar save button with this as listener, the four-slot photo grid and the
     * money filter on the price field; hours is loaded here so both time pickers have labels.
     */
    @Override
    public void initView() {
        setTitle("商品设置");
        showTitleRightBt("保存", this);
        addPhotosAdapter = new AddPhotosAdapter(getContext(), 4, this);
        gvImage.setAdapter(addPhotosAdapter);
        editGoodsPrice.setFilters(new InputFilter[]{new MoneyValueFilter()});
        hours = Arrays.asList(getResources().getStringArray(R.array.day_hours_b));
    }

    @Override
    public void initData() {
        // Starts empty so the category picker and the lookups in dataBack work before the first
        // reply arrives.
        cateBeanList = new ArrayList<>();
        currentShopBean = (ShopBean) getIntent().getSerializableExtra("data_key3");
        currentCateBean = (GoodsCategory.CateBean) getIntent().getSerializableExtra("data_key4");
        shopBeanList = (List<ShopBean>) getIntent().getSerializableExtra("data_key5");
        goodsBean = (GoodsBean) getIntent().getSerializableExtra("data_key6");
        if (goodsBean != null) {
            tvGoodStandardSet.setVisibility(View.VISIBLE);
            // details_figure holds all photo URLs in one string; it is split back into a list for
            // the grid, the reverse of the join done on save.
            List<String> imgListBySplit = ImageUtil.getImgListBySplit(goodsBean.getDetails_figure());
            addPhotosAdapter.addAllData(imgListBySplit);
            editGoodsUnit.setText(goodsBean.getUnits());
            editGoodsName.setText(goodsBean.getTitle());
            editGoodsPrice.setText(String.valueOf(goodsBean.getPrice()));
            tvStoreName.setText(currentShopBean.getShop_name());
            // indexOf relies on ShopBean equality; with no equal entry the store picker opens at
            // -1.
            storeIndex = shopBeanList.indexOf(currentShopBean);
            tvGoodsType.setText(currentCateBean.getCate_name());
            editChPrice.setText(goodsBean.getPacking_expense());
            // Loads categories for currentShopBean. The reply arrives in dataBack with request code 1.
            refreshCategoryData();
            editSortNumber.setText(String.valueOf(goodsBean.getSort()));
            editGoodsDescribe.setText(goodsBean.getIntro());
            cbRecommendSwitch.setChecked(goodsBean.getShop_recommend() == 1);
            cbUpDownSwitch.setChecked(goodsBean.getAuto_shelves() == 1);
            // The time rows show only when auto shelving is on, the same rule onCheckedChanged
            // applies after a tap.
            llDsUpDown.setVisibility(goodsBean.getAuto_shelves() == 1 ? View.VISIBLE : View.GONE);
            // Stored shelving times are cut down to HH:mm for display; the save adds a day prefix
            // and seconds back.
            tvUpTime.setText(goodsBean.getAuto_shelves() == 1 ? MyTimeUtil.getHHMMByYYMMDDHHMMSSL(goodsBean.getShelves_start()) : "");
            tvDownTime.setText(goodsBean.getAuto_shelves() == 1 ? MyTimeUtil.getHHMMByYYMMDDHHMMSSL(goodsBean.getShelves_end()) : "");
            defaultStatus = String.valueOf(goodsBean.getShelves_status());
        } else {
            tvGoodStandardSet.setVisibility(View.GONE);
            tvStoreName.setText(currentShopBean.getShop_name());
            storeIndex = shopBeanList.indexOf(currentShopBean);
            refreshCategoryData();
        }


    }

    /**
     * Handles the picker taps and the save button. Each picker passes its own request code (1
     * store, 2 category, 3 up time, 4 down time), which optionsBack switches on.
     */
    @OnClick({R.id.tv_store_name, R.id.tv_goods_type, R.id.tv_goods_standard_set, R.id.tv_up_time, R.id.tv_down_time})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_store_name:
                //选择店铺
                int size = shopBeanList.size();
                // Hides the soft keyboard so it does not cover the picker.
                BoardUtil.closeBoardInActivity(GoodsSetActivity.this);
                List<String> nameList = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    nameList.add(shopBeanList.get(i).getShop_name());
                }
                PickerViewUtil.showOptionsList("选择店铺", nameList, getActivity(), this, storeIndex, 1);
                break;
            case R.id.tv_goods_type:
                //选择分类
                BoardUtil.closeBoardInActivity(GoodsSetActivity.this);
                List<String> nameCateList = new ArrayList<>();
                // Before the first category reply the list is empty and the picker opens with no
                // options.
                for (int i = 0; i < cateBeanList.size(); i++) {
                    nameCateList.add(cateBeanList.get(i).getCate_name());
                }
                PickerViewUtil.showOptionsList("选择分类", nameCateList, getActivity(), this, cateIndex, 2);
                break;
            case R.id.tv_goods_standard_set:
                //编辑时进入商品规格设置
                if (goodsBean != null) {
                    // The view is hidden when adding, and this guard also keeps a null goods bean
                    // from being passed.
                    SkipUtil.getInstance(this).startNewActivityWithData(GoodsAttributeActivity.class, goodsBean);
                }
                break;
            case R.id.tv_up_time:
                //自动上架时间
                PickerViewUtil.showOptionsList("自动上架时间", hours, getActivity(), this, startIndex, 3);
                break;
            case R.id.tv_right://保存或设置
                //商品名称不为空
                String goodsName = MyTextUtil.getValueByEditText(editGoodsName);
                if (TextUtils.isEmpty(goodsName)) {
                    showInfo("请输入商品名称");
                    return;
                }
                //商品价格必须大于0
                String price = MyTextUtil.getValueByEditText(editGoodsPrice);
                // An empty price, one that is not a number (a lone point) and a zero value are
                // rejected before anything is sent.
                if (TextUtils.isEmpty(price) || !Tools.isNumber(price) || Double.parseDouble(price) == 0) {
                    showInfo("请输入大于0的价格");
                    return;
                }
                //分类
                if (currentCateBean == null) {
                    showInfo("请选择所属分类");
                    return;
                }
                //图片必须有一张
                String imageUrls = Tools.getStringValueByList(addPhotosAdapter.getDataList());
                if (TextUtils.isEmpty(imageUrls)) {
                    showInfo("至少添加一张商品图片");
                    return;
                }
                //打包费 选填
                String packPrice = MyTextUtil.getValueByEditText(editChPrice);
                //排序 选填
                String sorts = MyTextUtil.getValueByEditText(editSortNumber);
                String units = MyTextUtil.getValueByEditText(editGoodsUnit);
                // An empty sort field is sent as "0"; packing fee, unit and description are sent
                // as typed, empty strings included.
                if (TextUtils.isEmpty(sorts)) {
                    sorts = "0";
                }
                //商品描述 选填
                String intros = MyTextUtil.getValueByEditText(editGoodsDescribe);

                //是否为店铺推荐 否 0 是 1
                String shop_recommends = "0";
                if (cbRecommendSwitch.isChecked()) {
                    shop_recommends = "1";
                }

                //自定义上下架时间
                String shelves_start = "";
                String shelves_end = "";
                //是否自动上下架 否 0 是1
                String is_auto_shelves = "0";
                //如果选择了自动上下架，检验上下架时间
                if (cbUpDownSwitch.isChecked()) {
                    String shelves_start_s = MyTextUtil.getValueByTextView(tvUpTime);
                    String shelves_end_s = MyTextUtil.getValueByTextView(tvDownTime);
                    if (TextUtils.isEmpty(shelves_start_s)) {
                        showInfo("请选择上架时间");
                        return;
                    }
                    if (TextUtils.isEmpty(shelves_end_s)) {
                        showInfo("请选择下架时间");
                        return;
                    }
                    // The picked HH:mm labels get one fixed day prefix and ":00" seconds, so only
                    // the time of day decides the check below; for example 09:00 and 21:00 become
                    // 09:00:00 and 21:00:00 on the same day.
                    if (goodsBean != null) {
                        shelves_start = "2018-09-10 " + shelves_start_s + ":" + "00";
                        shelves_end = "2018-09-10 " + shelves_end_s + ":" + "00";
                    } else {
                        shelves_start = "2018-09-10 " + shelves_start_s + ":" + "00";
                        shelves_end = "2018-09-10 " + shelves_end_s + ":" + "00";
                    }
                    // Equal times fail as well, and a down time earlier in the day than the up
                    // time does not roll over to the next day, so 22:00 to 02:00 is refused.
                    if (OrderUtil.getTimeByString(shelves_start) >= OrderUtil.getTimeByString(shelves_end)) {
                        showInfo("上架时间不能大于或等于下架时间，请重新选择");
                        return;
                    }
                    is_auto_shelves = "1";
                }
                //准备发送



                Map<String, String> map = new HashMap<>();
                // Every value is a string; goods_id is added only in edit mode.
                map.put("title", goodsName);//商品名称
                map.put("price", price);//商品价格
                map.put("cate_id", String.valueOf(currentCateBean.getCate_id()));//商品分类
                map.put("sort", sorts);//排序
                map.put("intro", intros);//商品描述
                map.put("shelves_status", defaultStatus);//上下架状态，编辑时沿用原值
                map.put("details_figure", imageUrls);//商品图片，最多4张
                map.put("shelves_start", shelves_start);//上架时间
                map.put("shelves_end", shelves_end);//下架时间，上架时间 < 下架时间
                map.put("shop_recommend", shop_recommends);//店铺推荐
                map.put("auto_shelves", is_auto_shelves);//是否自动上下架 否 0 是1
                map.put("packing_expense", packPrice);//打包费
                map.put("units", units);//单位
                map.put("shop_id", String.valueOf(currentShopBean.getShop_id()));//店铺id
                if (goodsBean != null) {
                    map.put("goods_id", String.valueOf(goodsBean.getGoods_id()));//商品id，添加为空
                }
                Debug.logI("参数", "内容：" + MyGsonUtil.toJson(map));

                // The save button stays off until finishBack turns it on again, so a second tap
                // does not send another save while this one is open.
                enableRightBt(false);
                // The reply arrives in dataBack with request code 3.
                HttpClient.getInstance(getContext()).editStoreGoods(map, this, 3);
                break;
            case R.id.tv_down_time:
                //自动下架时间
                PickerViewUtil.showOptionsList("自动下架时间", hours, getActivity(), this, endIndex, 4);
                break;
        }
    }


    /**
     * Both checkboxes report to onCheckedChanged, which acts only on the auto-shelving one; the
     * recommend box is read directly at save time.
     */
    @Override
    public void initListener() {
        super.initListener();
        cbUpDownSwitch.setOnCheckedChangeListener(this);
        cbRecommendSwitch.setOnCheckedChangeListener(this);
    }

    /**
     * Asks for the current shop's categories; dataBack replaces cateBeanList with the reply.
     * Called on entry and after every store pick.
     */
    private void refreshCategoryData() {
        HttpClient.getInstance(getContext()).getStoreGoodsCategory(currentShopBean.getShop_id(), this, 1);
    }


    @Override
    public void dataBack(Object result, int requestCode) {
        super.dataBack(result, requestCode);
        // The request codes are those passed to HttpClient: 1 is categories, 2 is image
        // upload, 3 is save.
        switch (requestCode) {
            case 1://分类
                // Each reply replaces the whole list, so categories of a previously picked shop
                // never stay behind.
                GoodsCategory bean = MyGsonUtil.getBeanByJson(result, GoodsCategory.class);
                cateBeanList.clear();
                cateBeanList.addAll(bean.getCate());
                if (cateBeanList.size() > 0) {
                    //如果是编辑进入，且这次选择的店铺和进入时的店铺相同
                    if (goodsBean != null && currentShopBean.getShop_id() == goodsBean.getShop_id()) {
                        for (int i = 0; i < cateBeanList.size(); i++) {
                            GoodsCategory.CateBean cateBean = cateBeanList.get(i);
                            if (cateBean.getCate_id() == goodsBean.getCate_id()) {
                                tvGoodsType.setEnabled(true);
                                currentCateBean = cateBean;
                                cateIndex = i;
                                tvGoodsType.setText(currentCateBean.getCate_name());
                                break;
                            }
                        }
                    } else {
                        //否则在新分类列表中查找当前分类
                        tvGoodsType.setEnabled(true);
                        // A category that the new list lacks is dropped, so that the save asks for
                        // one of this shop's instead of sending another shop's.
                        GoodsCategory.CateBean chosenCateBean = currentCateBean;
                        currentCateBean = null;
                        cateIndex = 0;
                        tvGoodsType.setText("");
                        // The loop does not break, so with duplicate ids the last match wins; for
                        // example a chosen id 7 in a list with ids 3, 7, 9 gives cateIndex 1.
                        for (int i = 0; i < cateBeanList.size(); i++) {
                            if (chosenCateBean != null && chosenCateBean.getCate_id() == cateBeanList.get(i).getCate_id()) {
                                cateIndex = i;
                                tvGoodsType.setText(cateBeanList.get(i).getCate_name());
                                currentCateBean = cateBeanList.get(i);
                            }
                        }
                    }
                } else {
                    // An empty list leaves no category to choose, and the save asks for one.
                    currentCateBean = null;
                    tvGoodsType.setText("暂无分类");
                }
                break;
            // Uploaded URLs are appended after the photos already in the grid, not the local file
            // paths.
            case 2:
                //添加商品图片
                List<String> uploadedUrls = MyGsonUtil.getBeanListByJson(result, new TypeToken<List<String>>() {
                });
                addPhotosAdapter.addAllData(uploadedUrls);
                break;
            // Both branches set RESULT_OK before finishing; a new item then goes straight to
            // attribute setup with the goods parsed from the reply, which carries the id it
            // lacked.
            case 3://保存商品信息的反馈
                if (goodsBean != null) {
                    showInfo("修改成功");
                    setResult(RESULT_OK);
                    goodsBean = MyGsonUtil.getBeanByJson(result, GoodsBean.class);
                    finish();
                } else {
                    showInfo("添加成功");
                    setResult(RESULT_OK);
                    //添加成功后，进入商品规格设置
                    goodsBean = MyGsonUtil.getBeanByJson(result, GoodsBean.class);
                    SkipUtil.getInstance(this).startNewActivityWithData(GoodsAttributeActivity.class, goodsBean);
                    finish();
                }
                break;
        }
    }

    /**
     * Turns the save button back on, undoing enableRightBt(false) from the save path.
     */
    @Override
    public void finishBack() {
        super.finishBack();
        enableRightBt(true);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_goods;
    }

    /**
     * Opens the gallery for as many pictures as the four slots leave: with one photo held, three
     * more can be picked. The position argument is not used.
     */
    @Override
    public void onClickAdd(int position) {
        //启动选择图片
        PictureSelectorUtil.getInstance(this).openGallery(4 - addPhotosAdapter.getPhotoCount(), true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's request code with RESULT_OK is handled here. A null list is ignored.
        if (requestCode == PictureSelectorUtil.REQUEST_CODE && resultCode == RESULT_OK) {
            //获取选择的图片集合
            List<String> imageList = ImageUtil.getImageListByIntent(data);
            if (imageList == null) {
                return;
            }
            //提交到服务器
            HttpClient.getInstance(getContext()).upLoadImages(imageList, getCallBack(), 2);
        }
    }

    /**
     * Only shows or hides the time rows; unchecking keeps the picked times on screen, but the save
     * ignores them while the box is off.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getId() == R.id.cb_up_down_switch) {
            llDsUpDown.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * position indexes the list that opened the picker under the same request code.
     */
    @Override
    public void optionsBack(String option, int position, int requestCode) {
        super.optionsBack(option, position, requestCode);
        switch (requestCode) {
            case 1:
                storeIndex = position;
                // The old category is not cleared here; it is kept or dropped once the new shop's
                // categories arrive in dataBack.
                currentShopBean = shopBeanList.get(position);
                tvStoreName.setText(currentShopBean.getShop_name());
                refreshCategoryData();
                break;
            case 2:
                cateIndex = position;
                currentCateBean = cateBeanList.get(position);
                tvGoodsType.setText(currentCateBean.getCate_name());
                break;
            case 3:
                // The label itself is stored as the time and is later joined into the shelving
                // time sent on save.
                startIndex = position;
                tvUpTime.setText(option);
                break;
            case 4:
                endIndex = position;
                tvDownTime.setText(option);
                break;
        }
    }
}
