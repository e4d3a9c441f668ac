/*
 * Lists five account offer kinds, serialized by kotlinx.serialization under their constant names.
 */
package com.welbezo.shared.commonui.model

import kotlinx.serialization.Serializable

@Serializable
enum class AccountOfferType {
    BONUS_BET, PROFIT_BOOST, CASINO_CREDIT, FREE_SPIN, PROMOTION
}
