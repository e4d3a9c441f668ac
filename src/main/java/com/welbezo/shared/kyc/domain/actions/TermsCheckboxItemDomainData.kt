/*
 * One terms checkbox: the id taken from the config key, plus its title.
 */
package com.welbezo.shared.kyc.domain.actions

data class TermsCheckboxItemDomainData(
    val id: String,
    val title: String
)
