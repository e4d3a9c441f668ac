/*
 * Captures an API object and, when given a URL builder context, adds a jurisdiction query through
 * either the fan cash multiplier earn-rate API or the jackpot API, depending on kind.
 */
package com.welbezo.shared.casino.data;

import com.welbezo.shared.core.api.ApiInteraction;
import com.welbezo.shared.core.api.ApiUrlBuilder;

import kotlin.jvm.functions.Function1;

public final class CasinoApiInteractionCall implements Function1 {
    public final ApiInteraction interaction;
    /**
     * Kind must match the concrete interaction type: 0 needs
     * DefaultCasinoFanCashMultiplierEarnRateApi and any other value needs DefaultCasinoJackpotApi.
     * With the wrong type, the cast in invoke throws.
     */
    public final int kind;

    public CasinoApiInteractionCall(ApiInteraction interaction, int i) {
        kind = i;
        this.interaction = interaction;
    }

    @Override
    public final Object invoke(Object builder) {
        switch (kind) {
            case 0:
                return DefaultCasinoFanCashMultiplierEarnRateApi.addJurisdictionQuery(
                        (DefaultCasinoFanCashMultiplierEarnRateApi) interaction, (ApiUrlBuilder.ApiBuilderContext) builder);
            default:
                return DefaultCasinoJackpotApi.applyJurisdictionQuery(
                        (DefaultCasinoJackpotApi) interaction, (ApiUrlBuilder.ApiBuilderContext) builder);
        }
    }
}
