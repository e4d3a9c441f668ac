/*
 * Pairs a country code and title with its offered document sides, and toString returns only the
 * title.
 */
package com.welbezo.shared.kyc.domain.idcomply.model

data class CountryModel(
    val code: String = "",
    val title: String = "",
    val idTypesSides: List<DocumentModel> = listOf(),
) {
    override fun toString(): String = title
}
