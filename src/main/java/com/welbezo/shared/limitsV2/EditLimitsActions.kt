/*
 * Outputs the edit-limits interactor emits: close, show a bottom sheet typed on
 * EditLimitsInputActions, close the sheet, or NoAction, its default.
 */
package com.welbezo.shared.limitsV2

import com.welbezo.shared.commonui.components.BottomSheetViewData

sealed class EditLimitsActions {
    data object Close : EditLimitsActions()
    data class ShowBottomSheet(
        val data: BottomSheetViewData<EditLimitsInputActions, EditLimitsInputActions>
    ) : EditLimitsActions()
    data object CloseBottomSheet : EditLimitsActions() //Close bottom sheet
    data object NoAction : EditLimitsActions()
}
