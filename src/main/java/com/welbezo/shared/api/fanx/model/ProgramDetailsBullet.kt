/*
 * Serializable bullet whose title, subtitle and icon URL strings are all required.
 */
package com.welbezo.shared.api.fanx.model

import kotlinx.serialization.Serializable

@Serializable
data class ProgramDetailsBullet(
    val title: String,
    val subTitle: String,
    val iconURL: String
)
