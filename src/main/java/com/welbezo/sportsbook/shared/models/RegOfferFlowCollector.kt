/*
 * Emits a loading state into the collector, then the presented offer fetched with the session
 * token and voucher.
 */
package com.welbezo.sportsbook.shared.models

import kotlinx.coroutines.flow.FlowCollector

class RegOfferFlowCollector(
    private val repositoryHolder: RegOfferRepositoryHolder,
    private val sessionToken: String,
    val registrationVoucher: String
) {

    suspend operator fun invoke(collector: FlowCollector<DataState>) {
        collector.emit(DataState(loading = true))
        // Reading repositoryLazy.value creates the repository on first use only.
        collector.emit(repositoryHolder.repositoryLazy.value.getPresentedOffer(sessionToken, registrationVoucher))

    }

}
