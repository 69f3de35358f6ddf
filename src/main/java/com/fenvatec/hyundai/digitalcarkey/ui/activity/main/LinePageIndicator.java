/*
 * Draws one filled bar per page of the attached ViewPager and colours the current page's bar.
 * setViewPager registers the indicator as a page-change listener and reads the starting page.
 * onPageSelected updates currentPage and requests a redraw. onDraw splits the padded width into
 * equal bars separated by fixed gaps.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * The home screen's page indicator: a row of lines sharing its width, one per page of the vehicle pager, with the
 * current page's line in the app's blue and the others grey. It follows the pager given to setViewPager.
 */
public class LinePageIndicator extends View implements ViewPager.OnPageChangeListener {

    /**
     * The colours are ARGB with full alpha.
     */
    private static final int SELECTED_COLOR = 0xFF002C5F;
    private static final int UNSELECTED_COLOR = 0xFFD0D0D0;
    /**
     * The gap is in dp and is scaled to pixels by the screen density at draw time.
     */
    private static final float GAP_DP = 4;

    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private int currentPage;

    public LinePageIndicator(Context context) {
        this(context, null);
    }

    public LinePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        selectedPaint.setColor(SELECTED_COLOR);
        unselectedPaint.setColor(UNSELECTED_COLOR);
    }

    /**
     * The old pager stops notifying this view, so only the newest pager drives the highlight. The
     * pager must be non-null.
     */
    public void setViewPager(ViewPager pager) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = pager;
        pager.addOnPageChangeListener(this);
        currentPage = pager.getCurrentItem();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        // With no pager, no adapter or zero pages, nothing is drawn.
        int count = adapter == null ? 0 : adapter.getCount();
        if (count == 0) {
            return;
        }
        float gap = GAP_DP * getResources().getDisplayMetrics().density;
        float left = getPaddingLeft();
        // For example, a width of 300 px with no padding, density 2 (gap 8 px) and 3 pages gives
        // (300 − 16) / 3 ≈ 94.7 px per bar.
        float lineWidth = (getWidth() - left - getPaddingRight() - gap * (count - 1)) / count;
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        for (int i = 0; i < count; i++) {
            // If currentPage is outside 0 to count − 1, every bar is drawn grey.
            canvas.drawRect(left, top, left + lineWidth, bottom, i == currentPage ? selectedPaint : unselectedPaint);
            left += lineWidth + gap;
        }
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        invalidate();
    }

    /**
     * Scrolling does not move the highlight. It jumps only when a page is selected.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
