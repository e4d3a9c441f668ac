/*
 * Serializable view data for one option, where selected marks whether it is the chosen one.
 */
package com.welbezo.shared.mfaenrollment.model

import kotlinx.serialization.Serializable

@Serializable
data class MFAOptionViewData(
    val id: String,
    val title: String,
    val content: String,
    val selected: Boolean,
)
