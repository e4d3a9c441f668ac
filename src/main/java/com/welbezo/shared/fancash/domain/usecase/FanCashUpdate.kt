/*
 * Holds one FanCash balance reading, with its expiration kept as text.
 */
package com.welbezo.shared.fancash.domain.usecase

data class FanCashUpdate(val fanCash: Float, val expiration: String)
