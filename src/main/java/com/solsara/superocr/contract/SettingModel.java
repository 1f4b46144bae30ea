/*
 * Empty model contract, like SettingsModel, declaring nothing past IModel.
 */
package com.solsara.superocr.contract;

import com.jess.arms.mvp.IModel;

public interface SettingModel extends IModel {
}
