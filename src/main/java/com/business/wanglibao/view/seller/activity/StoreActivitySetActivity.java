/*
 * Screen where a seller edits a shop's promotions. It loads the shop's current promotions from the
 * server and shows them. The user can switch the type-0 tier list and the type-1 gift offer on or
 * off, edit the tiers through dialogs, and save the whole StoreActivity back in one request.
 * HttpClient answers arrive in dataBack and are routed by tag: 1 means the load finished, 2 means
 * the save finished (the screen closes), 3 means a delete finished (everything reloads). beanList
 * feeds the adapter, and currentEditPosition links the start of an edit to the dialog's result.
 */
package com.business.wanglibao.view.seller.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.bean.ShopBean;
import com.business.wanglibao.mode.bean.StoreActivity;
import com.business.wanglibao.mode.utils.BoardUtil;
import com.business.wanglibao.mode.utils.Debug;
import com.business.wanglibao.mode.utils.ImageUtil;
import com.business.wanglibao.mode.utils.MyGsonUtil;
import com.business.wanglibao.mode.utils.MyTextUtil;
import com.business.wanglibao.mode.utils.MyTimeUtil;
import com.business.wanglibao.mode.utils.PickerViewUtil;
import com.business.wanglibao.mode.utils.Tools;
import com.business.wanglibao.presenter.net.HttpClient;
import com.business.wanglibao.view.common.activity.BaseActivity;
import com.business.wanglibao.view.common.customview.ShowAllListView;
import com.business.wanglibao.view.common.dialog.AddStoreActivityDialog;
import com.business.wanglibao.view.common.dialog.CommonDialog;
import com.business.wanglibao.view.seller.adapter.StoreActivityAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺活动设置
 */
public class StoreActivitySetActivity extends BaseActivity implements AddStoreActivityDialog.DialogClickListener
        , CompoundButton.OnCheckedChangeListener, StoreActivityAdapter.AdapterListener {
    @BindView(R.id.img_store_logo)
    ImageView imgStoreLogo;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.cb_mj_activity_switch)
    CheckBox cbMjActivitySwitch;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.lv_data)
    ShowAllListView lvData;
    @BindView(R.id.cb_sd_switch)
    CheckBox cbSdSwitch;
    @BindView(R.id.tv_yh_money)
    TextView tvYhMoney;
    @BindView(R.id.cb_gift_switch)
    CheckBox cbMzSwitch;
    @BindView(R.id.edit_full_money)
    EditText editFullMoney;
    @BindView(R.id.edit_send_gift)
    EditText editSendGift;
    @BindView(R.id.ll_mj_activity)
    LinearLayout llMjActivity;
    @BindView(R.id.ll_sd_activity)
    LinearLayout llSdActivity;
    @BindView(R.id.ll_mz_activity)
    LinearLayout llMzActivity;
    @BindView(R.id.rl_sd)
    RelativeLayout rlSd;
    /**
     * Read from the "data_key1" intent extra. It supplies the shop id for every request and for
     * each saved bean.
     */
    private ShopBean shopBean;
    private StoreActivityAdapter activityAdapter;
    /**
     * Rows shown by the adapter. Every change happens in place (clear/addAll, add, remove) and is
     * followed by notifyDataSetChanged.
     */
    private List<StoreActivity.Type0Bean> beanList;
    /**
     * Stays null until the tag-1 load answers. A save before then stops with a message.
     */
    private StoreActivity storeActivity;
    private AddStoreActivityDialog addStoreActivityDialog;
    /**
     * Set when an edit dialog opens and read when it returns, so the edited bean replaces the row
     * it came from.
     */
    private int currentEditPosition;

    @Override
    protected int getLayout() {
        return R.layout.activity_store_activity;
    }

    @Override
    public void initView() {
        setTitle("活动设置");
        showTitleRightBt("保存", this);
        // The activity needs this extra: the shop name, the logo and every later request use it.
        shopBean = (ShopBean) getIntent().getSerializableExtra("data_key1");
        tvStoreName.setText(shopBean.getShop_name());
        ImageUtil.getInstance().loadCircle(shopBean.getLogo(), imgStoreLogo);
    }

    @Override
    public void initData() {
        beanList = new ArrayList<>();
        activityAdapter = new StoreActivityAdapter(getActivity(), beanList);
        lvData.setAdapter(activityAdapter);
        activityAdapter.setAdapterListener(this);
        // Called after the adapter is attached, so displayData has a list and adapter to fill when
        // the answer arrives.
        getShopProm();
    }

    @Override
    public void initListener() {
        super.initListener();
        cbMjActivitySwitch.setOnCheckedChangeListener(this);
        cbSdSwitch.setOnCheckedChangeListener(this);
        cbMzSwitch.setOnCheckedChangeListener(this);
    }

    /**
     * Each switch only shows or hides its section. The switch states are read again at save time.
     * setChecked calls from displayData also land here when a state changes.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.cb_mj_activity_switch:
                llMjActivity.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                break;
            case R.id.cb_sd_switch:
                llSdActivity.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                break;
            case R.id.cb_gift_switch:
                llMzActivity.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                break;
        }
    }

    /**
     * Handles the three bound views and also the title's right "save" button, which
     * showTitleRightBt registers with this listener as tv_right.
     */
    @Override
    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.tv_add})
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.tv_end_time) {
            // Hides the soft keyboard before the picker opens. The picker's tag (1 start, 2 end)
            // comes back in optionsTimeBack.
            BoardUtil.closeBoardInActivity(getActivity());
            PickerViewUtil.showTimePicker("活动结束时间", new boolean[]{true, true, true, false, false, false}, getActivity(), this, 2);
        } else if (id == R.id.tv_start_time) {
            BoardUtil.closeBoardInActivity(getActivity());
            PickerViewUtil.showTimePicker("活动开始时间", new boolean[]{true, true, true, false, false, false}, getActivity(), this, 1);
        } else if (id == R.id.tv_add) {
            // A new dialog is built for each add. The chosen tier comes back through
            // addStoreActivityByDialog.
            addStoreActivityDialog = new AddStoreActivityDialog(getContext());
            addStoreActivityDialog.setDialogClickListener(this);
            addStoreActivityDialog.setDataList(activityAdapter.getDataList());
            addStoreActivityDialog.show();
        } else if (id == R.id.tv_right) {
            // Checks run in order, and the first failure shows a message and returns before any
            // request is sent.
            if (storeActivity == null) {
                showInfo("活动为空");
                return;
            }
            if (cbMjActivitySwitch.isChecked()) {
                String startTime = MyTextUtil.getValueByTextView(tvStartTime);
                String endTime = MyTextUtil.getValueByTextView(tvEndTime);
                if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
                    showInfo("请选择活动完整的开始时间和结束时间");
                    return;
                }
                // Both dates are parsed with the same format optionsTimeBack writes. Equal start
                // and end dates pass, so a one-day promotion is allowed.
                if (MyTimeUtil.getYYMMDDLByString(startTime) > MyTimeUtil.getYYMMDDLByString(endTime)) {
                    showInfo("开始时间不能大于结束时间");
                    return;
                }
                List<StoreActivity.Type0Bean> dataList = activityAdapter.getDataList();
                if (dataList.size() == 0) {
                    showInfo("请添加至少一个满减活动");
                    return;
                }
                // Every tier is stamped as active type 0 with the shared dates. Its title is built
                // from its own numbers: condition 100 and money 20 give "满100减20". The start day
                // is widened by the min-time helper and the end day by the max-time helper.
                for (int i = 0; i < dataList.size(); i++) {
                    StoreActivity.Type0Bean type0Bean = dataList.get(i);
                    type0Bean.setStatus(1);
                    type0Bean.setType(0);
                    type0Bean.setTitle("满" + type0Bean.getCondition() + "减" + type0Bean.getMoney());
                    type0Bean.setShop_id(shopBean.getShop_id());
                    type0Bean.setStart_time(MyTimeUtil.getCompleteMinTimeStyleByString(startTime));
                    type0Bean.setEnd_time(MyTimeUtil.getCompleteMaxTimeStyleByString(endTime));
                }
                storeActivity.setType0(dataList);
            } else {
                // When switched off, the entries already held in storeActivity are kept and marked
                // status 0 rather than removed. The adapter's list is not copied into
                // storeActivity on this path.
                for (int i = 0; i < storeActivity.getType0().size(); i++) {
                    storeActivity.getType0().get(i).setStatus(0);
                }
            }
            if (cbMzSwitch.isChecked()) {
                String fullMoney = MyTextUtil.getValueByEditText(editFullMoney);
                String content = MyTextUtil.getValueByEditText(editSendGift);
                if (TextUtils.isEmpty(fullMoney) || !Tools.isNumber(fullMoney)) {
                    showInfo("请输入满赠金额");
                    return;
                }
                if (TextUtils.isEmpty(content)) {
                    showInfo("请输入赠品");
                    return;
                }
                // If the server returned no type-1 entry, one is created so the gift settings have
                // a bean to go into.
                if (storeActivity.getType1().size() == 0) {
                    storeActivity.getType1().add(new StoreActivity.Type1Bean());
                }
                // Every type-1 entry gets the same values, and both condition and money come from
                // the one amount field.
                for (int i = 0; i < storeActivity.getType1().size(); i++) {
                    storeActivity.getType1().get(i).setStatus(1);
                    // The text is parsed as a double and truncated, so "99.9" is stored as 99.
                    // Text that is not a number was turned away above.
                    storeActivity.getType1().get(i).setCondition((int) Double.parseDouble(fullMoney));
                    storeActivity.getType1().get(i).setMoney((int) Double.parseDouble(fullMoney));
                    storeActivity.getType1().get(i).setTitle(content);
                    storeActivity.getType1().get(i).setType(1);
                    storeActivity.getType1().get(i).setShop_id(shopBean.getShop_id());
                }
            } else {
                // When switched off, type-1 entries are kept but marked status 0.
                for (int i = 0; i < storeActivity.getType1().size(); i++) {
                    storeActivity.getType1().get(i).setStatus(0);
                }
            }
            Debug.logI("参数", "活动" + MyGsonUtil.toJson(storeActivity));
            // The type-2 entries go out exactly as loaded. Tag 2 makes dataBack report success and
            // finish with RESULT_OK.
            HttpClient.getInstance(getContext()).editShopProm(storeActivity, this, 2);
        }
    }

    /**
     * The tag matches the one passed to showTimePicker. The text is written with getYYMMDDL, the
     * format the save step parses back.
     */
    @Override
    public void optionsTimeBack(long time, int tag) {
        super.optionsTimeBack(time, tag);
        switch (tag) {
            case 1:
                tvStartTime.setText(MyTimeUtil.getYYMMDDL(time));
                break;
            case 2:
                tvEndTime.setText(MyTimeUtil.getYYMMDDL(time));
                break;
        }
    }

    @Override
    public void editStoreActivity(StoreActivity.Type0Bean bean, int position) {
        currentEditPosition = position;
        addStoreActivityDialog = new AddStoreActivityDialog(getContext());
        addStoreActivityDialog.setDataList(activityAdapter.getDataList());
        addStoreActivityDialog.setType0Bean(bean);
        addStoreActivityDialog.setDialogClickListener(this);
        addStoreActivityDialog.show();
    }

    /**
     * The bean and its position travel through the confirm dialog and come back in dialogSure.
     */
    @Override
    public void deleteStoreActivity(StoreActivity.Type0Bean bean, int position) {
        CommonDialog commonDialog = new CommonDialog(getContext());
        commonDialog.setDialogClickListener(this);
        commonDialog.setTitle("是否删除该活动");
        commonDialog.setData(bean);
        commonDialog.setOrder(position);
        commonDialog.show();
    }

    @Override
    public void dialogSure(Object data, int order) {
        super.dialogSure(data);
        StoreActivity.Type0Bean bean = (StoreActivity.Type0Bean) data;
        // Beans with prom_id 0 are only removed from the local list. Others are deleted on the
        // server with tag 3. dataBack then reloads everything, and displayData rebuilds beanList,
        // which also drops any list edits not yet saved.
        if (bean.getProm_id() == 0) {
            beanList.remove(order);
            activityAdapter.notifyDataSetChanged();
        } else {
            HttpClient.getInstance(getContext()).deleteProm(bean.getShop_id(), bean.getProm_id(), this, 3);
        }
    }

    @Override
    public void addStoreActivityByDialog(StoreActivity.Type0Bean bean) {
        beanList.add(bean);
        activityAdapter.notifyDataSetChanged();
    }

    @Override
    public void editStoreActivityByDialog(StoreActivity.Type0Bean bean) {
        // Removing and then inserting at the same index replaces the row in place.
        beanList.remove(currentEditPosition);
        beanList.add(currentEditPosition, bean);
        activityAdapter.notifyDataSetChanged();
    }

    @Override
    public void dataBack(Object data, int tag) {
        super.dataBack(data, tag);
        switch (tag) {
            case 1:
                storeActivity = MyGsonUtil.getBeanByJson(data, StoreActivity.class);
                displayData();
                break;
            case 2:
                showInfo("操作成功");
                setResult(Activity.RESULT_OK);
                finish();
                break;
            case 3:
                getShopProm();
                break;
        }
    }

    private void getShopProm() {
        HttpClient.getInstance(getContext()).getShopProm(shopBean.getShop_id(), this, 1);
    }

    /**
     * Rebuilds the rows from the type-0 list, then sets each switch, its section and its inputs
     * from the first entry of that type. Types with no entries leave those views as they were.
     */
    private void displayData() {
        beanList.clear();
        beanList.addAll(storeActivity.getType0());
        activityAdapter.notifyDataSetChanged();
        if (storeActivity.getType0() != null && storeActivity.getType0().size() > 0) {
            StoreActivity.Type0Bean type0Bean = storeActivity.getType0().get(0);
            // setChecked triggers onCheckedChanged only when the state changes, so visibility is
            // also set here directly for the unchanged case.
            cbMjActivitySwitch.setChecked(type0Bean.getStatus() == 1);
            llMjActivity.setVisibility(type0Bean.getStatus() == 1 ? View.VISIBLE : View.GONE);
            tvStartTime.setText(MyTimeUtil.getYYMMDDL(type0Bean.getStart_time()));
            tvEndTime.setText(MyTimeUtil.getYYMMDDL(type0Bean.getEnd_time()));
        }
        if (storeActivity.getType1() != null && storeActivity.getType1().size() > 0) {
            StoreActivity.Type1Bean type1Bean = storeActivity.getType1().get(0);
            cbMzSwitch.setChecked(type1Bean.getStatus() == 1);
            llMzActivity.setVisibility(type1Bean.getStatus() == 1 ? View.VISIBLE : View.GONE);
            // Strips ".0" from the printed value, so a value that prints as 100.0 shows as 100.
            editFullMoney.setText(String.valueOf(type1Bean.getCondition()).replace(".0", ""));
            editSendGift.setText(type1Bean.getTitle());
        }
        // Type 2 is only displayed here and its switch is never read at save. Its whole row is
        // shown only when the server returns type-2 entries; otherwise it is hidden and the amount
        // shows 0.
        if (storeActivity.getType2() != null && storeActivity.getType2().size() > 0) {
            rlSd.setVisibility(View.VISIBLE);
            llSdActivity.setVisibility(View.VISIBLE);
            StoreActivity.Type2Bean type2Bean = storeActivity.getType2().get(0);
            tvYhMoney.setText(String.valueOf(type2Bean.getMoney()).replace(".0", ""));
        } else {
            rlSd.setVisibility(View.GONE);
            llSdActivity.setVisibility(View.GONE);
            tvYhMoney.setText(String.valueOf(0));
        }
    }
}
