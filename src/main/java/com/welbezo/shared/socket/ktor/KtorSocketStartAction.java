/*
 * A zero-argument supplier that captures nothing besides kind. Each kind returns a fixed message:
 * the error, closed or error-once message from open$2 helpers, or the stop warning.
 */
package com.welbezo.shared.socket.ktor;

import kotlin.jvm.functions.Function0;

public final class KtorSocketStartAction implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;

    public KtorSocketStartAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return KtorSocketImplementation$open$2.emittingErrorMessage();
            case 1:
                return KtorSocketImplementation$open$2.emittingClosedMessage();
            case 2:
                return KtorSocketImplementation$open$2.emittingErrorOnceMessage();
            default:
                // Kind 3 and any other value outside 0–2 all return the stop warning.
                return KtorSocketImplementation$open$2$2$3.stopWarningMessage();
        }
    }
}
