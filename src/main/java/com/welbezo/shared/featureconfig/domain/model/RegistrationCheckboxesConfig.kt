/*
 * Serializable registration checkbox setup: checkboxes and required must be present, while
 * errorNotificationMessage defaults to null when left out.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class RegistrationCheckboxesConfig(
    val checkboxes: List<TermsAndConditionCheckboxItem>,
    val required: Boolean,
    val errorNotificationMessage: String? = null,
)
