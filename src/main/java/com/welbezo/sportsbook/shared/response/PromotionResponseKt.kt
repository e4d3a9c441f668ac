/*
 * Extension functions that copy response fields into summary types; JvmName sets the class name
 * Java callers see.
 */
@file:JvmName("PromotionResponseKt")

package com.welbezo.sportsbook.shared.response

/**
 * Fields are passed by position, so their order must match the constructor's parameter order.
 */
fun PromotionDetailsResponse.toPromotionDetailsSummary(): PromotionDetailsSummary {
    return PromotionDetailsSummary(
        backgroundColor,
        buttonColor,
        imageURLs,
        promoDetails,
        promoTitles,
        images,
        type,
        howTos,
        termsAndConditions,
        description
    )
}

/**
 * Only entitlements carry over; accountId is dropped.
 */
fun PromotionResponse.toPromotionSummary(): PromotionSummary {
    return PromotionSummary(
        entitlements
    )
}
