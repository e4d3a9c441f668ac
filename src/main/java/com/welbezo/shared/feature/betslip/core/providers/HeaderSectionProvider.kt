/*
 * Declares the source of betslip top bar data as a flow that callers collect.
 */
package com.welbezo.shared.feature.betslip.core.providers

import com.welbezo.shared.betslip.core.domain.customers.AvailableBetsCustomer
import com.welbezo.shared.betslip.core.domain.operator.WalletStatusOperator
import com.welbezo.shared.feature.betslip.core.models.BetslipTopBarData
import kotlinx.coroutines.flow.Flow

/**
 * Provides a flow of [BetslipTopBarData] for the betslip header section.
 */
interface HeaderSectionProvider {
    operator fun invoke(): Flow<BetslipTopBarData>

    companion object {
        // This is a function, not a shared value, because each default needs a wallet status
        // operator and a customer; every call builds a new instance.
        fun default(
            walletStatusOperator: WalletStatusOperator,
            customer: AvailableBetsCustomer
        ): HeaderSectionProvider = DefaultHeaderSectionProvider(
            walletStatusOperator = walletStatusOperator,
            customer = customer
        )
    }
}
