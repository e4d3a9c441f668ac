/*
 * Initializer with one suspending step that receives a KoinComponent for dependency lookup and
 * resumes through the given Continuation.
 */
package com.welbezo.sportsbook.android.initializer;

import kotlin.coroutines.Continuation;

import org.koin.core.component.KoinComponent;

public interface SuspendInitializer extends Initializer {
    Object initialize(KoinComponent koinComponent, Continuation continuation);
}
