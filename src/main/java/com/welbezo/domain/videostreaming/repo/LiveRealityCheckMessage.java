/*
 * Stateless Function0 whose invoke returns the same fixed log text each time, so the shared
 * INSTANCE can be reused freely.
 */
package com.welbezo.domain.videostreaming.repo;

import kotlin.jvm.functions.Function0;

public final class LiveRealityCheckMessage implements Function0 {

    public static final LiveRealityCheckMessage INSTANCE = new LiveRealityCheckMessage();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "STREAMING: Live Reality Check called";
    }
}
