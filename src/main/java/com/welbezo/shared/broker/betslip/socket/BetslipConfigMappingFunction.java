/*
 * Adapts two betslip config mappings to Kotlin's one-argument function type; the index fixed at
 * construction decides whether each call treats its argument as AvailableConfigurations or as a
 * List.
 */
package com.welbezo.shared.broker.betslip.socket;

import com.welbezo.shared.featureconfig.domain.model.AvailableConfigurations;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class BetslipConfigMappingFunction implements Function1 {
    // Selects which mapping the lambda runs
    public final int index;

    public BetslipConfigMappingFunction(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only index 0 casts to AvailableConfigurations; any other value takes the List branch,
        // and a mismatched argument throws ClassCastException.
        switch (this.index) {
            case 0:
                return DefaultBetslipConfigProvider$1.toConfigProviderDelta((AvailableConfigurations) obj);
            default:
                return DefaultBetslipConfigProvider$1.filterPreferences((List) obj);
        }
    }
}
