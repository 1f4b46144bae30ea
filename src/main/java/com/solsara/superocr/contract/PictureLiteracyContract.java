/*
 * Model contract that only inherits IModel and declares no calls.
 */
package com.solsara.superocr.contract;

import com.jess.arms.mvp.IModel;

public interface PictureLiteracyContract extends IModel {
}
