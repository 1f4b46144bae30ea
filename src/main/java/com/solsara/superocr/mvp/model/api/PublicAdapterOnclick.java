/*
 * Click callback receiving the clicked child view, its item data and position.
 */
package com.solsara.superocr.mvp.model.api;

import android.view.View;

public interface PublicAdapterOnclick<T> {

    void ChildOnclick(View view, T data, int position);

}
