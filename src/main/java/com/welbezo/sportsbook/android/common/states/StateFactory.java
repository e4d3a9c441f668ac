package com.welbezo.sportsbook.android.common.states;

import androidx.compose.animation.core.A;
import androidx.compose.animation.core.o;
import androidx.compose.foundation.lazy.N;

import kotlin.jvm.functions.Function0;

/**
 * Each call builds a fresh HeaderOffsetState and nothing is cached, so callers needing one shared
 * instance must keep the result.
 */
public final class StateFactory implements Function0 {
    public final A $dispatcher;
    public final o $dispatcher$iv;
    public final N $this;
    public final float $state;
    public final float $state$inlined;

    public StateFactory(float state, float stateInlined, A dispatcher, o dispatcherIv, N target) {
        this.$state = state;
        this.$state$inlined = stateInlined;
        this.$dispatcher = dispatcher;
        this.$dispatcher$iv = dispatcherIv;
        this.$this = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Arguments go in stored order: both floats first, then the two dispatchers and the
        // target.
        return new HeaderOffsetState(this.$state, this.$state$inlined, this.$dispatcher, this.$dispatcher$iv, this.$this);
    }
}
