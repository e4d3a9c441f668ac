package com.welbezo.impressions.domain.actions;

import kotlinx.coroutines.Q;
import kotlinx.coroutines.y;

public final class ImpressionActions {
    /**
     * Each ImpressionActions instance gets its own impressionFlow, created when the instance is
     * built.
     */
    public final y impressionFlow = Q.a.F0(1, null);
}
