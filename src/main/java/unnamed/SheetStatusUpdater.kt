package unnamed

import androidx.compose.material3.SheetValue
import androidx.compose.material3.r0
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density

internal suspend fun sheetStatusUpdater(
    sheetStatusUpdate: (SheetValue) -> Unit,
    previousValue: MutableState<SheetValue?>,
    bottomSheetState: MutableState<r0>,
    isContentVisible: MutableState<Boolean>,
    expandFullFromInput: MutableState<Boolean>,
    density: Density,
) {
    if (bottomSheetState.value.a.a() == SheetValue.Hidden) {
        sheetStatusUpdate(SheetValue.Hidden)
        isContentVisible.value = false
    } else {
        // An expand not requested from input replaces the sheet state; an input-driven expand only
        // clears the flag, so each request is used once.
        if (bottomSheetState.value.a.a() == SheetValue.Expanded) {
            if (!expandFullFromInput.value) {
                bottomSheetState.value = _COROUTINE.a.g(density, true, true)
            } else {
                expandFullFromInput.value = false
            }
            sheetStatusUpdate(SheetValue.Expanded)
        } else {
            sheetStatusUpdate(SheetValue.PartiallyExpanded)
        }
        isContentVisible.value = true
    }
    // This is read after any replacement, so it records the current sheet's value.
    previousValue.value = bottomSheetState.value.a.a()
}
