/*
 * Holds FanCash activity UI state; only expanded() has no default body, so implementers must
 * supply it.
 */
package com.welbezo.shared.transactions.providers

interface FanCashActivityProviderRepository {
    fun expanded(): Boolean
    fun selectTab(tab: Int): Unit = TODO()
    fun selectedTab(): Int = TODO()
    fun resetState(): Unit = TODO()
    fun fanCashExpirationCardTapped(): Unit = TODO()
}
