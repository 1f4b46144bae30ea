/*
 * Empty model contract; adds nothing beyond IModel, so any IModel implementation fits.
 */
package com.solsara.superocr.contract;

import com.jess.arms.mvp.IModel;

public interface AboutUsContract extends IModel {
}
