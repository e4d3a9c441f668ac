/*
 * Converts terms checkbox domain data into view items for the terms page, keeping their order.
 */
@file:JvmName("TermsAndConditionsViewDataKt")

package com.welbezo.shared.kyc.model.terms

import com.welbezo.shared.kyc.domain.actions.TermsCheckboxItemDomainData
import com.welbezo.shared.kyc.domain.actions.TermsCheckboxesDomainData

fun TermsCheckboxesDomainData.toViewData(checked: List<String>): List<TermsAndConditionsViewData> {
    return checkboxes.map { it.toViewData(checked) }
}

/**
 * The title becomes textHtml, and isChecked is true only when checked holds this id, so unknown or
 * repeated ids in checked change nothing.
 */
fun TermsCheckboxItemDomainData.toViewData(checked: List<String>): TermsAndConditionsViewData {
    return TermsAndConditionsViewData(
        id = id,
        textHtml = title,
        isChecked = checked.contains(id),
    )
}
