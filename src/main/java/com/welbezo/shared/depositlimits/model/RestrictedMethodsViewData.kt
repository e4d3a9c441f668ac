/*
 * Groups restricted method rows under a title and an optional subtitle.
 */
package com.welbezo.shared.depositlimits.model

import com.welbezo.shared.commonui.components.TextItemViewData

data class RestrictedMethodsViewData(
    val title: TextItemViewData,
    val subtitle: TextItemViewData?,
    val methods: List<RestrictedMethodViewData>
)
