/*
 * Serializable pair of key and title; neither has a default, so decoding needs both.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class TermsAndConditionCheckboxItem(
    val key: String,
    val title: String
)
