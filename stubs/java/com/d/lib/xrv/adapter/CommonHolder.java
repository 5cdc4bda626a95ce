/*
 * Stand-in for the unserved xrv library: a ViewHolder that finds its row's views by id and passes
 * drag pick-up/release on to the listener set by the adapter.
 */
package com.d.lib.xrv.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import com.d.lib.xrv.itemtouchhelper.ItemTouchHelperViewHolder;

public class CommonHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    private ItemTouchHelperViewHolder itemTouchListener;

    public CommonHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (V) view;
    }

    public CommonHolder setText(int viewId, CharSequence text) {
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }

    public CommonHolder setViewOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    public void setOnItemTouchListener(ItemTouchHelperViewHolder listener) {
        this.itemTouchListener = listener;
    }

    @Override
    public void onItemSelected() {
        if (itemTouchListener != null) {
            itemTouchListener.onItemSelected();
        }
    }

    @Override
    public void onItemClear() {
        if (itemTouchListener != null) {
            itemTouchListener.onItemClear();
        }
    }
}
