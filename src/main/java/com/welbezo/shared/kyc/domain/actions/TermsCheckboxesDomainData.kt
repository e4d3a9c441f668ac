/*
 * Holds the terms checkboxes in the same order as the config list.
 */
package com.welbezo.shared.kyc.domain.actions

data class TermsCheckboxesDomainData(
    val checkboxes: List<TermsCheckboxItemDomainData>
)
