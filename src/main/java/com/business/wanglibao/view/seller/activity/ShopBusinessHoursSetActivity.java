/*
 * Edits a shop's business-hour periods. initView takes the ShopBean from the intent and binds
 * beanList to the adapter. initData loads the hour strings and requests the saved periods (apiCode
 * 1), padding them with blank rows to at least three. Setting a row runs a two-step picker, start
 * then end, through optionsBack. Clearing a row blanks it locally when unsaved, or deletes it on
 * the server (apiCode 2) and reloads. Submit sends only rows that have both times (apiCode 3) and
 * returns RESULT_OK.
 */
package com.business.wanglibao.view.seller.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.bean.BusinessTimeParams;
import com.business.wanglibao.mode.bean.ShopBean;
import com.business.wanglibao.mode.bean.TimesBean;
import com.business.wanglibao.mode.utils.MyGsonUtil;
import com.business.wanglibao.mode.utils.PickerViewUtil;
import com.business.wanglibao.presenter.net.HttpClient;
import com.business.wanglibao.view.common.activity.BaseActivity;
import com.business.wanglibao.view.common.dialog.CommonDialog;
import com.business.wanglibao.view.seller.adapter.ShopBusinessTimeAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShopBusinessHoursSetActivity extends BaseActivity implements ShopBusinessTimeAdapter.AdapterListener {

    private ShopBusinessTimeAdapter timeAdapter;
    private List<TimesBean> beanList;

    private ShopBean shopBean;
    private List<String> hours;

    private TimesBean currentTimeBean;
    private int editPosition;
    /**
     * Wheel index the start picker opens on. It is overwritten with the chosen start in
     * optionsBack, so the next edit reopens at the last start picked.
     */
    private int startIndex = 48;
    @BindView(R.id.lv_data)
    ListView lvData;

    @Override
    public void initView() {
        setTitle("营业时间");
        // The ShopBean extra must be present, because every request here reads its shop id.
        shopBean = (ShopBean) getIntent().getSerializableExtra("data_key1");
        beanList = new ArrayList<>();
        timeAdapter = new ShopBusinessTimeAdapter(getContext(), beanList);
        timeAdapter.setAdapterListener(this);
        lvData.setAdapter(timeAdapter);
    }

    @Override
    public void initData() {
        // Each entry is hour:minute text. optionsBack strips the colon to compare entries and
        // appends ":00" when storing them.
        hours = Arrays.asList(getResources().getStringArray(R.array.day_hours_minute));
        getData();
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_submit) {
            List<TimesBean> beanList = timeAdapter.getData();
            List<TimesBean> resultList = new ArrayList<>();
            for (int i = 0; i < beanList.size(); i++) {
                // Rows missing either time are dropped, so blank padding rows are never sent.
                if (!TextUtils.isEmpty(beanList.get(i).getStart_time())
                        && !TextUtils.isEmpty(beanList.get(i).getEnd_time())) {
                    resultList.add(beanList.get(i));
                }
            }
            if (resultList.size() == 0) {
                showInfo("请设置营业时间段");
                return;
            }
            BusinessTimeParams params = new BusinessTimeParams();
            params.setShop_id(shopBean.getShop_id());
            params.setTimes(resultList);
            HttpClient.getInstance(getContext()).editBusinessTime(params, this, 3);
        }
    }

    @Override
    public void dataBack(Object result, int apiCode) {
        super.dataBack(result, apiCode);
        switch (apiCode) {
            case 1:
                List<TimesBean> resultList = MyGsonUtil.getBeanListByJson(result, new TypeToken<List<TimesBean>>(){});
                beanList.clear();
                beanList.addAll(resultList);
                // Pads to three rows. For example, one saved period gets two blank rows carrying
                // the shop id; three or more saved periods get none.
                for (int i = beanList.size(); i < 3; i++) {
                    TimesBean bean = new TimesBean();
                    bean.setShop_id(shopBean.getShop_id());
                    beanList.add(bean);
                }
                timeAdapter.notifyDataSetChanged();

                break;
            case 2:
                getData();

                break;
            case 3:
                showInfo("保存成功");
                setResult(RESULT_OK);
                finish();

                break;
        }
    }

    @Override
    public void delete(TimesBean bean, int position) {
        CommonDialog dialog = new CommonDialog(getContext());
        dialog.setDialogClickListener(this);
        dialog.setData(bean);
        dialog.setOrder(position);
        dialog.setTitle("是否要清除该营业时间");
        dialog.show();
    }

    @Override
    public void dialogSure(Object data, int order) {
        super.dialogSure(data);
        TimesBean bean = (TimesBean) data;
        // time_id 0 marks a row never saved, so it is only blanked on screen.
        if (bean.getTime_id() == 0) {
            beanList.get(order).setStart_time("");
            beanList.get(order).setEnd_time("");
            timeAdapter.notifyDataSetChanged();
        }else {
            // Saved rows are deleted on the server; case 2 of dataBack then reloads the whole
            // list.
            HttpClient.getInstance(getContext()).deleteBusinessTime(bean.getShop_id(),
                    bean.getTime_id(), this, 2);
        }
    }

    @Override
    public void setTime(TimesBean bean, int position) {
        currentTimeBean = bean;
        editPosition = position;
        // First of two stages: the start picker answers with type 1.
        PickerViewUtil.showOptionsList("开始营业时间", "下一步", hours, getActivity(), this,
                startIndex, 1);
    }

    @Override
    public void optionsBack(String text, int position, int type) {
        super.optionsBack(text, position, type);
        // type tells the stages apart: 1 is the start pick, 2 the end pick.
        if (type == 1) {
            startIndex = position;
            // The end picker opens three entries past the chosen start.
            int endIndex = startIndex + 3;
            PickerViewUtil.showOptionsList("结束营业时间", hours, getActivity(), this,
                    endIndex, 2);
        } else if (type == 2) {
            String startHour = hours.get(startIndex);
            String endHour = hours.get(position);
            // Times are compared as integers. For example, "09:30" becomes 930 and "18:00" becomes
            // 1800, so that pair passes. An equal or earlier end is rejected and the row keeps its
            // old times.
            int startTime = Integer.parseInt(startHour.replace(":", ""));
            int endTime = Integer.parseInt(endHour.replace(":", ""));
            if (startTime >= endTime) {
                showInfo("开始时间不能大于等于结束时间，请重新选择");
                return;
            }
            currentTimeBean.setStart_time(startHour + ":00");
            currentTimeBean.setEnd_time(endHour + ":00");
            // currentTimeBean is the row object given by the adapter, written back at the position
            // it was edited from.
            beanList.set(editPosition, currentTimeBean);
            timeAdapter.notifyDataSetChanged();
        }
    }

    private void getData() {
        HttpClient.getInstance(getContext()).getBusinessTimeList(shopBean.getShop_id(), this, 1);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_shop_business_hours_set;
    }
}
