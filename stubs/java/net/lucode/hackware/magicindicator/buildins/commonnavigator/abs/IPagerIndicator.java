/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), written for this project: an
 * indicator told which title view belongs to the selected page.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

public interface IPagerIndicator {
    void onPageSelected(View selectedTitle);
}
