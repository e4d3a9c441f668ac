/*
 * Declares a factory whose create method builds a BetslipConfigProvider from a given
 * CoroutineScope.
 */
package com.welbezo.shared.broker.betslip.socket

import com.welbezo.shared.betslip.core.domain.config.BetslipConfigProvider

import kotlinx.coroutines.CoroutineScope

interface BetslipConfigProviderFactory {
    fun create(
        scope: CoroutineScope
    ): BetslipConfigProvider
}
