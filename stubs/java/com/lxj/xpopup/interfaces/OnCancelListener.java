/* Stand-in for XPopup's interfaces.OnCancelListener (com.lxj:xpopup, not served): the cancel button of a confirm popup. */
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
