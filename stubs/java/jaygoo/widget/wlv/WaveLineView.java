/*
 * Stand-in for WaveLineView (jaygoo.widget.wlv), written for this project: a renderer, so a plain
 * stand-in. It keeps the library's SurfaceView base and its animation calls, and draws a flat
 * centre line (dark while animating, grey otherwise) instead of the rendered wave.
 */
package jaygoo.widget.wlv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class WaveLineView extends SurfaceView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean animating;
    private boolean paused;

    public WaveLineView(Context context) {
        this(context, null);
    }

    public WaveLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void startAnim() {
        animating = true;
        invalidate();
    }

    public void stopAnim() {
        animating = false;
        invalidate();
    }

    public void onPause() {
        paused = true;
    }

    public void onResume() {
        paused = false;
        invalidate();
    }

    public void release() {
        animating = false;
        paused = true;
    }

    private boolean isRunning() {
        return animating && !paused;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(isRunning() ? 0xFF333333 : 0xFFB2B2B2);
        canvas.drawLine(0, getHeight() / 2f, getWidth(), getHeight() / 2f, paint);
    }
}
