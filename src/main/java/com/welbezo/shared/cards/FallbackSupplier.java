package com.welbezo.shared.cards;

import kotlin.jvm.functions.Function0;

/** Wraps a callback for the error and helper components; {@code $fallback} selects the body. */
public final class FallbackSupplier implements Function0 {
    public final Function0 $action;
    public final int $fallback;

    public FallbackSupplier(Function0 action, int fallback) {
        this.$fallback = fallback;
        this.$action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Index 0 runs the retry handler. Every other value hands $action to the shared helper.
        switch (this.$fallback) {
            case 0:
                return CasinoErrorComponentsKt.onRetryClick(this.$action);
            default:
                return GameComponentsHelperKt.invokeCallback(this.$action);
        }
    }
}
