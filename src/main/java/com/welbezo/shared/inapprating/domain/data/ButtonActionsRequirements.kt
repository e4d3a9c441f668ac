/*
 * A kotlinx serializable wrapper holding a list of InAppRatingButtonAction values.
 */
package com.welbezo.shared.inapprating.domain.data

import kotlinx.serialization.Serializable

@Serializable
data class ButtonActionsRequirements(val actionsTaken: List<InAppRatingButtonAction>)
