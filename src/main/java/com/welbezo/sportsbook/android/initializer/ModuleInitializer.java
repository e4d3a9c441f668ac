package com.welbezo.sportsbook.android.initializer;

import kotlin.coroutines.Continuation;

import org.koin.core.component.KoinComponent;

/**
 * An initializer that collects app events while the process is resumed.
 */
public interface ModuleInitializer extends Initializer {
    /**
     * The Continuation parameter makes this a Kotlin suspend function when it is called from
     * Kotlin.
     */
    Object collectAppEvents(KoinComponent koinComponent, Continuation continuation);
}
