/*
 * Declares the read-only wallet settings contract that DefaultDomainWalletConfigAccess fulfils
 * from flag wrappers. Every setting has a snapshot property, and only the wire-transfer config and
 * the payment timeout also offer a Flow.
 */
package com.welbezo.shared.wallet.domain.ldConfig

import com.welbezo.shared.wallet.domain.config.CashAtRetailConfig
import com.welbezo.shared.wallet.domain.config.DepositMessages
import com.welbezo.shared.wallet.domain.config.PopularDepositMethodsConfig
import com.welbezo.shared.wallet.domain.config.RefundsConfig
import com.welbezo.shared.wallet.domain.config.WireTransferConfig
import kotlinx.coroutines.flow.Flow

interface DomainWalletConfigAccess {
    // Deposit
    val depositAmountScreenMessaging: DepositMessages

    // Popular Deposit Methods
    val popularDepositMethodsConfig: PopularDepositMethodsConfig

    // Papercheck via Trustly
    val trustlyOnPapercheckEnabled: Boolean

    // Debit cards
    val maximumAllowedDebitCards: Int

    val blockRemovalOfDebitCards: Boolean

    // Cash at retail
    val cashAtRetailConfig: CashAtRetailConfig

    // Withdrawable Balance
    val notPlayedBalanceEnabled: Boolean

    // Refunds
    val refundsConfig: RefundsConfig

    // MFA on withdrawal
    val mfaOnWithdrawal: Boolean

    // Wire Transfer
    val wireTransferConfig: WireTransferConfig

    val wireTransferConfigFlow: Flow<WireTransferConfig>

    // Payment processing timeout
    val paymentProcessingTimeoutMs: Int

    /**
     * Pairs with paymentProcessingTimeoutMs; an implementation should feed both from the same
     * source so they agree.
     */
    val paymentProcessingTimeoutMsFlow: Flow<Int>
}
