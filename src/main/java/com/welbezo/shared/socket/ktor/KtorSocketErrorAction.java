/*
 * A zero-argument supplier for socket failure messages. It captures the socket implementation and
 * an exception, and kind picks which of four helpers turns them into the result: the exception
 * message, the stack trace, the receive exception message or the send exception message.
 */
package com.welbezo.shared.socket.ktor;

import kotlin.jvm.functions.Function0;

public final class KtorSocketErrorAction implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public final KtorSocketImplementation implementation;
    public final Exception cause;

    public KtorSocketErrorAction(KtorSocketImplementation implementation, Exception cause, int kind) {
        this.kind = kind;
        this.implementation = implementation;
        this.cause = cause;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 use open$2 helpers and kind 2 uses the open$2$2 helper. Kind 3, or any
        // other value, uses the open$2$2$2$1 helper.
        switch (this.kind) {
            case 0:
                {
                    // The cause is forwarded as is, whatever Exception subtype it is, with no null
                    // check.
                    Exception cause = this.cause;
                    return KtorSocketImplementation$open$2.exceptionMessage(this.implementation, cause);
                }
            case 1:
                {
                    Exception cause = this.cause;
                    return KtorSocketImplementation$open$2.stackTraceMessage(this.implementation, cause);
                }
            case 2:
                {
                    Exception cause = this.cause;
                    return KtorSocketImplementation$open$2$2.receiveExceptionMessage(this.implementation, cause);
                }
            default:
                {
                    Exception cause = this.cause;
                    return KtorSocketImplementation$open$2$2$2$1.sendExceptionMessage(this.implementation, cause);
                }
        }
    }
}
