package com.welbezo.sportsbook.android.shareablebetslip

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.welbezo.shared.shareablebetslip.SharedBetslipActionInputs
import com.welbezo.shared.shareablebetslip.models.SharedBetslipLegViewData

/**
 * Item content for rendering leg items in a lazy list.
 *
 * @param items The list of leg items to be rendered.
 * @param onLegAction The callback for handling actions related to leg interactions.
 * @return Content that renders the leg at the given index; only the first leg gets top padding.
 */
public fun LegItemRenderer(
    items: List<*>,
    onLegAction: (SharedBetslipActionInputs) -> Unit,
): @Composable LazyItemScope.(index: Int) -> Unit = { index ->
    val item = items[index] as SharedBetslipLegViewData
    BetslipLegItem(item, onLegAction, Modifier.padding(top = if (index == 0) 16.dp else 0.dp))
}
