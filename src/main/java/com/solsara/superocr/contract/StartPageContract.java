/*
 * Model contract with nothing declared beyond the IModel parent type.
 */
package com.solsara.superocr.contract;

import com.jess.arms.mvp.IModel;

public interface StartPageContract extends IModel {
}
