/*
 * View contract that declares nothing beyond inheriting IView's members.
 */
package com.solsara.superocr.contract;

import com.jess.arms.mvp.IView;

public interface PictureLiteracyView extends IView {
}
