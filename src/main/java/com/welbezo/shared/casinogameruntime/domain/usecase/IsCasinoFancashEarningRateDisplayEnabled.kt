/*
 * Contract answering synchronously whether the casino Fancash earning-rate display is enabled.
 */
package com.welbezo.shared.casinogameruntime.domain.usecase

interface IsCasinoFancashEarningRateDisplayEnabled {
    operator fun invoke(): Boolean
}
