/*
 * Stand-in for the unserved xrv library: asked to start a drag of a row.
 */
package com.d.lib.xrv.itemtouchhelper;

import android.support.v7.widget.RecyclerView;

public interface OnStartDragListener {

    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
