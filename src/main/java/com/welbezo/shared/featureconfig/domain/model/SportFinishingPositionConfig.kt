/*
 * Serializable flag with no default, so decoded input must include horizontalEnabled.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class SportFinishingPositionConfig(
    val horizontalEnabled: Boolean
)
