// Replacement of the XPopup library (com.lxj.xpopup), which no registry serves: only what the app calls.
package com.lxj.xpopup.core;

/** The options an {@link com.lxj.xpopup.XPopup.Builder} gives a popup. */
public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
}
