/*
 * Draws and drives the fast-scroll thumb of a MyRecyclerView. The constructor reads colors and
 * dimensions. onTouchEvent hit-tests the thumb, starts a drag once movement passes the touch slop,
 * and maps the finger's position to a fraction passed to scrollToFraction. animateWidth grows or
 * shrinks the thumb between its min and max widths and fades its color, and ObjectAnimator reaches
 * the width through setThumbWidth and setTrackWidth. Each change to position or width goes through
 * rebuildThumbPath, so mThumbPath keeps matching mThumbPosition and mThumbWidth.
 */
package com.prirovio.alquran.utils;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.Keep;

import com.prirovio.alquran.R;
import com.prirovio.alquran.customviews.MyRecyclerView;

import unnamed.AnimationUpdateDispatcher;

/**
 * Handles drawing and touch-tracking for the fast-scroll thumb overlaid on a
 * {@link MyRecyclerView}.
 */
public class FastScrollBar {

    public final MyRecyclerView mRecyclerView;

    // Paints
    public final Paint mBackgroundPaint;
    public final Paint mThumbPaint;

    // Thumb geometry
    public int mThumbWidth;
    public final int mThumbHeight;
    public final int mMinThumbWidth;
    public final int mMaxThumbWidth;
    /**
     * Top-left corner of the thumb in view pixels; (-1, -1) until moveThumbTo sets a real
     * position.
     */
    public final Point mThumbPosition = new Point(-1, -1);
    public final Path mThumbPath = new Path();

    // Touch tracking
    public final int mTouchInset;
    /**
     * Distance from the thumb's top to the finger, set on ACTION_DOWN over the thumb and cleared
     * on ACTION_UP or ACTION_CANCEL; it is subtracted from the finger's Y so the thumb keeps its
     * grip point while dragged.
     */
    public int mDragOffset;
    public boolean mDragging;
    /**
     * Latches true once a move exceeds the paging touch slop and stays true until the gesture
     * ends.
     */
    public boolean mMoved;

    // Color animation
    public int mDefaultColor;
    public int mActiveColor;
    /**
     * The running width and color animation, kept so the next animateWidth call can cancel it.
     */
    public AnimatorSet mAnimatorSet;

    // Invalidation
    public final Rect mDirtyRect = new Rect();
    public final Rect mTempRect  = new Rect();   // reused; avoids allocation per touch event

    public FastScrollBar(MyRecyclerView recyclerView, AttributeSet ta, int defaultColor, int activeColor) {
        TypedArray ta1 = recyclerView.getContext()
                .obtainStyledAttributes(ta, R.styleable.MyRecyclerView);

        Resources res = recyclerView.getResources();
        // Attributes missing from the XML fall back to the colors passed in.
        mDefaultColor = ta1.getColor(3, defaultColor);
        mActiveColor  = ta1.getColor(2, activeColor);
        ta1.recycle();
        mRecyclerView = recyclerView;

        // Background (transparent)
        mBackgroundPaint = new Paint();
        mBackgroundPaint.setColor(Color.TRANSPARENT);

        // Thumb
        mThumbPaint = new Paint();
        mThumbPaint.setAntiAlias(true);
        mThumbPaint.setColor(mDefaultColor);
        mThumbPaint.setStyle(Paint.Style.FILL);

        mMinThumbWidth = res.getDimensionPixelSize(R.dimen.fastscroll_thumb_min_width);
        mThumbWidth    = mMinThumbWidth;
        mMaxThumbWidth = res.getDimensionPixelSize(R.dimen.fastscroll_thumb_max_width);
        mThumbHeight   = res.getDimensionPixelSize(R.dimen.fastscroll_thumb_height);
        mTouchInset    = res.getDimensionPixelSize(R.dimen.fastscroll_thumb_touch_inset);

        // When fast scroll is enabled, the thumb starts animating to its wide, active look at
        // once.
        if (recyclerView.fastScrollEnabled) {
            animateWidth(true);
        }
    }

    // ── Width and color animation ──────────────────────────────────────────

    public final void animateWidth(final boolean isActive) {
        // Cancelling the running set stops two animators from writing the width at the same time.
        if (mAnimatorSet != null) {
            mAnimatorSet.cancel();
        }
        mAnimatorSet = new AnimatorSet();
        int target = isActive ? mMaxThumbWidth : mMinThumbWidth;
        // Both animators start from the current mThumbWidth, so a reversal mid-animation continues
        // from the present width instead of jumping. ObjectAnimator finds setTrackWidth and
        // setThumbWidth by name through reflection, which is why those setters carry @Keep.
        ObjectAnimator trackWidth = ObjectAnimator.ofInt(this, "trackWidth", mThumbWidth, target);
        ObjectAnimator thumbWidth = ObjectAnimator.ofInt(this, "thumbWidth", mThumbWidth, target);
        mAnimatorSet.playTogether(trackWidth, thumbWidth);
        // The color animation is added only when the two colors differ, and it starts from the
        // paint's current color, so an interrupted fade carries on from where it stopped.
        if (mActiveColor != mDefaultColor) {
            ValueAnimator colorAnim = ValueAnimator.ofObject(
                    new ArgbEvaluator(),
                    mThumbPaint.getColor(),
                    isActive ? mActiveColor : mDefaultColor);
            colorAnim.addUpdateListener(new AnimationUpdateDispatcher(this, 2));
            mAnimatorSet.play(colorAnim);
        }

        mAnimatorSet.setDuration(150);
        mAnimatorSet.start();
    }

    // ── Touch handling ─────────────────────────────────────────────────────

    public final void onTouchEvent(int x, int downY, MotionEvent event, int y) {
        final MyRecyclerView rv = mRecyclerView;
        final ViewConfiguration config = ViewConfiguration.get(rv.getContext());
        final int action = event.getAction();
        final int touchY = (int) event.getY();

        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                // Only start tracking if the finger actually lands on the thumb
                mTempRect.set(
                        mThumbPosition.x,
                        mThumbPosition.y,
                        mThumbPosition.x + mThumbWidth,
                        mThumbPosition.y + mThumbHeight);
                // Rect.inset moves each side inward by mTouchInset, so a positive inset shrinks
                // the hit area and a negative one enlarges it.
                mTempRect.inset(mTouchInset, mTouchInset);
                if (mTempRect.contains(x, downY)) {
                    // Recording the grip offset does not start a drag; ACTION_MOVE decides that.
                    mDragOffset = downY - mThumbPosition.y;
                }
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                final boolean prevDragging = mDragging;
                final boolean prevMoved    = mMoved;
                final int deltaY = touchY - downY;

                // The boolean OR keeps mMoved true once it has been set.
                mMoved = prevMoved | (Math.abs(deltaY) > config.getScaledPagingTouchSlop());

                // Start dragging once a move on the thumb passes the touch slop
                if (!prevDragging && !mMoved) {
                    mTempRect.set(
                            mThumbPosition.x,
                            mThumbPosition.y,
                            mThumbPosition.x + mThumbWidth,
                            mThumbPosition.y + mThumbHeight);
                    mTempRect.inset(mTouchInset, mTouchInset);

                    // A drag starts only when this event's point lies on the thumb and the move
                    // from downY exceeds the ordinary touch slop. The check is skipped while
                    // already dragging or once the paging slop has been passed.
                    if (mTempRect.contains(x, y)
                            && Math.abs(deltaY) > config.getScaledTouchSlop()) {
                        // Stops parent views from intercepting the rest of the gesture while the
                        // thumb is dragged.
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                        mDragging = true;
                        mDragOffset += y - downY;
                        animateWidth(true);
                    }
                }

                if (mDragging) {
                    final int top    = rv.getBackgroundPadding().top;
                    final int bottom = rv.getHeight() - rv.getBackgroundPadding().bottom - mThumbHeight;
                    // Clamps the thumb's top between the padded top and the lowest position where
                    // the whole thumb still fits, then maps it to 0..1. Example: height 1000, no
                    // padding and thumb height 100 give bottom 900; touchY 500 with mDragOffset 50
                    // gives 450 and fraction 0.5.
                    final float clamped = Math.max(top, Math.min(bottom, touchY - mDragOffset));
                    final float fraction = (clamped - top) / (bottom - top);
                    rv.scrollToFraction(fraction);
                }
                break;
            }

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                mDragOffset = 0;
                mMoved      = false;
                if (mDragging) {
                    mDragging = false;
                    // After a drag, any pending hideTask is removed before it is posted again, so
                    // only one delayed hide is queued; this happens only when fastScrollEnabled is
                    // false.
                    final Runnable initFade = rv.hideTask;
                    if (!rv.fastScrollEnabled) {
                        rv.removeCallbacks(initFade);
                        rv.postDelayed(initFade, rv.hideDelay);
                    }
                }
                break;
            }
        }
    }

    // ── Geometry helpers ───────────────────────────────────────────────────

    public final void moveThumbTo(int x, int y) {
        final Point pos = mThumbPosition;

        // An unchanged position returns early, without rebuilding the path or invalidating.
        if (pos.x != x || pos.y != y) {
            // Capture current bounds as dirty before moving so old pixels get erased
            mDirtyRect.set(pos.x, pos.y, pos.x + mThumbWidth, pos.y + mThumbHeight);

            pos.set(x, y);
            rebuildThumbPath();

            // Inflate dirty rect to cover the new position
            mDirtyRect.union(pos.x, pos.y, pos.x + mThumbWidth, pos.y + mThumbHeight);

            // mDirtyRect now covers both the old and the new bounds; the whole view is
            // invalidated.
            mRecyclerView.invalidate();
        }
    }

    /**
     * Rebuilds mThumbPath from mThumbPosition, mThumbWidth and mThumbHeight, so it must run after
     * any change to these. Every point of the curve has x equal to left, so the curve is a
     * straight segment and the path outlines the thumb's rectangle.
     */
    public final void rebuildThumbPath() {
        final Path path = mThumbPath;
        path.reset();

        final Point pos  = mThumbPosition;
        final float left = pos.x;
        final float top  = pos.y;

        path.moveTo(left + mThumbWidth, top);                         // top right
        path.lineTo(left + mThumbWidth, top + mThumbHeight);          // bottom right
        path.lineTo(left, top + mThumbHeight);                        // bottom left
        path.cubicTo(left, top + mThumbHeight,
                left, top + mThumbHeight / 2,                         // control points lie on the left edge
                left, top);                                           // top left
        path.close();
    }

    // ── Property setters called by ObjectAnimator via reflection ───────────

    @Keep
    public void setThumbWidth(final int thumbWidth) {
        final Point pos    = mThumbPosition;
        final Rect  dirty  = mDirtyRect;

        // Called by the width animator on each frame. The dirty rect takes the old bounds before
        // the width changes and the new bounds after.
        dirty.set(pos.x, pos.y, pos.x + mThumbWidth, pos.y + mThumbHeight);
        mThumbWidth = thumbWidth;
        rebuildThumbPath();
        dirty.union(pos.x, pos.y, pos.x + mThumbWidth, pos.y + mThumbHeight);

        mRecyclerView.invalidate();
    }

    @Keep
    public void setTrackWidth(final int trackWidth) {
        final Point pos = mThumbPosition;

        // Dirty region spans the full view height
        mDirtyRect.set(pos.x, 0, pos.x + mThumbWidth, mRecyclerView.getHeight());
        // The path is rebuilt from the current mThumbWidth, and the dirty band covers the thumb's
        // column over the full view height.
        rebuildThumbPath();
        mDirtyRect.union(pos.x, 0, pos.x + mThumbWidth, mRecyclerView.getHeight());

        mRecyclerView.invalidate();
    }
}
