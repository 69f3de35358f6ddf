package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

/**
 * Lifts the card in focus on a pager of cards: while the pager scrolls, the card leaving the centre sinks back to the
 * base elevation and the one coming in rises to MAX_ELEVATION_FACTOR times it, so the centred card casts the
 * deepest shadow.
 */
public class ShadowTransformer implements ViewPager.OnPageChangeListener {

    private final CardAdapter adapter;

    /**
     * Follows viewPager's scrolling from now on.
     */
    public ShadowTransformer(ViewPager viewPager, CardAdapter adapter) {
        this.adapter = adapter;
        viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        float base = adapter.getBaseElevation();
        float lift = base * (CardAdapter.MAX_ELEVATION_FACTOR - 1);
        setElevation(position, base + lift * (1 - positionOffset));
        if (position + 1 < adapter.getCount()) {
            setElevation(position + 1, base + lift * positionOffset);
        }
    }

    private void setElevation(int position, float elevation) {
        CardView card = adapter.getCardViewAt(position);
        if (card != null) {
            card.setCardElevation(elevation);
        }
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
