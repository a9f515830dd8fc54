/*
 * Plain ViewPager subclass that adds no behaviour; its attribute constructor is the one XML
 * inflation calls.
 */
package com.prirovio.alquran.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The reader's pager (activity_alquran): one page per sura or per juz.
 */
public class MyViewPager extends ViewPager {

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
