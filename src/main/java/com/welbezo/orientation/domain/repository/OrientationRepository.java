package com.welbezo.orientation.domain.repository;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds the current screen orientation, starting in portrait.
 */
public final class OrientationRepository {
    /**
     * Each repository instance holds its own state, which always starts at PORTRAIT.
     */
    public final MutableStateFlow<ScreenOrientation> orientationState = StateFlowKt.MutableStateFlow(ScreenOrientation.PORTRAIT);
}
