/*
 * Reacts to a saved-methods failure by sending a fixed message through the data source's logbook;
 * the Unit parameter carries no error detail.
 */
package com.welbezo.shared.broker.sportsbook.wallet

import com.welbezo.shared.wallet.domain.model.SavedPaymentsDomainData

internal class SavedMethodsErrorLogger(private val source: DefaultWalletDataSource, private val debitMerchantId: String?) {
    operator fun invoke(errorMessage: Unit) {
        source.logbook.s { "Error getting saved methods" }
        SavedPaymentsDomainData(emptyList(), debitMerchantId)
    }
}
