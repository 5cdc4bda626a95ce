/*
 * Butter Knife view binding for the shop list activity. It finds the campus and status labels,
 * which serve both as fields and as click targets, plus the list, loading view and refresh layout.
 * Debounced clicks on the two labels go to onViewClicked. unbind clears every bound field,
 * detaches both listeners and throws if called a second time.
 */
package com.business.wanglibao.view.manager.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.business.wanglibao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class ManagerStoreListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ManagerStoreListActivity target;

  private View tvSchoolView;

  private View tvStoreStatusView;

  @UiThread
  public ManagerStoreListActivity_ViewBinding(ManagerStoreListActivity target) {
    // Binds against the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagerStoreListActivity_ViewBinding(final ManagerStoreListActivity target, View source) {
    this.target = target;

    View view;
    // The view is found once and then cast, so the same view is both the activity's field and the
    // click source; castView fails if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_school, "field 'tvSchool' and method 'onViewClicked'");
    target.tvSchool = Utils.castView(view, R.id.tv_school, "field 'tvSchool'", TextView.class);
    tvSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_store_status, "field 'tvStoreStatus' and method 'onViewClicked'");
    target.tvStoreStatus = Utils.castView(view, R.id.tv_store_status, "field 'tvStoreStatus'", TextView.class);
    tvStoreStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvData = Utils.findRequiredViewAsType(source, R.id.lv_data, "field 'lvData'", ListView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerStoreListActivity target = this.target;
    // A second unbind throws rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSchool = null;
    target.tvStoreStatus = null;
    target.lvData = null;
    target.loading = null;
    target.refresh = null;

    // Removing the listeners lets go of the anonymous classes, each of which captures the
    // activity.
    tvSchoolView.setOnClickListener(null);
    tvSchoolView = null;
    tvStoreStatusView.setOnClickListener(null);
    tvStoreStatusView = null;
  }
}
