package com.welbezo.sportsbook.core.ui.components.banner;

import androidx.compose.runtime.E0;

import java.util.ArrayList;

/**
 * All fields are public, mutable, and null until assigned.
 */
public final class BannerState {
    public Object value;
    public ArrayList items;
    public E0 state;
}
