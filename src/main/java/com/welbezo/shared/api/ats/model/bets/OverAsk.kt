/*
 * Serializable holder for one bet id; the default lets decoding succeed when betId is absent.
 */
package com.welbezo.shared.api.ats.model.bets

import kotlinx.serialization.Serializable

@Serializable
data class OverAsk(
    val betId: String = "")
