/*
 * Holds a title and a lifetime amount as text items, serializable through kotlinx.serialization.
 */
package com.welbezo.shared.transactions.model

import com.welbezo.shared.commonui.components.TextItemViewData
import kotlinx.serialization.Serializable

@Serializable
data class LifetimeWinAmountViewData(val title: TextItemViewData, val lifetimeAmountData: TextItemViewData)
