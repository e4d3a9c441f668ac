/*
 * Serializable error details nested in a card form reply; all six string fields have defaults, so
 * decoding accepts input that omits any of them.
 */
package com.welbezo.shared.wallet.deposit.model

import kotlinx.serialization.Serializable

@Serializable
data class CardFormResponseError(val code: String = "",
                                 val detailedMessage: String = "",
                                 val displayMessage: String = "",
                                 val name: String = "",
                                 val message: String = "",
                                 val correlationId: String = "")
