/* Stand-in for XPopupExt's listener.OnOptionsSelectChangeListener (com.lxj:xpopupext, not served): the indexes of linked wheels while they turn. */
package com.lxj.xpopupext.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
