/*
 * Model contract that adds no methods on top of IModel.
 */
package com.solsara.superocr.contract;

import com.jess.arms.mvp.IModel;

public interface PreviewVideoContract extends IModel {
}
