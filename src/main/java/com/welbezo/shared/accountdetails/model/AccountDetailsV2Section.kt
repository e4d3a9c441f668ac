/*
 * Serializable group of section items under a nullable header; the footer defaults to null when
 * not supplied.
 */
package com.welbezo.shared.accountdetails.model

import kotlinx.serialization.Serializable

@Serializable
data class AccountDetailsV2Section(
    val header: AccountDetailsV2SectionHeader?,
    val sections: List<AccountDetailsV2SectionItem>,
    val footer: AccountDetailsV2SectionFooter? = null,
)
