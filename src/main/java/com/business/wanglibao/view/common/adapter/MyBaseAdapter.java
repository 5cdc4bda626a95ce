package com.business.wanglibao.view.common.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.BaseAdapter;

import com.business.wanglibao.mode.utils.Tools;

import java.util.List;

/**
 * Base for list adapters. Subclasses read and change dataList directly and call
 * notifyDataSetChanged themselves.
 */
public abstract class MyBaseAdapter<T> extends BaseAdapter  implements View.OnClickListener, TextWatcher {
    public List<T> dataList;
    private Context context;
    private Activity activity;

    public MyBaseAdapter() {
    }

    public MyBaseAdapter(Context context) {
        this.context = context;
    }

    public MyBaseAdapter(Context context, List<T> data) {
        this.context = context;
        this.dataList = data;
        // The context must be an Activity here or the cast throws; the other constructors leave
        // activity null.
        activity = (Activity) context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public T getItem(int position) {
        return dataList == null ? null : dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public Context getContext() {
        return context;
    }

    public Activity getActivity() {
        return activity;
    }

    public void showInfo(String info) {
        Tools.ShowInfo(info);
    }


    /**
     * Empty text and click callbacks let subclasses override only the ones they use.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onClick(View view) {

    }

}
