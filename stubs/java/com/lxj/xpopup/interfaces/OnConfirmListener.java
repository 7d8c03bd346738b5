/* Stand-in for XPopup's interfaces.OnConfirmListener (com.lxj:xpopup, not served): the confirm button of a confirm popup. */
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
