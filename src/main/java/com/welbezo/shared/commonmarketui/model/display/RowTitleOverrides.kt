package com.welbezo.shared.commonmarketui.model.display

/**
 * Data class for row title overrides.
 */
data class RowTitleOverrides(
    val rowTitle: String? = null,
    val rowSubtitle: String? = null,
    val icons: List<String>? = null,
)
