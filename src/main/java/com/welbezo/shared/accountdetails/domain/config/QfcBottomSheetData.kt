/*
 * Serializable text for a bottom sheet; any field missing from decoded input becomes an empty
 * string.
 */
package com.welbezo.shared.accountdetails.domain.config

import kotlinx.serialization.Serializable

@Serializable
data class QfcBottomSheetData(
    val title: String = "",
    val body: String = "",
    val buttonText: String = ""
)
