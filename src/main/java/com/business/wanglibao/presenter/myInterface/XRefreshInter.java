package com.business.wanglibao.presenter.myInterface;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface XRefreshInter {
        void onXLoadMore();
        void onXRefresh();
        /**
         * The layout is passed in rather than stored, so one implementer can serve several
         * layouts.
         */
        void XRefreshComplete(SmartRefreshLayout layout);
        void XRefreshAddListener(SmartRefreshLayout smartRefreshLayout);
}
