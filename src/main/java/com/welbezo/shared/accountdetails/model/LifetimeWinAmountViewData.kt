/*
 * Immutable holder of a title, linked amount text, and two ready-made strings for the totals won
 * and wagered.
 */
package com.welbezo.shared.accountdetails.model

import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.model.LinkedTextViewData
import kotlinx.serialization.Serializable

/**
 * Serialization requires both view-data property types to be serializable too.
 */
@Serializable
data class LifetimeWinAmountViewData(
    val title: TextItemViewData,
    val lifetimeAmountData: LinkedTextViewData,
    val totalAmountWonText: String,
    val totalAmountWageredText: String
)
