/*
 * View contract adding nothing to IView; implementers need only IView's members.
 */
package com.solsara.superocr.contract;

import com.jess.arms.mvp.IView;

public interface ContactUsView extends IView {
}
