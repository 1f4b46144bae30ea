/*
 * Result of a popup, with one method for each of its two buttons or choices.
 */
package com.solsara.superocr.base.common.callback;

public interface PopupCallback<T> {

    void onConfirm();

    void onCancel();
}
