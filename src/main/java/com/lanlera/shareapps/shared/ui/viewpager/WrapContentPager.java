package com.lanlera.shareapps.shared.ui.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

public class WrapContentPager extends ViewPager {

    private View mCurrentView;

    public WrapContentPager(Context context) {
        super(context);
    }

    public WrapContentPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // With no current view set, the pager measures as a plain ViewPager.
        if (mCurrentView == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        // measure the current view with unbounded height, then fit the pager to it
        mCurrentView.measure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // With unbounded height the child reports its full content height; for example, 480 px
        // makes the pager exactly 480 px tall.
        int h = mCurrentView.getMeasuredHeight();

        // A negative height is clamped to 0.
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(h <= 0 ? 0 : h, MeasureSpec.EXACTLY));

    }

    /**
     * sets the current view in order that we can measure its actual height
     * if the currentview is null then the default measurement is used
     *
     * @param currentView
     */
    public void measureCurrentView(View currentView) {
        mCurrentView = currentView;
        // The layout request makes onMeasure run again with the new view.
        requestLayout();
    }

    /**
     * Measures the given view without constraints
     *
     * @param view
     * @return its measured height, or 0 if the view is null
     */
    public int measureFragment(View view) {
        if (view == null)
            return 0;

        // A MeasureSpec with mode UNSPECIFIED and size 0 leaves both width and height unbounded.
        view.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        return view.getMeasuredHeight();
    }
}
