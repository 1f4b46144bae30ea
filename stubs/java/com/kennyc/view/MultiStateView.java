/*
 * Stand-in for MultiStateView (com.kennyc.view), written for this project: a frame whose child from
 * the layout is the content, plus loading/empty/error views inflated at construction from the
 * layout attributes msv_loadingView/msv_emptyView/msv_errorView (declared in
 * src/main/res/values/attrs_stubs.xml; msv_viewState picks the first state). Only the view of the
 * current state is visible. The attributes are looked up by name, so no R class is needed here.
 */
package com.kennyc.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class MultiStateView extends FrameLayout {
    public static final int VIEW_STATE_CONTENT = 0;
    public static final int VIEW_STATE_ERROR = 1;
    public static final int VIEW_STATE_EMPTY = 2;
    public static final int VIEW_STATE_LOADING = 3;

    private View contentView;
    private final View loadingView;
    private final View emptyView;
    private final View errorView;
    private int viewState;

    public MultiStateView(Context context) {
        this(context, null);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewState = readAttr(context, attrs, "msv_viewState", true);
        loadingView = inflateStateView(readAttr(context, attrs, "msv_loadingView", false));
        emptyView = inflateStateView(readAttr(context, attrs, "msv_emptyView", false));
        errorView = inflateStateView(readAttr(context, attrs, "msv_errorView", false));
        showState();
    }

    private static int readAttr(Context context, AttributeSet attrs, String name, boolean isEnum) {
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (attrs == null || id == 0) {
            return 0;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
        int value = isEnum ? a.getInt(0, VIEW_STATE_CONTENT) : a.getResourceId(0, 0);
        a.recycle();
        return value;
    }

    private View inflateStateView(int layoutId) {
        if (layoutId == 0) {
            return null;
        }
        View view = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        super.addView(view, -1, view.getLayoutParams());
        return view;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (contentView == null) {
            contentView = child;
        }
        super.addView(child, index, params);
        showState();
    }

    public void setViewState(int state) {
        viewState = state;
        showState();
    }

    private void showState() {
        show(contentView, VIEW_STATE_CONTENT);
        show(loadingView, VIEW_STATE_LOADING);
        show(emptyView, VIEW_STATE_EMPTY);
        show(errorView, VIEW_STATE_ERROR);
    }

    private void show(View view, int state) {
        if (view != null) {
            view.setVisibility(viewState == state ? View.VISIBLE : View.GONE);
        }
    }
}
