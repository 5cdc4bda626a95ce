/*
 * Shows a titled list of StatisticsBody rows. Each call to setDataBean sets the title and installs
 * a new adapter over the given list, and it can run only after construction has bound the views.
 */
package com.business.wanglibao.view.common.pupupWindow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.bean.StatisticsBody;
import com.business.wanglibao.view.common.adapter.StatisticsInfoAdapter;

import java.util.List;

@SuppressLint("SetTextI18n")
public class StatisticsInfoPopupWindow extends BasePopupWindow {
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    public StatisticsInfoPopupWindow(Activity activity) {
        super(activity);
    }

    @Override
    protected int getLayout() {
        return R.layout.popupwindow_statiscs_info;
    }

    public void setDataBean(List<StatisticsBody> statisticsLists, String beanName) {
        tvTitle.setText(beanName);
        // A new adapter on each call means the list shows only the latest statisticsLists, with no
        // rows kept from earlier calls.
        StatisticsInfoAdapter statisticsInfoAdapter = new StatisticsInfoAdapter(getActivity(), statisticsLists);
        lvData.setAdapter(statisticsInfoAdapter);
        statisticsInfoAdapter.notifyDataSetChanged();
    }
}
