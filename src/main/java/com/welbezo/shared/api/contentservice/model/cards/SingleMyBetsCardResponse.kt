/*
 * Serializable wrapper that holds exactly one MyBetsCardResponse under the bet property.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable

@Serializable
data class SingleMyBetsCardResponse(
    val bet: MyBetsCardResponse,
)
