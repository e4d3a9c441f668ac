/*
 * Defers building a message from a captured IllegalArgumentException until invoke() runs, with the
 * selector choosing between the add-to-betslip and the general deep-link wording in
 * DefaultDeepLinkUseCase.
 */
package com.welbezo.shared.deeplink.usecases;

import kotlin.jvm.functions.Function0;

public final class DeepLinkErrorSupplier implements Function0 {
    public final int selector;
    public final IllegalArgumentException $error;

    public DeepLinkErrorSupplier(IllegalArgumentException illegalArgumentException, int selector) {
        this.selector = selector;
        this.$error = illegalArgumentException;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object message;
        // Only 0 picks the add-to-betslip message; 1 or any other value picks
        // deepLinkArgumentMessage.
        switch (this.selector) {
            case 0:
                message = DefaultDeepLinkUseCase.addToBetslipArgumentMessage(this.$error);
                return message;
            default:
                message = DefaultDeepLinkUseCase.deepLinkArgumentMessage(this.$error);
                return message;
        }
    }
}
