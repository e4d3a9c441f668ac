/*
 * Serializable pair of flags that turn data visualization on for event chips and for player props.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class MyBetsDataVizConfig(
    val eventChipDataVizEnabled: Boolean,
    val playerPropDataVizEnabled: Boolean,
)
