package com.welbezo.shared.feature.betslip.core.models

import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextGroupViewData

/**
 * Keeps deprecated text beside textRow; the secondary constructor builds textRow as a one-item row
 * holding text.
 */
data class OddsStatusViewData(
    val backgroundColor: String? = null,
    @Deprecated("Use textRow")
    val text: TextGroupViewData,
    val textRow: TextGroupRowViewData
) {
    // Wraps the single text group in a row when no row is given
    constructor(
        backgroundColor: String? = null,
        text: TextGroupViewData
    ) : this(
        backgroundColor,
        text,
        TextGroupRowViewData(listOf(text))
    )
}
