package com.welbezo.lifecycle.domain.actions;

import kotlinx.coroutines.flow.Flow;

/**
 * The app's lifecycle as its callers read it.
 */
public interface LifecycleActions {
    /**
     * Emits true while the lifecycle state is RESUMED, false otherwise.
     */
    Flow<Boolean> lifecycleStateFlow();
}
