/*
 * Chains two no-argument callbacks into one: invoke runs first, then second, and returns Unit.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.limits;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Runs the first action, then the second; all variants behave alike.
public final class SequentialAction implements Function0 {
    /**
     * Picks a switch branch; since every branch runs the same calls, its value does not change the
     * outcome.
     */
    public final int variant;
    public final Function0 first;
    public final Function0 second;

    public SequentialAction(int variant, Function0 first, Function0 second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    // If first throws, second is never invoked, because the exception leaves
                    // invoke before the second call.
                    this.first.invoke();
                    this.second.invoke();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    this.first.invoke();
                    this.second.invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    this.first.invoke();
                    this.second.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
