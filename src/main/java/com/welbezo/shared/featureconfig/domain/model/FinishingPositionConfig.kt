/*
 * Maps sport keys to per-sport finishing position settings; an absent map decodes as empty.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable data class FinishingPositionConfig(val sports: Map<String, SportFinishingPositionConfig> = emptyMap())
