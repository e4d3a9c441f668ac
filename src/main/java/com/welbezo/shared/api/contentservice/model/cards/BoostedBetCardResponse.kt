/*
 * Holds one boosted bet card decoded with kotlinx.serialization, where defaults fill fields
 * missing from the input, and exposes renderId, chapterId and source as overrides of
 * CardItemResponse.
 */
package com.welbezo.shared.api.contentservice.model.cards

import com.welbezo.shared.core.NativeExtensionsAndroid
import kotlinx.serialization.Serializable

/**
 * The renderId default is evaluated anew for each instance, so every card built without a renderId
 * gets "boosted-card-" followed by its own NativeExtensionsAndroid.uuid() result.
 */
@Serializable
data class BoostedBetCardResponse(
    val type: String,
    val title: String,
    val wasPrice: String?  = null,
    val description: String? = null,
    val logoUrl: String? = null,
    val backgroundUrl: String? = null,
    val textColor: String? = null,
    val data: CardsDataResponse,
    val timerToggle: Boolean = false,
    val endDate: Double? = null,
    val maxWager: String?,
    val fanCashEarnRate: String? = null,
    val heroMode: Boolean = false,
    val heroImage: String? = null,
    val buttonBackgroundColor: String,
    override val renderId: String = "boosted-card-${NativeExtensionsAndroid.uuid()}",
    override val chapterId: String? = null,
    override val source:String? = null
) : CardItemResponse()
