/*
 * Empty model contract; it inherits everything from IModel and adds nothing.
 */
package com.solsara.superocr.contract;

import com.jess.arms.mvp.IModel;

public interface TextSpeechResultContract extends IModel {
}
