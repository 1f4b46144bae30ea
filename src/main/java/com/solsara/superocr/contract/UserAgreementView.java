/*
 * Empty view contract; any IView implementation already satisfies it.
 */
package com.solsara.superocr.contract;

import com.jess.arms.mvp.IView;

public interface UserAgreementView extends IView {
}
