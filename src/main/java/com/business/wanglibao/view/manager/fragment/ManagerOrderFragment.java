/*
 * Hosts the manager order list: a search box, five status radio buttons and two child list
 * fragments that share one container. Statuses 0, 1 and 2 (rbt_no_get_order, rbt_wait_assigned,
 * rbt_delivery_ing) go to the before-order child at index 0. Statuses 3 and 4 (rbt_completed,
 * rbt_after_sales) go to the after-order child at index 1. A tab click records the index and
 * status, clears the search, passes the status to the child, then swaps which child is visible; a
 * search passes the status together with the typed keyword. An EventBus message of type 1001
 * selects the rbt_no_get_order tab again.
 */
package com.business.wanglibao.view.manager.fragment;

import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.business.wanglibao.R;
import com.business.wanglibao.mode.utils.BoardUtil;
import com.business.wanglibao.mode.utils.EventBusUtil;
import com.business.wanglibao.mode.utils.MyTextUtil;
import com.business.wanglibao.view.common.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ManagerOrderFragment extends BaseFragment {


    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.rbt_no_get_order)
    RadioButton rbtNoGetOrder;
    /**
     * Status sent with the next search. It starts at 0, the status of the child shown first.
     */
    private int orderStatus = 0;
    /**
     * Position in fragments of the child chosen by the last click: 0 is before-order, 1 is
     * after-order.
     */
    private int index;//选择的状态
    /**
     * Position of the child now visible; it is compared with index to decide whether to swap.
     */
    private int currentTabIndex;
    /**
     * Ordered list that index and currentTabIndex point into; initView fills it with before-order
     * first.
     */
    private List<Fragment> fragments;
    // 订单
    private ManagerBeforeOrderFragment beforeOrderFragment;
    // 订单
    private ManagerAfterOrderFragment afterOrderFragment;


    @Override
    protected int getLayout() {
        return R.layout.fragment_manager_order;
    }

    @Override
    public void initView() {
        fragments = new ArrayList<>();
        beforeOrderFragment = new ManagerBeforeOrderFragment();
        afterOrderFragment = new ManagerAfterOrderFragment();
        // Both children are new instances, so both are added and listed. Before-order is shown
        // first to match status 0 and index 0.
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (!beforeOrderFragment.isAdded()) {
                transaction.add(R.id.fragment_container_manager_order, beforeOrderFragment);
                fragments.add(beforeOrderFragment);
            }
            if (!afterOrderFragment.isAdded()) {
                transaction.add(R.id.fragment_container_manager_order, afterOrderFragment);
                fragments.add(afterOrderFragment);
            }
            transaction.show(beforeOrderFragment)
                    .hide(afterOrderFragment);
            transaction.commit();
        }
    }

    @Override
    public void initData() {
        // Registered here and unregistered in onDestroy, so event() receives messages only while
        // the fragment is alive.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initListener() {
        super.initListener();
        // The fragment itself is registered as the text watcher.
        editSearch.addTextChangedListener(this);
        editSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Returning true on empty input consumes the action. After a search it returns false.
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                //搜索按钮
                if(TextUtils.isEmpty(MyTextUtil.getValueByEditText(editSearch))){
                    showInfo("请输入关键字");
                    return true;
                }
                searchOrder();
            }
            return false;
        });
    }

    /**
     * Example: with the before-order list visible (currentTabIndex 0), tapping rbt_completed sets
     * index 1 and status 3, clears the box and tells the after-order child. It then hides child 0
     * and shows child 1.
     */
    @OnClick({R.id.rbt_completed, R.id.rbt_after_sales, R.id.rbt_delivery_ing, R.id.rbt_no_get_order, R.id.rbt_wait_assigned, R.id.img_search})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.rbt_completed:
                index = 1;
                orderStatus = 3;
                // Clearing the box drops any keyword, so the child gets the status with a null
                // key.
                editSearch.setText("");
                afterOrderFragment.setOrderType(orderStatus,null);
                break;
            case R.id.rbt_after_sales:
                index = 1;
                orderStatus = 4;
                editSearch.setText("");
                afterOrderFragment.setOrderType(orderStatus,null);
                break;
            case R.id.rbt_delivery_ing:
                index = 0;
                orderStatus = 2;
                editSearch.setText("");
                beforeOrderFragment.setOrderType(orderStatus,null);
                break;
            case R.id.rbt_no_get_order:
                index = 0;
                orderStatus = 0;
                editSearch.setText("");
                beforeOrderFragment.setOrderType(orderStatus,null);
                break;
            case R.id.rbt_wait_assigned:
                index = 0;
                orderStatus = 1;
                editSearch.setText("");
                beforeOrderFragment.setOrderType(orderStatus,null);
                break;
            // A search leaves index unchanged, so no swap happens below and the visible child is
            // queried.
            case R.id.img_search:
                //搜索
                if(TextUtils.isEmpty(MyTextUtil.getValueByEditText(editSearch))){
                    showInfo("请输入关键词");
                    return;
                }
                searchOrder();
                break;
        }
        // Swap only when the chosen child differs from the visible one.
        if (currentTabIndex != index) {
            if(getFragmentManager() != null){
                FragmentTransaction trx = getFragmentManager().beginTransaction();
                trx.hide(fragments.get(currentTabIndex));
                if (!fragments.get(index).isAdded()) {
                    trx.add(R.id.fragment_container, fragments.get(index));
                }
                trx.show(fragments.get(index)).hide(fragments.get(currentTabIndex)).commit();
            }
        }
        // Records the chosen child for the next comparison.
        currentTabIndex = index;
    }

    /**
     * 搜索订单
     */
    private void searchOrder(){
        String key = MyTextUtil.getValueByEditText(editSearch);
        // The keyword goes to the child at the current index with the current status. On
        // rbt_delivery_ing, for example, status 2 and the key go to the before-order list. The
        // keyboard is then closed.
        if(index == 0){
            beforeOrderFragment.setOrderType(orderStatus,key);
        }else if(index == 1){
            afterOrderFragment.setOrderType(orderStatus,key);
        }
        BoardUtil.closeBoard(editSearch);
    }



    // EventBus  事件投递
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(EventBusUtil.Message msg) {
        // On type 1001 the rbt_no_get_order button is checked and its click path is rerun, which
        // sets status 0, clears the search and shows the before-order list. Other types are
        // ignored.
        if(msg.getType() == 1001){
            //选中未接单标签并刷新列表
            new Handler().post(() -> {
                rbtNoGetOrder.setChecked(true);
                onViewClicked(rbtNoGetOrder);
            });
        }

    }

    @Override
    public void onDestroy() {
        // Unregistering stops deliveries to a destroyed fragment.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
