/*
 * Serializable body pairing an offer id with an amount kept as a string.
 */
package com.welbezo.shared.api.fanx.model

import kotlinx.serialization.Serializable

@Serializable
data class PostXSellOfferRequest(val offerId: String, val amount: String)
