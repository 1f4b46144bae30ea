/*
 * Empty view contract that extends IView without declaring anything further.
 */
package com.solsara.superocr.contract;

import com.jess.arms.mvp.IView;

public interface PhoneLoginView extends IView {
}
