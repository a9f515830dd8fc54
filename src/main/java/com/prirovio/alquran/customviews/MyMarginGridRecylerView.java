/*
 * Gives every grid cell the same inset on all four sides, whatever its position. With spacing 16,
 * each side gets 8, cells sit 16 apart, and the outer edges get 8.
 */
package com.prirovio.alquran.customviews;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Item decoration for the tablet grids of the sura and juz lists: half the spacing around each
 * cell, so neighbouring cells are one spacing apart.
 */
public class MyMarginGridRecylerView extends RecyclerView.ItemDecoration {
    private final int spacing;

    public MyMarginGridRecylerView(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Integer halving drops an odd remainder, so spacing 15 gives 7 per side and a gap of 14.
        int half = spacing / 2;
        outRect.set(half, half, half, half);
    }
}
