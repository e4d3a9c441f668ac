package com.welbezo.shared.casinocommon.domain.ldConfig

import com.welbezo.shared.casinocommon.domain.config.CasinoAmplitudeConfig
import com.welbezo.shared.casinocommon.domain.config.CasinoFanCashMultiplierEarnRateConfig

/**
 * A collection of LaunchDarkly config properties related to the domain layer of Casino Common.
 */
interface DomainCasinoCommonConfigAccess {
    /**
    Indicates whether spin-to-win tile should have a countdown on it
     */
    val clientCasinoSpinToWinTileCountdownEnabled: Boolean

    /**
     * FanCash multiplier earn-rate settings, read from the
     * client-casino-fancash-multiplier-earn-rates-config flag in the default implementation.
     */
    val clientCasinoFancashMultiplierEarnRatesConfig: CasinoFanCashMultiplierEarnRateConfig

    /**
     * Amplitude config used in the Casino features
     */
    val clientCasinoAmplitudeConfig: CasinoAmplitudeConfig
}
