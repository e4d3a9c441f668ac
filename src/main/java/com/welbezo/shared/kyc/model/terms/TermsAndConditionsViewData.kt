/*
 * Holds one serializable terms checkbox: its id, its HTML label, and whether it is ticked, which
 * starts unticked.
 */
package com.welbezo.shared.kyc.model.terms

import kotlinx.serialization.Serializable

@Serializable
data class TermsAndConditionsViewData(
    val id: String,
    val textHtml: String,
    val isChecked: Boolean = false,
)
