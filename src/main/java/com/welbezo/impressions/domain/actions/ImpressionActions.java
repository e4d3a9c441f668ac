package com.welbezo.impressions.domain.actions;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class ImpressionActions {
    /**
     * Each ImpressionActions instance gets its own dispatcher, created when the instance is
     * built. It runs one impression job at a time.
     */
    public final CoroutineDispatcher dispatcher = Dispatchers.getDefault().limitedParallelism(1, null);
}
