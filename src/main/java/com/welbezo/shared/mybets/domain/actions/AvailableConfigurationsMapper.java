/*
 * Adapts DefaultCashoutDataRepository.toMyBetsConfig into a Function1. The argument must be an
 * AvailableConfigurations, or the cast throws ClassCastException.
 */
package com.welbezo.shared.mybets.domain.actions;

import com.welbezo.shared.featureconfig.domain.model.AvailableConfigurations;

import kotlin.jvm.functions.Function1;

public final class AvailableConfigurationsMapper implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object configurations) {
        return DefaultCashoutDataRepository.toMyBetsConfig((AvailableConfigurations) configurations);
    }
}
