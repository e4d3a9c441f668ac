/*
 * Contract answering synchronously whether the casino Fancash balance display is enabled.
 */
package com.welbezo.shared.casinogameruntime.domain.usecase

interface IsCasinoFancashBalanceDisplayEnabled {
    operator fun invoke(): Boolean
}
