/*
 * Empty model contract; nothing is declared beyond the IModel parent.
 */
package com.solsara.superocr.contract;

import com.jess.arms.mvp.IModel;

public interface PrivacyPolicyContract extends IModel {
}
