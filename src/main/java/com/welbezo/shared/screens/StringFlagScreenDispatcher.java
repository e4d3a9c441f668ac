package com.welbezo.shared.screens;

/**
 * Three-argument screen callback taking a string and two flags; {@code variant} selects the handler.
 */
public final class StringFlagScreenDispatcher implements kotlin.jvm.functions.Function3 {
    public final int variant;

    public StringFlagScreenDispatcher(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Variant 0 goes to the event screen; every other value, negatives included, goes to my
        // bets.
        switch (this.variant) {
            case 0:
                return EventScreenKt.ignoreFlagChange((String) obj, (Boolean) obj2, (Boolean) obj3);
            default:
                return MyBetsScreenKt.ignoreFlagChange((String) obj, (Boolean) obj2, (Boolean) obj3);
        }
    }
}
