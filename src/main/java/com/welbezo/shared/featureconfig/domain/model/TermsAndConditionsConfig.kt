/*
 * Holds a serializable title, subtitle and checkbox list; allowSelectAll is false when the input
 * omits it.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class TermsAndConditionsConfig(
    val title: String,
    val subtitle: String,
    val checkboxes: List<TermsAndConditionCheckboxItem>,
    val allowSelectAll: Boolean = false
)
