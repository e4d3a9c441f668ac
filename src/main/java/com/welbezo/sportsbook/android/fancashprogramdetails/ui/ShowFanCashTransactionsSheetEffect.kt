/*
 * Replaces the bottom sheet content by collapsing the sheet, storing the new screen in sheetState,
 * then expanding it again. Each sheet call suspends while the sheet animates, so the content
 * changes only after the collapse has finished.
 */
package com.welbezo.sportsbook.android.fancashprogramdetails.ui

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.MutableState
import com.welbezo.sportsbook.android.fancash.convertfancash.data.models.ConvertFanCashScreen

internal suspend fun showFanCashTransactionsSheetEffect(
    bottomSheetScaffoldState: BottomSheetScaffoldState,
    sheetState: MutableState<ConvertFanCashScreen?>,
    fanCashTransactionsBottomSheet: ConvertFanCashScreen,
) {
    bottomSheetScaffoldState.bottomSheetState.collapse()
    sheetState.value = fanCashTransactionsBottomSheet
    bottomSheetScaffoldState.bottomSheetState.expand()
}
