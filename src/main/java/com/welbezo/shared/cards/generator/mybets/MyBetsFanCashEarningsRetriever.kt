package com.welbezo.shared.cards.generator.mybets

import kotlinx.coroutines.flow.Flow

/**
 * Provides the fan cash earnings for a bet.
 */
interface MyBetsFanCashEarningsRetriever {
    /**
     * Returning a Flow lets one bet move between states, e.g. from Loading to Available.
     */
    fun getEarnings(betId: String): Flow<MyBetsFanCashEarningsResult>
}
