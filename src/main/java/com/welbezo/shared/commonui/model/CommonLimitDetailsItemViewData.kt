/*
 * Serializable view data for one limit-details row. The title, info icon, description and alert
 * default to null and may be left out, but both side texts, progress and barColor must always be
 * supplied.
 */
package com.welbezo.shared.commonui.model

import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import kotlinx.serialization.Serializable

@Serializable
data class CommonLimitDetailsItemViewData(
    val title: TextItemViewData? = null,
    val operatorLimitInfoIcon: IconViewData.Local? = null,
    val description: TextItemViewData? = null,
    val leftText: TextItemViewData,
    val rightText: TextItemViewData,
    val progress: Float,
    val barColor: String,
    val limitAlert: TextGroupViewData? = null
)
