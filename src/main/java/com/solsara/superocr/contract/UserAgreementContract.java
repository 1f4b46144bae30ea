/*
 * Empty IModel extension with no declared calls of its own.
 */
package com.solsara.superocr.contract;

import com.jess.arms.mvp.IModel;

public interface UserAgreementContract extends IModel {
}
