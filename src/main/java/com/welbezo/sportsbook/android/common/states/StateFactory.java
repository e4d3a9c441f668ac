/*
 * Builds HeaderOffsetState on demand from two floats, a decay spec, an animation spec and a
 * LazyListState captured at construction.
 */
package com.welbezo.sportsbook.android.common.states;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.foundation.lazy.LazyListState;

import kotlin.jvm.functions.Function0;

public final class StateFactory implements Function0 {
    public final DecayAnimationSpec $dispatcher;
    public final AnimationSpec $dispatcher$iv;
    public final LazyListState $this;
    public final float $state;
    public final float $state$inlined;

    /**
     * The two floats come first and are passed to HeaderOffsetState in that same order, so
     * swapping them changes the state that is built.
     */
    public StateFactory(float state, float stateInlined, DecayAnimationSpec dispatcher, AnimationSpec dispatcherIv, LazyListState target) {
        this.$state = state;
        this.$state$inlined = stateInlined;
        this.$dispatcher = dispatcher;
        this.$dispatcher$iv = dispatcherIv;
        this.$this = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Creates a new instance on every call; callers that need a single shared state must keep
        // the first result.
        return new HeaderOffsetState(this.$state, this.$state$inlined, this.$dispatcher, this.$dispatcher$iv, this.$this);
    }
}
