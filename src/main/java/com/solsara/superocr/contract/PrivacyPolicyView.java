/*
 * View contract with an empty body, relying only on IView's members.
 */
package com.solsara.superocr.contract;

import com.jess.arms.mvp.IView;

public interface PrivacyPolicyView extends IView {
}
