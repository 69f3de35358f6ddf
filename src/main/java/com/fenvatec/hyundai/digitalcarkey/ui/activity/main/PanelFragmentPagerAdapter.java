package com.fenvatec.hyundai.digitalcarkey.ui.activity.main;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * The home screen's pager of vehicle panel cards: one PanelFrament per vehicle, in the list's order. As a
 * CardAdapter it gives ShadowTransformer each card and the cards' resting elevation.
 */
public class PanelFragmentPagerAdapter extends FragmentStatePagerAdapter implements CardAdapter {

    private final List<PanelFrament> fragments;
    private final float baseElevation;

    public PanelFragmentPagerAdapter(FragmentManager fragmentManager, List<PanelFrament> fragments, float baseElevation) {
        super(fragmentManager);
        this.fragments = fragments;
        this.baseElevation = baseElevation;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public float getBaseElevation() {
        return baseElevation;
    }

    /**
     * The card of the panel at position, or null while that panel's view is not created.
     */
    @Override
    public CardView getCardViewAt(int position) {
        return fragments.get(position).mainPanelCardView;
    }
}
