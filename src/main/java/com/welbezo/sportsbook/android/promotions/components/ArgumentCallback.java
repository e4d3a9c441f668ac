/*
 * Wraps a one-argument function and its stored argument as a no-argument function, so the call can
 * be passed around and made later.
 */
package com.welbezo.sportsbook.android.promotions.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Binds a fixed argument to a one-argument callback.
public final class ArgumentCallback implements Function0 {
    /**
     * Both branches of invoke make the same call, so every kind value behaves alike.
     */
    public final int kind;
    public final Function1 callback;
    public final Object argument;

    /**
     * kind is the last constructor parameter. argument is handed to callback as is, null included.
     */
    public ArgumentCallback(Function1 callback, Object argument, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // Whatever the callback returns is discarded; invoke always returns Unit.INSTANCE.
                    this.callback.invoke(this.argument);
                    return Unit.INSTANCE;
                }
            default:
                {
                    this.callback.invoke(this.argument);
                    return Unit.INSTANCE;
                }
        }
    }
}
