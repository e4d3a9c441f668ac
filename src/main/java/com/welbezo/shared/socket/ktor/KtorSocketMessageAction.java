/*
 * A zero-argument supplier that pairs the socket implementation with one payload. The payload's
 * type depends on kind: an r for the response message, a q for the emitting message, or a String
 * for the sending message.
 */
package com.welbezo.shared.socket.ktor;

import io.ktor.websocket.q;
import io.ktor.websocket.r;

import kotlin.jvm.functions.Function0;

public final class KtorSocketMessageAction implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public final KtorSocketImplementation implementation;
    /**
     * Typed as Object so that one class can serve all three kinds. A payload that does not match
     * its kind is only detected when invoke casts it and throws ClassCastException.
     */
    public final Object payload;

    public KtorSocketMessageAction(KtorSocketImplementation implementation, Object payload, int kind) {
        this.kind = kind;
        this.implementation = implementation;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return KtorSocketImplementation$open$2$2.responseMessage(this.implementation, (r) this.payload);
            case 1:
                {
                    q message = (q) this.payload;
                    return KtorSocketImplementation$open$2$2.emittingMessage(this.implementation, message);
                }
            default:
                // Any kind other than 0 or 1 expects a String payload.
                return KtorSocketImplementation$open$2$2$2$1.sendingMessage(this.implementation, (String) this.payload);
        }
    }
}
