/*
 * View contract that inherits IView and declares no further members.
 */
package com.solsara.superocr.contract;

import com.jess.arms.mvp.IView;

public interface StartPageView extends IView {
}
