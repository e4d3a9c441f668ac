package com.welbezo.sportsbook.android.bottomnav.screens.limits;

// Marker type for limit input state holders.
public interface LimitInputMarker {
}
