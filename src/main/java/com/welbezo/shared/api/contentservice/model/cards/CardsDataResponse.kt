/*
 * Serializable wrapper that decodes a single EventAtsResponse from the required event field.
 */
package com.welbezo.shared.api.contentservice.model.cards

import com.welbezo.shared.core.models.EventAtsResponse
import kotlinx.serialization.Serializable

@Serializable
data class CardsDataResponse(val event: EventAtsResponse)
