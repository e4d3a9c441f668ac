/*
 * Models a rewards card as a CardItemResponse subtype holding a list of reward items.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable

/**
 * Only rewards must be present when decoding; every other field has a default.
 */
@Serializable
class RewardsCardResponse(
    override val renderId: String = "",
    override val chapterId: String? = null,
    override val source: String? = null,
    val rewards: List<RewardsItemResponse>,
) : CardItemResponse()
