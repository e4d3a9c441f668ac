package com.welbezo.shared.stateconfig.domain.data.delegates;

import kotlin.jvm.functions.Function0;

/* Deferred bootstrap log message; the variant selects which step's message is built. */
public final class StateConfigBootstrapAction implements Function0 {
    public final int variant;

    public StateConfigBootstrapAction(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 gives the message of bootstrap step $3. Any other value gives step $4. Nothing
        // is built until invoked.
        switch (this.variant) {
            case 0:
                return StateConfigBootstrapDelegate$bootstrap$3.logMessage();
            default:
                return StateConfigBootstrapDelegate$bootstrap$4.logMessage();
        }
    }
}
