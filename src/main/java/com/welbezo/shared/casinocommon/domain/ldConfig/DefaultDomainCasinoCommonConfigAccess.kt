/*
 * Exposes three LaunchDarkly-backed casino settings: a tile countdown switch, FanCash multiplier
 * earn rates and Amplitude config. For each setting, the constructor asks the factory for a
 * wrapper under a fixed flag key, taking the default value and serializer from a matching
 * delegate. The public property then reads that wrapper's value on every access.
 */
package com.welbezo.shared.casinocommon.domain.ldConfig

import com.welbezo.shared.casinocommon.domain.config.CasinoAmplitudeConfig
import com.welbezo.shared.casinocommon.domain.config.CasinoAmplitudeConfigDelegate
import com.welbezo.shared.casinocommon.domain.config.CasinoFanCashMultiplierEarnRateConfig
import com.welbezo.shared.casinocommon.domain.config.CasinoFancashMultiplierEarnRateConfigContributorDelegate
import com.welbezo.shared.casinocommon.domain.config.SpinToWinTileCountdownConfigContributorDelegate
import com.welbezo.shared.featureconfig.domain.LaunchDarklyConfigWrapper
import com.welbezo.shared.featureconfig.domain.LaunchDarklyConfigWrapperFactory

/**
 * All three wrappers are created eagerly while this object is built, so the factory and every
 * delegate must be usable by then.
 */
internal class DefaultDomainCasinoCommonConfigAccess(
    creator: LaunchDarklyConfigWrapperFactory,
    spinToWinTileCountdownConfigContributorDelegate: SpinToWinTileCountdownConfigContributorDelegate,
    casinoFancashMultiplierEarnRateConfigContributorDelegate: CasinoFancashMultiplierEarnRateConfigContributorDelegate,
    casinoAmplitudeConfigDelegate: CasinoAmplitudeConfigDelegate,
) : DomainCasinoCommonConfigAccess {

    /**
     * The key must match the flag name in LaunchDarkly exactly; changing it points this setting at
     * a different flag.
     */
    private val clientCasinoSpinToWinTileCountdownEnabledWrapper: LaunchDarklyConfigWrapper<Boolean> =
        creator.createWrapper(
            key = "client-casino-spin-to-win-tile-countdown-enabled",
            default = spinToWinTileCountdownConfigContributorDelegate.provideDefault(),
            serializer = spinToWinTileCountdownConfigContributorDelegate.provideSerializer(),
        )

    /**
     * The value is not cached here: each read returns the wrapper's current value, so two reads
     * can differ if that value changes.
     */
    override val clientCasinoSpinToWinTileCountdownEnabled: Boolean
        get() = clientCasinoSpinToWinTileCountdownEnabledWrapper.value

    /**
     * The default and the serializer come from the same delegate, so both must agree on the
     * CasinoFanCashMultiplierEarnRateConfig shape.
     */
    private val clientCasinoFancashMultiplierEarnRatesConfigWrapper: LaunchDarklyConfigWrapper<CasinoFanCashMultiplierEarnRateConfig> =
        creator.createWrapper(
            key = "client-casino-fancash-multiplier-earn-rates-config",
            default = casinoFancashMultiplierEarnRateConfigContributorDelegate.provideDefault(),
            serializer = casinoFancashMultiplierEarnRateConfigContributorDelegate.provideSerializer(),
        )

    override val clientCasinoFancashMultiplierEarnRatesConfig: CasinoFanCashMultiplierEarnRateConfig
        get() = clientCasinoFancashMultiplierEarnRatesConfigWrapper.value

    private val clientCasinoAmplitudeConfigWrapper: LaunchDarklyConfigWrapper<CasinoAmplitudeConfig> =
        creator.createWrapper(
            key = "client-casino-amplitude-config",
            default = casinoAmplitudeConfigDelegate.provideDefault(),
            serializer = casinoAmplitudeConfigDelegate.provideSerializer(),
        )

    override val clientCasinoAmplitudeConfig: CasinoAmplitudeConfig
        get() = clientCasinoAmplitudeConfigWrapper.value
}
