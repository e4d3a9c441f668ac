/*
 * Holds a cash-out's amounts, percentage, remaining stake and geolocation text, serialized with
 * kotlinx.serialization.
 */
package com.welbezo.shared.api.ats.model.bets

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so decoding input without a key gives 0.0 amounts, a 100.0 percentage
 * or an empty geolocation.
 */
@Serializable data class CashoutRequest(val cashOutAmount: Double = 0.0,
                                        val fullCashoutAmount: Double = 0.0,
                                        val cashOutPercentage: Double = 100.0,
                                        val remainingCapturedStake: Double = 0.0,
                                        val geolocationDetails: String = "")
