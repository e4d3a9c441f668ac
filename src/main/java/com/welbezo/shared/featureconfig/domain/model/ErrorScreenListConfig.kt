/*
 * Maps string keys to error-screen settings; absent input decodes as an empty map.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
public data class ErrorScreenListConfig(
    val errorScreen: Map<String, ErrorScreenConfig> = emptyMap(),
)
