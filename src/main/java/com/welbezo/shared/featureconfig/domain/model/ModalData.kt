/*
 * Serializable title, description and button text, all required non-null Strings with no defaults.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class ModalData(
    val title: String,
    val description: String,
    val buttonText: String
)
