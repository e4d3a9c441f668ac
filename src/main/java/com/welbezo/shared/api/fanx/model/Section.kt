/*
 * Serializable titled section whose bullet list, and each bullet, may be null.
 */
package com.welbezo.shared.api.fanx.model

import kotlinx.serialization.Serializable

@Serializable
data class Section(
    val bullets: List<Bullet?>? = null,
    val title: String? = null
)
