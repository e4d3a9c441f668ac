/*
 * Contract answering synchronously whether casino quick deposit is enabled.
 */
package com.welbezo.shared.casinogameruntime.domain.usecase

interface IsCasinoQuickDepositEnabled {
    operator fun invoke(): Boolean
}
