/*
 * Serializable wrapper holding a single page reference string for a visible item.
 */
package com.welbezo.shared.mybets.model

import kotlinx.serialization.Serializable

@Serializable
data class MyBetsVisibleItem(
    val pageRef: String
)
