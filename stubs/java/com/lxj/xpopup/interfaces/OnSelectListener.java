/* Stand-in for XPopup's interfaces.OnSelectListener (com.lxj:xpopup, not served): the item chosen in a list popup. */
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
