/*
 * Events the limits screen emits: go to the edit, add or history screens, open or close an
 * operator-limit info bottom sheet typed on LimitsV2InputActions, or do nothing.
 */
package com.welbezo.shared.limitsV2

import com.welbezo.shared.commonui.components.BottomSheetViewData

sealed class LimitsV2Actions {
    data object GoToEditLimitScreen : LimitsV2Actions()
    data object GoToAddLimitScreen : LimitsV2Actions()
    data object GoToLimitHistory : LimitsV2Actions()
    data object NoAction : LimitsV2Actions()
    data class ShowOperatorLimitInfoBottomSheet(
        val bottomSheetViewData: BottomSheetViewData<LimitsV2InputActions, LimitsV2InputActions>
    ) : LimitsV2Actions()

    data object CloseBottomSheet : LimitsV2Actions()
}
