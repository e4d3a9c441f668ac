/*
 * Serializable text for an extra stake notice: its title, body and button label.
 */
package com.welbezo.shared.commonui.components

import kotlinx.serialization.Serializable

@Serializable
data class AdditionalStakeInfo(
    val title: String,
    val body: String,
    val buttonText: String,
)
