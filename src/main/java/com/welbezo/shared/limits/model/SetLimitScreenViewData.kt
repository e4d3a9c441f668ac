/*
 * Gathers what a set-limit screen shows: headings, the limit entries, their input type, a group
 * title and optional bottom text, which defaults to null.
 */
package com.welbezo.shared.limits.model

import com.welbezo.shared.commonui.components.TextItemViewData

data class SetLimitScreenViewData(
    val title: String,
    val subTitle: String,
    val editSubTitle: String,
    val limits: List<SetLimitItemViewData>,
    val inputType: LimitInputType,
    val groupTitle: String,
    val bottomText: TextItemViewData? = null
)
