package com.welbezo.shared.models.domain.markets

/**
 * Extension function to check if market is closed.
 */
fun MarketData.isClosed(): Boolean {
    // States other than these three make isClosed, isOpen and isSuspended all return false.
    return state == MarketStateName.CLOSED
}

/**
 * Extension function to check if market is open.
 */
fun MarketData.isOpen(): Boolean {
    return state == MarketStateName.OPEN
}

/**
 * Extension function to check if market is suspended.
 */
fun MarketData.isSuspended(): Boolean {
    return state == MarketStateName.SUSPENDED
}
