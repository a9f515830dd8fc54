/*
 * Flow layout that fills each line from the right edge leftward. It starts a new line when the
 * next visible child would cross the left padding. onMeasure and onLayout apply the same break
 * rule, so the measured height matches the lines laid out, and GONE children take no space in
 * either.
 */
package com.prirovio.alquran.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holds the word-by-word cells of an aya (row_aya, id word_by_word): the cells flow from right to
 * left and wrap onto new lines, like the Arabic text they split.
 */
public class MyWord extends ViewGroup {

    public MyWord(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0, lineHeight = 0, height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // The lineWidth > 0 guard puts a child wider than the whole line on a line of its own,
            // with no empty line before it. With maxWidth 300 and widths 120, 120, 120, the third
            // child starts a second line.
            if (lineWidth > 0 && lineWidth + child.getMeasuredWidth() > maxWidth) {
                height += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += child.getMeasuredWidth();
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        // The width always takes the full size offered, even when the cells need less.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int right = r - l - getPaddingRight();
        int x = right, y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth();
            // This matches the measuring test: x - w < paddingLeft holds exactly when the used
            // width plus w exceeds the inner width.
            if (x < right && x - w < getPaddingLeft()) {
                x = right;
                y += lineHeight;
                lineHeight = 0;
            }
            child.layout(x - w, y, x, y + child.getMeasuredHeight());
            x -= w;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }
}
