/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), written for this project: a
 * centred title drawn in its text colour, or in its clip colour while its page is selected.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class ClipPagerTitleView extends TextView implements IPagerTitleView {
    private int textColor = 0xFF000000;
    private int clipColor = 0xFFFFFFFF;
    private boolean pageSelected;

    public ClipPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine();
        super.setTextColor(textColor);
    }

    /** Text size in pixels. */
    public void setTextSize(int textSize) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    @Override
    public void setTextColor(int textColor) {
        this.textColor = textColor;
        super.setTextColor(pageSelected ? clipColor : textColor);
    }

    public void setClipColor(int clipColor) {
        this.clipColor = clipColor;
        super.setTextColor(pageSelected ? clipColor : textColor);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        pageSelected = true;
        super.setTextColor(clipColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        pageSelected = false;
        super.setTextColor(textColor);
    }
}
