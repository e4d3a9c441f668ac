/*
 * Holds a captured exception of type k and, when invoked, returns a DefaultDeepLinkUseCase
 * serialization message built from it, so the text is produced only when invoke() is called.
 */
package com.welbezo.shared.deeplink.usecases;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.k;

public final class DeepLinkUseCaseSupplier implements Function0 {
    public final int selector;
    public final k $exception;

    public DeepLinkUseCaseSupplier(k exception, int selector) {
        this.selector = selector;
        this.$exception = exception;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object message;
        // Selector 0 yields the add-to-betslip wording; any other value yields
        // deepLinkSerializationMessage.
        switch (this.selector) {
            case 0:
                message = DefaultDeepLinkUseCase.addToBetslipSerializationMessage(this.$exception);
                return message;
            default:
                message = DefaultDeepLinkUseCase.deepLinkSerializationMessage(this.$exception);
                return message;
        }
    }
}
