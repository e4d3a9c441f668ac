/*
 * Bundles a terms screen's title, subtitle and checkbox list together.
 */
package com.welbezo.shared.kyc.domain.actions

data class TermsAndConditionsDomainData(
    val title: String,
    val subtitle: String,
    val termsData: TermsCheckboxesDomainData,
)
