/*
 * Models the balance state as unavailable, failed, or available with a numeric balance and display
 * text.
 */
package com.welbezo.shared.fancash

sealed class FanCashData {
    object Unavailable : FanCashData()
    object Error : FanCashData()

    data class Available(
        val rawBalance: Double,
        val balance: String,
        val expiration: String,
        val isVerified: Boolean = false
    ) : FanCashData()
}
