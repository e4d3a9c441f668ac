/*
 * A zero-argument supplier around one captured object. Kinds 0 and 1 treat it as the socket
 * implementation and return the opened or opening message. Any other kind treats it as an
 * Exception and returns its stack message.
 */
package com.welbezo.shared.socket.ktor;

import kotlin.jvm.functions.Function0;

public final class KtorSocketThunk implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    /**
     * Typed as Object so the class can hold either a socket implementation or an exception. kind
     * must match what was stored, or the cast in invoke throws ClassCastException.
     */
    public final Object target;

    public KtorSocketThunk(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return KtorSocketImplementation$open$2$2.openedMessage((KtorSocketImplementation) this.target);
            case 1:
                return KtorSocketImplementation.openingMessage((KtorSocketImplementation) this.target);
            default:
                return KtorSocketImplementation$open$2$2$2$1.exceptionStackMessage((Exception) this.target);
        }
    }
}
