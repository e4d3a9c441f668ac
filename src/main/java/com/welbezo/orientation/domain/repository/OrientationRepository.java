package com.welbezo.orientation.domain.repository;

import kotlinx.coroutines.flow.I1;
import kotlinx.coroutines.flow.q;

/**
 * Holds the current screen orientation, starting in portrait.
 */
public final class OrientationRepository {
    /**
     * Each repository instance holds its own state, which always starts at PORTRAIT.
     */
    public final I1 orientationState = q.c(ScreenOrientation.PORTRAIT);
}
