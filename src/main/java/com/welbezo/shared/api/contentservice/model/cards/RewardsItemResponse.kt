/*
 * Models one reward entry inside a rewards card's list.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable

/**
 * Only deeplink may be omitted, and it then decodes as null.
 */
@Serializable
class RewardsItemResponse(
    val title: String,
    val icon: String,
    val rewardType: String,
    val deeplink: String? = null,
)
