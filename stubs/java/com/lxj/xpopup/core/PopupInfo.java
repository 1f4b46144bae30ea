/*
 * Stand-in for XPopup (com.lxj.xpopup), written for this project: the options an XPopup.Builder
 * hands to a popup.
 */
package com.lxj.xpopup.core;

public class PopupInfo {
    public Boolean isDismissOnTouchOutside = true;
    public boolean isDestroyOnDismiss = false;
}
