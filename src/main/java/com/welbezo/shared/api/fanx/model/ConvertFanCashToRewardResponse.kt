/*
 * Holds the decoded response to converting FanCash into a reward bonus. Several JSON keys differ
 * from the property names through @SerialName, and bonusType is decoded by a custom serializer.
 * The programDetails key may be absent, in which case the property becomes null.
 */
package com.welbezo.shared.api.fanx.model

import com.welbezo.shared.api.fanx.serializer.FanCashConversionTypeSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Amounts and balance stay as strings, exactly as sent; nothing here parses them as numbers.
 */
@Serializable
data class ConvertFanCashToRewardResponse(
    @SerialName("fanCashAmountBurned")
    val fancashAmountBurned: String, // Amount of FanCash that was redeemed
    val bonusAmountEarned: String,
    val bonusBalance: String,
    @Serializable(with = FanCashConversionTypeSerializer::class)
    val bonusType: FanCashConversionType,
    val title: String,
    val iconUrl: String,
    @SerialName("button1")
    val ctaContinue: String, // Label for button 1 CTA on FanCash conversion
    @SerialName("button1Deeplink")
    val ctaDeeplink: String, // Deep link for button 1 CTA on FanCash conversion
    val programDetails: ProgramDetails? = null,
) {
    /**
     * Bullets render under a heading read from the bulletTitle key.
     */
    @Serializable
    data class ProgramDetails(
        val bullets: List<Bullet>,
        @SerialName("bulletTitle")
        val title: String
    ) {
        /**
         * iconUrl may be null, but it has no default, so the default Json configuration still
         * expects the key to be present.
         */
        @Serializable
        data class Bullet(
            val iconUrl: String?,
            val subTitle: String,
            val title: String
        )
    }
}
