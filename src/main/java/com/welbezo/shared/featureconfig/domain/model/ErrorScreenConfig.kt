/*
 * Serializable error-screen texts and button action, each null when absent from decoded input.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
public data class ErrorScreenConfig(
    val buttonAction: String? = null,
    val buttonTitle: String? = null,
    val subTitle: String? = null,
    val title: String? = null,
)
