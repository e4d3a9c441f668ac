/*
 * Carries a wallet card as a serializable CardItemResponse, and only title and renderId are
 * required.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WalletCardResponse(
    val title: String,
    @SerialName("playableBalance")
    val balanceAmount: String? = null,
    val backgroundImageUrl: String? = null,
    override val renderId: String,
    override val chapterId: String? = null,
    override val source: String? = null
): CardItemResponse()
