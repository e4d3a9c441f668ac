/*
 * Serializable heading data for a KYC step: step text, two title strings and optional linked-text
 * content.
 */
package com.welbezo.shared.kyc.model

import com.welbezo.shared.commonui.model.LinkedTextViewData
import kotlinx.serialization.Serializable

@Serializable
data class KYCTitleViewData(
    val step: String,
    val title: String,
    val collapsedTitle: String,
    val htmlContent: LinkedTextViewData?
)
