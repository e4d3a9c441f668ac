/*
 * Commands the timeout handler sends to its consumer: navigation, plus opening and closing the
 * confirmation bottom sheet.
 */
package com.welbezo.shared.timeout

import com.welbezo.shared.commonui.components.BottomSheetViewData

sealed class TimeoutActions {
    data object GoBack : TimeoutActions()
    data class ShowBottomSheet(
        val data: BottomSheetViewData<TimeoutInputActions, TimeoutInputActions>,
    ) : TimeoutActions()

    data object CloseBottomSheet : TimeoutActions()
    data object GoToLimitsHistory : TimeoutActions()
}
