package com.welbezo.sportsbook.android.fancashprogramdetails.ui

import androidx.compose.runtime.Composable
import com.welbezo.shared.transactions.FanCashActivityClientInput
import com.welbezo.shared.transactions.model.fancash.FanCashActivityViewData
import com.welbezo.shared.ui.components.topbar.CommonTopBar

/**
 * The FanCash program top bar: the shared top bar with the navigation button and title of
 * FanCashTopBarContent at its start. Navigation clicks go to itemSelected.
 */
@Composable
internal fun FanCashProgramTopBar(
    viewData: FanCashActivityViewData,
    itemSelected: (FanCashActivityClientInput) -> Unit,
) {
    CommonTopBar(startContent = { FanCashTopBarContent(viewData, itemSelected) })
}
