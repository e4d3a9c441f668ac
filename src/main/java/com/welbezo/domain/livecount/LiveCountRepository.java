/*
 * Suspending fetch of the live count, taking a Continuation in Kotlin coroutine style.
 */
package com.welbezo.domain.livecount;

import kotlin.coroutines.Continuation;

public interface LiveCountRepository {
    Object fetchLiveCount(Continuation continuation);
}
