package com.welbezo.sportsbook.core.ui.components.banner;

import androidx.compose.runtime.RecomposeScope;

import com.welbezo.shared.ui.components.banners.BannerData;

import java.util.ArrayList;

/**
 * All fields are public and mutable; current and scope are null until assigned.
 */
public final class BannerState {
    public BannerData current;
    public ArrayList<FadeInFadeOutAnimationItem> items = new ArrayList<>();
    public RecomposeScope scope;
}
