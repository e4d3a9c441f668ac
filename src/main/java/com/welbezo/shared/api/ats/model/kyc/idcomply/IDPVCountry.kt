/*
 * Serializable country entry holding a code, a title and a map of ID type sides.
 */
package com.welbezo.shared.api.ats.model.kyc.idcomply

import kotlinx.serialization.Serializable

/**
 * Code and title fall back to empty strings when absent, while idTypesSides has no default and may
 * be null.
 */
@Serializable
data class IDPVCountry(
    val code: String = "",
    val idTypesSides: Map<String, String>?,
    val title: String = ""
)
