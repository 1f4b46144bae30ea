/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), written for this project: what
 * a MagicIndicator asks of its navigator.
 */
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onPageSelected(int position);
}
