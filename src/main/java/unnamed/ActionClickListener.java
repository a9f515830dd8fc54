/*
 * Handles a view click and, for mode 0, positions and shows the QuickAction held in obj next to
 * the clicked view. It reads the anchor's rectangle on screen and the screen size, picks an x that
 * keeps the content from running off the right edge, and opens above or below depending on which
 * side has more room. It then shows one arrow, hides the other, picks an animation style from
 * quick.n and shows at the computed point. State carries over on the QuickAction between clicks:
 * quick.o caches a measured width and quick.n is set to 4 after each show.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.prirovio.alquran.R;

import net.londatiga.android.QuickAction;

/**
 * mode chooses the click action; 0 lays out and shows a QuickAction popup.
 */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Any value other than 0 makes a click do nothing.
     */
    public final int mode;
    /**
     * Must be a QuickAction when mode is 0, or the cast in onClick throws ClassCastException.
     */
    public final Object obj;

    public ActionClickListener(Object obj, int mode) {
        this.mode = mode;
        this.obj = obj;
    }

    @Override
    public void onClick(final View v) {
        switch (mode) {
            case 0:
                final QuickAction quick = (QuickAction) obj;
                // Without quick.b there is nothing to pass to setContentView, so the click is
                // logged and nothing is shown.
                if (quick.b == null) {
                    AppLog.error("Error setContentView.");
                    return;
                }

                quick.a.setBackgroundDrawable(new BitmapDrawable());
                quick.a.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                quick.a.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                quick.a.setTouchable(true);
                quick.a.setFocusable(true);
                quick.a.setOutsideTouchable(true);
                quick.a.setContentView(quick.b);

                final int[] location = new int[2];
                // Screen coordinates, so the rectangle is in the same space as the screen width
                // and height compared below.
                v.getLocationOnScreen(location);
                final Rect rect = new Rect(location[0], location[1], location[0] + v.getWidth(), location[1] + v.getHeight());

                quick.d.measure(-2, -2);

                final int rootHeight = quick.d.getMeasuredHeight();
                // The width is measured only while quick.o is 0; later clicks reuse the cached
                // value even if the content has changed.
                if (quick.o == 0) {
                    quick.o = quick.d.getMeasuredWidth();
                }

                Display display = quick.c.getDefaultDisplay();
                final Point size = new Point();
                int screenWidth, screenHeight;
                // The branches can give different sizes: getRealMetrics reports the full display,
                // while getSize may leave out areas taken by system decorations.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    DisplayMetrics metrics = new DisplayMetrics();
                    display.getRealMetrics(metrics);

                    screenWidth = metrics.widthPixels;
                    screenHeight = metrics.heightPixels;
                } else {
                    display.getSize(size);
                    screenWidth = size.x;
                    screenHeight = size.y;
                }

                // Hitung posisi x dan posisi panah
                int dropDownXPosition;

                int arrowPosition = 0;
                // Example with screenWidth 1080, quick.o 400, anchor left 900 and width 100: 1300
                // overflows, so x = 900 - 300 = 600, right-aligned with the anchor, clamped to 0,
                // and the arrow sits at 950 - 600 = 350.
                if (rect.left + quick.o > screenWidth) {
                    int left = rect.left - (quick.o - v.getWidth());
                    if (left < 0) left = 0;

                    dropDownXPosition = left;
                    arrowPosition = rect.centerX() - dropDownXPosition;
                } else {
                    // A wider anchor centers the content on it: left 100, width 600 and quick.o
                    // 400 give centerX 400 and x 200; otherwise x is the anchor's left edge.
                    if (v.getWidth() > quick.o) {
                        dropDownXPosition = rect.centerX() - (quick.o / 2);
                    } else {
                        dropDownXPosition = rect.left;
                    }

                    arrowPosition = rect.centerX() - dropDownXPosition;
                }

                // Hitung y, mengikuti posisi view
                int dropDownYPosition;

                /**
                 * Area dropdown berada dibawah atau diatas? ...
                 * true  : atas
                 * false : bawah
                 */
                boolean onTop = (rect.top > screenHeight - rect.bottom);
                // With screenHeight 2000 and an anchor from 1500 to 1600, 1500 above beats 400
                // below, so it opens above: content 600 high gives y 900, while content 1700 high
                // gives y 15 and quick.i's height is set to rect.top minus the anchor height.
                if (onTop) {
                    if (rootHeight > rect.top) {
                        dropDownYPosition = 15;
                        quick.i.getLayoutParams().height = rect.top - v.getHeight();
                    } else {
                        dropDownYPosition = rect.top - rootHeight;
                    }
                } else {
                    // Below the anchor the top edge sits at rect.bottom, and quick.i is shrunk
                    // only when the measured height exceeds the space down to the screen bottom.
                    dropDownYPosition = rect.bottom;
                    if (rootHeight > screenHeight - rect.bottom)
                        quick.i.getLayoutParams().height = screenHeight - rect.bottom;
                }

                // Atur panah
                int arrowVisibility = onTop ? R.id.arrow_down : R.id.arrow_up;
                // The resource ids act only as a flag: quick.e is shown when opening below,
                // quick.f when opening above.
                View showArrow = (arrowVisibility == R.id.arrow_up) ? quick.e : quick.f;
                View hideArrow = (arrowVisibility == R.id.arrow_up) ? quick.f : quick.e;

                int arrowWidth = quick.e.getMeasuredWidth();
                showArrow.setVisibility(View.VISIBLE);

                ViewGroup.MarginLayoutParams param = (ViewGroup.MarginLayoutParams) showArrow.getLayoutParams();
                // Both arrows are centered using quick.e's width: arrowPosition 350 and width 40
                // give leftMargin 330, putting the arrow's middle over the anchor's middle.
                param.leftMargin = arrowPosition - arrowWidth / 2;
                // INVISIBLE rather than GONE, so the hidden arrow still keeps its space in the
                // layout.
                hideArrow.setVisibility(View.INVISIBLE);

                // Animasikan
                final int xPos = rect.centerX() - (quick.e.getMeasuredWidth() / 2);
                // xPos here is the anchor center minus half an arrow width and is read only by
                // case 5; any quick.n outside 1 to 5 leaves the animation style unchanged.
                switch (quick.n) {
                    case 1:
                        quick.a.setAnimationStyle((onTop) ? R.style.Animations_PopUpMenu_Left : R.style.Animations_PopDownMenu_Left);
                        break;

                    case 3:
                        quick.a.setAnimationStyle((onTop) ? R.style.Animations_PopUpMenu_Center : R.style.Animations_PopDownMenu_Center);
                        break;

                    case 2:
                        quick.a.setAnimationStyle((onTop) ? R.style.Animations_PopUpMenu_Right : R.style.Animations_PopDownMenu_Right);
                        break;

                    case 4:
                        quick.a.setAnimationStyle((onTop) ? R.style.Animations_PopUpMenu_Reflect : R.style.Animations_PopDownMenu_Reflect);
                        break;

                    case 5:
                        // With screenWidth 1080 the quarter is 270: xPos up to 270 gives Left,
                        // below 810 gives Center, and anything else Right.
                        if (xPos <= screenWidth / 4) {
                            quick.a.setAnimationStyle((onTop) ? R.style.Animations_PopUpMenu_Left : R.style.Animations_PopDownMenu_Left);
                        } else if (xPos > screenWidth / 4 && xPos < 3 * (screenWidth / 4)) {
                            quick.a.setAnimationStyle((onTop) ? R.style.Animations_PopUpMenu_Center : R.style.Animations_PopDownMenu_Center);
                        } else {
                            quick.a.setAnimationStyle((onTop) ? R.style.Animations_PopUpMenu_Right : R.style.Animations_PopDownMenu_Right);
                        }

                        break;
                }

                quick.a.showAtLocation(v, Gravity.NO_GRAVITY, dropDownXPosition, dropDownYPosition);
                // Because quick.n becomes 4 here, every later click uses the Reflect styles,
                // whatever value it held before.
                quick.n = 4;
                break;

        }
    }
}
