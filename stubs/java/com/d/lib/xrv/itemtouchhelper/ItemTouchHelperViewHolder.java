/*
 * Stand-in for the unserved xrv library: told when a row is picked up and released by a drag.
 */
package com.d.lib.xrv.itemtouchhelper;

public interface ItemTouchHelperViewHolder {

    void onItemSelected();

    void onItemClear();
}
