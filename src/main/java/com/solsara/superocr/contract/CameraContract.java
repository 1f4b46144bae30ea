/*
 * Model contract declaring nothing beyond what IModel already requires.
 */
package com.solsara.superocr.contract;

import com.jess.arms.mvp.IModel;

public interface CameraContract extends IModel {
}
