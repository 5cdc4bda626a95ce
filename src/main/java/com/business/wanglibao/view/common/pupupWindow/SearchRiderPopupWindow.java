/*
 * Lets the user search the riders of one area and pick one from a list. During construction,
 * initData creates the list and the adapter that share one list, and initListener reloads the
 * results on every text change. Each load goes through HttpClient with this popup as the callback
 * and request code 1, and dataBack refills the list and refreshes the adapter. Clicking a row
 * reports that rider to the PopupWindowListener and closes the popup. Callers use setAreaId to
 * trigger the first load. The setFrom methods use the adapter, so they work only after
 * construction.
 */
package com.business.wanglibao.view.common.pupupWindow;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.bean.ManagerRider;
import com.business.wanglibao.mode.utils.MyGsonUtil;
import com.business.wanglibao.mode.utils.MyTextUtil;
import com.business.wanglibao.mode.utils.Tools;
import com.business.wanglibao.presenter.net.HttpClient;
import com.business.wanglibao.view.manager.adapter.ManagerRiderListAdapter;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class SearchRiderPopupWindow extends BasePopupWindow implements ManagerRiderListAdapter.AdapterItemListener {

    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.lv_data)
    ListView lvData;

    private ManagerRiderListAdapter riderListAdapter;
    /**
     * Stays 0 until setAreaId. Every later request, including those fired by typing, uses the
     * current value.
     */
    private int area_id;
    /**
     * The adapter holds this same list instance, so the list is cleared and refilled in place
     * instead of being replaced.
     */
    private List<ManagerRider> riderList;

    /**
     * Set only to one of the two literals below and handed to the adapter. It stays null until a
     * setFrom method runs.
     */
    private String from;

    private PopupWindowListener listener;

    public SearchRiderPopupWindow(Activity activity) {
        super(activity);
    }

    public void setAreaId(int area_id) {
        this.area_id = area_id;
        // Loads the full rider list for the new area, with no keyword.
        getRiderList(null);
    }

    public void setFromRiderOrder() {
        from = "riderOrder";
        riderListAdapter.setFrom(from);
    }

    public void setFromRiderAppoint() {
        from = "riderAppoint";
        riderListAdapter.setFrom(from);
    }

    @Override
    public void initData() {
        super.initData();
        riderList = new ArrayList<>();
        riderListAdapter = new ManagerRiderListAdapter(getActivity(), riderList);
        riderListAdapter.setAdapterItemListener(this);
        lvData.setAdapter(riderListAdapter);

    }

    @Override
    public void initListener() {
        super.initListener();
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box requests all riders with a null keyword. Pressing img_clear also
                // ends up here, because setText("") fires this watcher.
                if (TextUtils.isEmpty(s.toString())) {
                    getRiderList(null);
                } else {
                    // Every keystroke sends a request. For example, typing three characters sends
                    // three requests, with the first one, two and three characters as keywords.
                    getRiderList(s.toString());
                }
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.popupwindow_appoint_rider_layout;
    }

    @OnClick({R.id.img_clear, R.id.img_left_back, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_clear:
                editSearch.setText("");
                break;
            case R.id.img_left_back:
                dismiss();
                break;
            case R.id.tv_search:
                // Unlike typing, the search button rejects empty input with a prompt instead of
                // loading all riders.
                String searchStr = MyTextUtil.getValueByEditText(editSearch);
                if (TextUtils.isEmpty(searchStr)) {
                    Tools.ShowInfo("请输入名称或手机号");
                    return;
                }
                getRiderList(searchStr);
                break;
        }
    }

    private void getRiderList(String keyword) {
        // dataBack switches on request code 1. A response with any other code leaves the list
        // untouched.
        HttpClient.getInstance(getContext()).managerRiderList(area_id, keyword, this, 1);
    }

    @Override
    public void dataBack(Object data, int requestCode) {
        switch (requestCode) {
            case 1:
                // The parsed list replaces the old contents, and notifyDataSetChanged makes the
                // ListView redraw them.
                List<ManagerRider> list = MyGsonUtil.getBeanListByJson(data, new TypeToken<List<ManagerRider>>() {
                });
                riderList.clear();
                riderList.addAll(list);
                riderListAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void itemClick(ManagerRider rider) {
        // With no listener set, a row click does nothing, and the popup does not dismiss either.
        if (listener != null) {
            listener.selectRider(rider);
            dismiss();
        }
    }

    public void setPopupWindowListener(PopupWindowListener listener) {
        this.listener = listener;
    }

    public interface PopupWindowListener {
        void selectRider(ManagerRider rider);
    }
}
