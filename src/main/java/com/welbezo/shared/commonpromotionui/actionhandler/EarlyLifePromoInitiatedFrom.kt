/*
 * Lists where an early-life promo flow was started, each entry carrying a fixed lowercase
 * snake_case string value.
 */
package com.welbezo.shared.commonpromotionui.actionhandler

import kotlinx.serialization.Serializable

@Serializable
enum class EarlyLifePromoInitiatedFrom(val value: String) {
    LOGIN("login"),

    REGISTRATION("registration"),

    CYO("choose_your_own_offer"),

    KYC_SINGLE_FORM("kyc_single_form"),

    FTD_METHOD("ftd_method"),

    FTD_AMOUNT("ftd_amount"),

    QUICK_DEPOSIT("quick_deposit");
}
