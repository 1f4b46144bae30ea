/*
 * Model contract that declares no members of its own beyond IModel.
 */
package com.solsara.superocr.contract;

import com.jess.arms.mvp.IModel;

public interface MyWorksContract extends IModel {
}
