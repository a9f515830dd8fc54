/*
 * Draws its own fast-scroll thumb through a FastScrollBar and passes its own touch events to that
 * bar by registering itself as an item-touch listener. Each scroll recomputes the thumb position
 * from a row-height estimate held in ScrollPositionState, widens the bar, and restarts a countdown
 * that shrinks it after hideDelay ms. draw() paints the list first, then recomputes the thumb and
 * paints the track and thumb on top. scrollToFraction reverses the mapping, turning a fraction of
 * the maximum offset into an adapter position plus a pixel offset. Both directions use the same
 * estimate, itemCount times the estimated row height.
 */
package com.prirovio.alquran.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirovio.alquran.R;
import com.prirovio.alquran.utils.FastScrollBar;

import java.util.Objects;

public class MyRecyclerView extends RecyclerView implements RecyclerView.OnItemTouchListener {

    /**
     * Skips shrinking while the thumb is being dragged, so the bar stays wide under the finger.
     */
    public final Runnable hideTask = new Runnable() {
        @Override
        public void run() {
            if (!fastScrollBar.mDragging) {
                fastScrollBar.animateWidth(false);
            }
        }
    };

    /**
     * A single instance that each updateScrollPosition call overwrites, shared by the scroll
     * listener, updateThumbPosition and scrollToFraction.
     */
    public final ScrollPositionState scrollPosition = new ScrollPositionState();

    /**
     * Touch coordinates recorded for the fast scroller bar.
     */
    public int touchStartX;
    public int touchStartY;
    public int lastTouchY;


    /**
     * Padding applied around the fast scroller track.
     */
    public final Rect backgroundPadding = new Rect();
    /**
     * In milliseconds, read from attribute index 1 with a default of 1000; zero or less turns off
     * auto-hide, because hideTask is posted only when this is positive.
     */
    public final int hideDelay;

    /**
     * In pixels; handleTouch compares it with scrollOffset.
     */
    public final float scrollThreshold;
    /**
     * The dy of the latest onScrolled call, in pixels.
     */
    public int scrollOffset;

    public final FastScrollBar fastScrollBar;

    /**
     * Fast scroll flag read from the XML attributes.
     */
    public final boolean fastScrollEnabled;


    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // Parse styleables.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyRecyclerView);
        
        // Attributes are read by index, so the styleable must list the flag at index 0 and the
        // delay at index 1.
        fastScrollEnabled = a.getBoolean(0, false);
        hideDelay = a.getInt(1, 1000);
        a.recycle();



        // Set some default variables.
        final DisplayMetrics metrics = getResources().getDisplayMetrics();
        // For example, a density of 2.0 gives 8 px.
        scrollThreshold = 4 * metrics.density; // Roughly 4dp

        int defaultColor = ContextCompat.getColor(context, R.color.fastScrollLight);
        int activeColor = ContextCompat.getColor(context, R.color.fastScrollLight);

        fastScrollBar = new FastScrollBar(this, attrs, defaultColor, activeColor);


        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView v, int dx, int dy) {
                updateThumbPosition();
                if (!fastScrollBar.mDragging) updateScrollPosition(scrollPosition);
                // Stores this frame's dy so that a later ACTION_DOWN can tell a slow drift from a
                // fast fling.
                scrollOffset = dy;
                if (!fastScrollBar.mDragging) fastScrollBar.animateWidth(true);
                // Removing the pending task first restarts the countdown, so the bar hides
                // hideDelay ms after the last scroll event, not after the first.
                if (hideDelay > 0) {
                    removeCallbacks(hideTask);
                    postDelayed(hideTask, hideDelay);
                }
            }
        });
    }

    /**
     * Resets every output to -1 first, so an empty adapter or a list with no children leaves -1,
     * which updateThumbPosition treats as no thumb. It throws NullPointerException if no adapter
     * is set.
     */
    public final void updateScrollPosition(ScrollPositionState outPosition) {
        int rowIndex;
        float rowTopOffset;
        int rowHeight;
        int itemCount;

        rowIndex = -1;
        rowTopOffset = -1;
        rowHeight = -1;
        outPosition.rowIndex = -1;
        outPosition.rowTopOffset = -1;
        outPosition.rowHeight = -1;
        itemCount = Objects.requireNonNull(getAdapter()).getItemCount();
        if (itemCount == 0) {
            return;
        }

        View firstVisibleChild = getChildAt(0);
        if (firstVisibleChild == null) {
            return;
        }

        // Grab the first row and its top
        rowIndex = getChildLayoutPosition(firstVisibleChild);
        // The top becomes a fraction of the child's height: a 120 px child with a decorated top of
        // -60 gives -0.5.
        rowTopOffset = (float) Objects.requireNonNull(getLayoutManager()).getDecoratedTop(firstVisibleChild) / firstVisibleChild.getHeight();
        rowHeight = firstVisibleChild.getHeight();
        LayoutManager lm = getLayoutManager();
        // For linear layouts, the first child's height is replaced by an average: the padded view
        // height divided by the visible rows, counted fractionally.
        if (lm instanceof LinearLayoutManager) {
            LinearLayoutManager llm = (LinearLayoutManager) getLayoutManager();
            int firstVisibleItemPos = llm.findFirstVisibleItemPosition();
            int lastVisibleItemPos = llm.findLastVisibleItemPosition();
            // Last minus first, so a single visible row gives 0 and keeps the first child's own
            // height.
            int visibleItemCount = lastVisibleItemPos - firstVisibleItemPos;
            if (visibleItemCount > 0) {
                int fullHeight = getHeight();
                int paddingTop = getPaddingTop();
                int paddingBottom = getPaddingBottom();
                float totalRowsHeight = 0;
                for (int i = firstVisibleItemPos; i <= lastVisibleItemPos; i++) {
                    ViewHolder holderView = findViewHolderForLayoutPosition(i);
                    if (holderView != null && holderView.itemView != null) {
                        int rowViewHeight = holderView.itemView.getHeight();
                        if (rowViewHeight == 0) continue;
                        int toBeSubtracted = 0;
                        // y1 below zero is the part of the row above the top padding, and y2 above
                        // zero is the part below the bottom padding; both are subtracted from the
                        // visible share.
                        int y1 = lm.getDecoratedTop(holderView.itemView) - paddingTop;
                        if (y1 < 0) toBeSubtracted += -y1;
                        int y2 = lm.getDecoratedBottom(holderView.itemView) + paddingBottom - fullHeight;
                        if (y2 > 0) toBeSubtracted += y2;
                        // For example, a 100 px row with 30 px above the top padding adds 0.7.
                        totalRowsHeight += (float) (rowViewHeight - toBeSubtracted) / rowViewHeight;
                    }
                }
                // For example, a 1000 px view with no padding and 8.5 visible rows gives
                // round(117.6) = 118.
                int avgRowHeight = fullHeight - (paddingTop + paddingBottom);
                rowHeight = Math.round(avgRowHeight / totalRowsHeight);
            }
        }

        outPosition.rowIndex = rowIndex;
        outPosition.rowTopOffset = rowTopOffset;
        outPosition.rowHeight = rowHeight;
    }

    /**
     * Each field holds -1 when no position is known.
     */
    public static class ScrollPositionState {
        int rowIndex;
        float rowTopOffset;
        int rowHeight;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();

        // Once registered, touches reach handleTouch through this class's own OnItemTouchListener
        // callbacks.
        addOnItemTouchListener(this);
    }


    /**
     * Listener callback left empty; a child asking not to be intercepted changes nothing here.
     */
    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override
    public final boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent ev) {
        // Claims the gesture only while the thumb is being dragged; otherwise the list scrolls as
        // usual.
        return handleTouch(ev);
    }

    @Override
    public final void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent ev) {
        handleTouch(ev);
    }

    /**
     * Records the start and latest coordinates and forwards down, move, up and cancel events to
     * the bar. getAction() is compared raw, so pointer-indexed actions match no case and are not
     * forwarded.
     */
    public final boolean handleTouch(MotionEvent ev) {
        int action = ev.getAction();
        int x = (int) ev.getX();
        int y = (int) ev.getY();


        switch (action) {
            case MotionEvent.ACTION_DOWN:
                touchStartX = x;
                touchStartY = lastTouchY = y;

                // A touch during a slow drift, with a last dy under about 4 dp, stops the scroll;
                // a touch during a faster fling lets it continue.
                if (ev.getAction() == MotionEvent.ACTION_DOWN &&
                        Math.abs(scrollOffset) < scrollThreshold &&
                        getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    this.stopScroll();
                }
                fastScrollBar.onTouchEvent(touchStartX,touchStartY, ev, lastTouchY);

                break;

            case MotionEvent.ACTION_MOVE:
                lastTouchY = y;

                fastScrollBar.onTouchEvent(touchStartX,touchStartY, ev, lastTouchY);


                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                fastScrollBar.onTouchEvent(touchStartX,touchStartY, ev, lastTouchY);
                break;
        }
        return fastScrollBar.mDragging;
    }


    /**
     * Moving the thumb to (-1, -1) hides it, because draw() paints only when both coordinates are
     * non-negative.
     */
    public final void updateThumbPosition() {
        Adapter<?> adapter = getAdapter();
        int itemCount = adapter == null ? 0 : adapter.getItemCount();
        if (itemCount == 0) {
            fastScrollBar.moveThumbTo(-1, -1);
            return;
        }
        ScrollPositionState state = scrollPosition;
        updateScrollPosition(state);
        if (state.rowIndex < 0) {
            fastScrollBar.moveThumbTo(-1, -1);
            return;
        }
        int scrollBarHeight = getAvailableScrollBarHeight();

        // For example: 50 rows of 100 px in a 1000 px view with no padding give maxOffset = 4000.
        // At row 10 with rowTopOffset -0.5, relativeOffset = 1050. With a 100 px thumb the track
        // is 900 px, so y = 1050 / 4000 × 900 = 236.
        int fullContentHeight = itemCount * state.rowHeight;
        int fullHeight = getHeight() -
                backgroundPadding.top -
                backgroundPadding.bottom;
        int fullScrollableContentHeight = fullContentHeight + getPaddingTop();
        int maxOffset = fullScrollableContentHeight + getPaddingBottom() - fullHeight;
        if (maxOffset <= 0) {
            // The content fits, so the thumb is hidden.
            fastScrollBar.moveThumbTo(-1, -1);
        } else {
            int relativeOffset = getPaddingTop() +
                    Math.round((state.rowIndex - state.rowTopOffset) * state.rowHeight);
            int y = backgroundPadding.top + (int) ((float) relativeOffset / maxOffset * scrollBarHeight);
            fastScrollBar.moveThumbTo(backgroundPadding.left, y);
        }
    }

    /**
     * Scroll to a given fraction.
     */
    public final void scrollToFraction(float fraction) {
        // Throws NullPointerException if no adapter is set.
        int itemCount = Objects.requireNonNull(getAdapter()).getItemCount();
        if (itemCount == 0) {
            return;
        }
        stopScroll();
        ScrollPositionState state = scrollPosition;
        updateScrollPosition(state);
        int fullContentHeight = itemCount * state.rowHeight;
        int fullHeight = getHeight() -
                backgroundPadding.top -
                backgroundPadding.bottom;
        int fullScrollableContentHeight = fullContentHeight + getPaddingTop();
        int maxOffset = fullScrollableContentHeight + getPaddingBottom() - fullHeight;
        // For example, maxOffset 4000 at fraction 0.2625 gives 1050, which scrolls to position 10
        // with its top 50 px above the view.
        int offset = (int) (maxOffset * fraction);

        // This requires a LinearLayoutManager or a subclass; only null is guarded, so any other
        // manager makes the cast throw.
        LinearLayoutManager llm = (LinearLayoutManager) getLayoutManager();

        if (null != llm) {
            llm.scrollToPositionWithOffset(offset / state.rowHeight, -(offset % state.rowHeight));
        }
    }

    @Override
    public final void draw(Canvas c) {
        // The list is painted first so the track and thumb appear over the items; the thumb
        // position is recomputed on every frame.
        super.draw(c);
        updateThumbPosition();

        final Paint paint = fastScrollBar.mBackgroundPaint;
        final Point fastScrollerThumbPosition = fastScrollBar.mThumbPosition;
        if (fastScrollerThumbPosition.x >= 0 && fastScrollerThumbPosition.y >= 0) {
            // The track spans the full view height at the thumb's x and thumb width, and is drawn
            // only when its paint is not fully transparent.
            if (paint.getAlpha() > 0) {
                c.drawRect(fastScrollerThumbPosition.x, 0, fastScrollerThumbPosition.x + fastScrollBar.mThumbWidth, fastScrollBar.mRecyclerView.getHeight(), paint);
            }

            c.drawPath(fastScrollBar.mThumbPath, fastScrollBar.mThumbPaint);
        }
    }

    /**
     * For example, a 1000 px view with no padding and a 100 px thumb gives 900, the range of the
     * thumb's top.
     */
    public int getAvailableScrollBarHeight() {
        return getHeight() - backgroundPadding.top -
                backgroundPadding.bottom - fastScrollBar.mThumbHeight;
    }

    public Rect getBackgroundPadding() {
        return backgroundPadding;
    }

    public FastScrollBar getFastScrollBar() {
        return fastScrollBar;
    }

    public int getMaxScrollbarWidth() {
        return fastScrollBar.mMaxThumbWidth;
    }

    /**
     * Sets the active thumb color and applies it to the thumb paint.
     */
    public void setThumbActiveColor(@ColorInt int color) {
        // Both setters write the same mThumbPaint, so whichever runs last sets the drawn color
        // until FastScrollBar changes it.
        fastScrollBar.mActiveColor = color;
        fastScrollBar.mThumbPaint.setColor(color);
        fastScrollBar.mRecyclerView.invalidate();
    }

    /**
     * Sets the inactive thumb color and applies it to the thumb paint.
     */
    public void setThumbInactiveColor(@ColorInt int color) {
        fastScrollBar.mDefaultColor = color;
        fastScrollBar.mThumbPaint.setColor(color);
        fastScrollBar.mRecyclerView.invalidate();
    }
}
