/*
 * Picks one of two static message suppliers by a fixed kind and returns its result when invoked
 * with no arguments.
 */
package com.welbezo.shared.featureconfig.domain.usecase;

import kotlin.jvm.functions.Function0;

public final class AvailableConfigurationsInvoker implements Function0 {
    public final int kind;

    public AvailableConfigurationsInvoker(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DefaultGetAvailableConfigurationsUseCase$1$2.startMessage();
            // Any kind other than 0, including negatives, reaches this branch.
            default:
                return DefaultGetAvailableConfigurationsUseCase$configs$3.settingMessage();
        }
    }
}
