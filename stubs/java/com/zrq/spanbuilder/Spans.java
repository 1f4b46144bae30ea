/*
 * Stand-in for SpanBuilder (com.zrq.spanbuilder), written for this project: a builder that appends
 * text pieces; click() and color() style the piece appended last; build() gives the styled text.
 */
package com.zrq.spanbuilder;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

public class Spans extends SpannableStringBuilder {

    public static class Builder {
        private final Spans spans = new Spans();
        private int start;

        public Builder text(CharSequence text) {
            start = spans.length();
            spans.append(text);
            return this;
        }

        /** Makes the last piece clickable in the given TextView. */
        public Builder click(TextView textView, ClickableSpan span) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            spans.setSpan(span, start, spans.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public Builder color(int color) {
            spans.setSpan(new ForegroundColorSpan(color), start, spans.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public Spans build() {
            return spans;
        }
    }
}
