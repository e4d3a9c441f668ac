/*
 * Offer kinds, each mapped to a wire name for kotlinx.serialization; RAF and DEFAULT differ from
 * their Kotlin names.
 */
package com.welbezo.shared.api.fanx.model

import kotlinx.serialization.SerialName

enum class OfferType {
    @SerialName("PURCHASE_MATCH")
    PURCHASE_MATCH,

    @SerialName("REFER_A_FRIEND")
    RAF,

    @SerialName("AFFILIATE_LINK")
    AFFILIATE_LINK,

    @SerialName("BUNDLED")
    BUNDLED,

    @SerialName("DEFAULT_REGISTRATION_BONUS")
    DEFAULT
}
