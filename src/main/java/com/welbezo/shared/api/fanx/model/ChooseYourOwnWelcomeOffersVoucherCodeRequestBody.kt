/*
 * Serializable request body carrying a voucher code, state code and email, all required.
 */
package com.welbezo.shared.api.fanx.model

import kotlinx.serialization.Serializable

@Serializable
data class ChooseYourOwnWelcomeOffersVoucherCodeRequestBody(
    val voucherCode: String,
    val stateCode: String,
    val email: String,

    )
