package com.welbezo.shared.betslip.interactor

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emit an empty list as the initial value.
 */
internal suspend fun <T> FlowCollector<List<T>>.emitEmptyOffers() {
    // Seeds the list so a combine over this flow can emit before real data arrives.
    emit(emptyList())
}
