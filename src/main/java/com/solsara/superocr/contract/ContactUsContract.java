/*
 * Model contract with no methods of its own, only IModel's.
 */
package com.solsara.superocr.contract;

import com.jess.arms.mvp.IModel;

public interface ContactUsContract extends IModel {
}
