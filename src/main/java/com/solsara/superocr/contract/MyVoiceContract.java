/*
 * Empty model contract, like MyWorksContract, declaring nothing past IModel.
 */
package com.solsara.superocr.contract;

import com.jess.arms.mvp.IModel;

public interface MyVoiceContract extends IModel {
}
