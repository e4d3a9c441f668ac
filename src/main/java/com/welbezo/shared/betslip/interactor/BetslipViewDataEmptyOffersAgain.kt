package com.welbezo.shared.betslip.interactor

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emit an empty list as the initial value of a second combined flow.
 */
internal suspend fun <T> FlowCollector<List<T>>.emitEmptyOffersAgain() {
    // Same seed for the second combined list, kept separate from the first.
    emit(emptyList())
}
