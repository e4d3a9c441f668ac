/*
 * Serializable card form reply whose token and error each default to null when omitted.
 */
package com.welbezo.shared.wallet.deposit.model

import kotlinx.serialization.Serializable

@Serializable
data class CardFormResponse(val token: String? = null,
                            val error: CardFormResponseError? = null)
