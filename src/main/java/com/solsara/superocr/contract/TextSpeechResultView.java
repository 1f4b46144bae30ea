/*
 * View contract with no extra members beyond the inherited IView ones.
 */
package com.solsara.superocr.contract;

import com.jess.arms.mvp.IView;

public interface TextSpeechResultView extends IView {
}
