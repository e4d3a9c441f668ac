/*
 * Holds a cash-out outcome for one bet, serialized with kotlinx.serialization.
 */
package com.welbezo.shared.api.ats.model.bets

import kotlinx.serialization.Serializable

/**
 * Only betId is required when decoding; an absent amount, code or status decodes to null.
 */
@Serializable data class CashoutResult(val betId: Long,
                                       val cashedOutAmount: Double? = null,
                                       val rejectionCode: String? = null,
                                       val calculatedOfferAmount: Double? = null,
                                       val status: String? = null)
