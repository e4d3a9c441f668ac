/*
 * Conversion screen outcomes: available with balance and expiration strings, unavailable, or
 * error.
 */
package com.welbezo.shared.fancashconvert

sealed class FanCashConvertData {
    data class Available(
        val balance: String,
        val expiration: String,
    ) : FanCashConvertData()

    object Unavailable : FanCashConvertData()

    object Error : FanCashConvertData()
}
