/*
 * Groups a titled list of available deposit methods for display.
 */
package com.welbezo.shared.depositlimits.model

import com.welbezo.shared.commonui.components.TextItemViewData

data class AvailableMethodsViewData(
    val title: TextItemViewData,
    val methods: List<AvailableMethodViewData>
)
