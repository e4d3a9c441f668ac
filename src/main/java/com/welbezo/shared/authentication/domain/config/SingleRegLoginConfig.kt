/*
 * Holds the settings and feature switches for the single registration and login flow as one
 * serializable value, with a default for every field.
 */
package com.welbezo.shared.authentication.domain.config

import kotlinx.serialization.Serializable

/**
 * Because every property has a default, kotlinx.serialization treats each one as optional when
 * decoding: a missing key takes the default shown, and the two nullable fields become null.
 */
@Serializable
data class SingleRegLoginConfig(
    val enabled: Boolean = true,
    val directToWelcome: Boolean = true,
    val newOffers: Boolean = true,
    val newOffersDays: Int = 0,
    val chooseYourOwnOffers: Boolean = false,
    val singeRegLoginConfigStrings: SingleRegLoginConfigStrings? = null,
    val disableDepositOnPurchaseMatch: Boolean? = null,
    val loginVoucherCodeEnabled: Boolean = false,
    val registrationVoucherCodeEnabled: Boolean = false,
    val expandEmptyVoucherCodeCard: Boolean = false,
    val pwManagerEnabled: Boolean = true,
    val mfaV2Enabled: Boolean = false,
    val chooseYourOwnOffersVoucherCodeEnabled: Boolean = false,
)
