/*
 * Describes a terms page: a title, an optional subtitle, the checkbox items in list order, and one
 * button.
 */
package com.welbezo.shared.kyc.model.terms

import com.welbezo.shared.commonui.components.ButtonViewData

data class TermsAndConditionsPageViewData(
    val title: String,
    val subtitle: String?,
    val terms: List<TermsAndConditionsViewData>,
    val button: ButtonViewData,
)
