/*
 * Declares what a card pager adapter supplies: the number of cards, a base elevation, and the
 * CardView at a given position, plus a constant maximum elevation factor.
 */
package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import androidx.cardview.widget.CardView;

public interface CardAdapter {
    int MAX_ELEVATION_FACTOR = 8;

    int getCount();

    float getBaseElevation();

    CardView getCardViewAt(int position);
}
