/* Stand-in for XPopup's interfaces.OnInputConfirmListener (com.lxj:xpopup, not served): the text confirmed in an input popup. */
package com.lxj.xpopup.interfaces;

public interface OnInputConfirmListener {
    void onConfirm(String text);
}
