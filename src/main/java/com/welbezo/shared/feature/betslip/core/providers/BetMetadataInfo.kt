/*
 * Holds the text for a bet's market and event; market notes are optional and default to null when
 * omitted.
 */
package com.welbezo.shared.feature.betslip.core.providers

import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextGroupViewData

public data class BetMetadataInfo(
    public val marketInfo: TextGroupViewData,
    public val eventInfo: TextGroupRowViewData,
    public val marketNotes: TextGroupViewData? = null
)
