/* Stand-in for XPopup's core.PopupInfo (com.lxj:xpopup, not served): a popup's settings from its Builder. */
package com.lxj.xpopup.core;

public class PopupInfo {
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    public int maxHeight = 0;
    public boolean isDarkTheme = false;
    public int borderRadius = 15;
}
