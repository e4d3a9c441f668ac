/*
 * Serializable config whose cards field maps string keys to string-keyed maps of string lists.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class ParticipantMetaDataConfig(
    val cards: Map<String, Map<String, List<String>>>,
)
