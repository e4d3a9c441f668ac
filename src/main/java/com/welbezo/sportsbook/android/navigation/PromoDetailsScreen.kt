/*
 * Serializable navigation destination for promotion details, keyed by a bonus code that
 * promoIdType qualifies; promoIdType defaults to PROMOTION_ID and hideButton defaults to false.
 */
package com.welbezo.sportsbook.android.navigation

import com.welbezo.shared.commonpromotionui.PromoIDType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.welbezo.sportsbook.android.navigation.NavScreen.Promotions.PromoDetailsScreen")
data class PromoDetailsScreen(
    val bonusCode: String,
    val promoIdType: PromoIDType = PromoIDType.PROMOTION_ID,
    val hideButton: Boolean = false,
) : NavScreen()
