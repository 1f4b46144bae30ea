/*
 * View contract with no members beyond those inherited from IView.
 */
package com.solsara.superocr.contract;

import com.jess.arms.mvp.IView;

public interface AboutUsView extends IView {
}
