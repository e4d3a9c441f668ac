/*
 * Reports the sheet's current value through sheetStatusUpdate, sets the content-visibility flag to
 * match it, and then records the value in previousValue.
 */
package unnamed

import androidx.compose.material3.SheetValue
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun onSheetValueChanged(
    sheetStatusUpdate: (SheetValue) -> Unit,
    previousValue: MutableState<SheetValue?>,
    bottomSheetState: MutableState<BottomSheetScaffoldState>,
    isContentVisible: MutableState<Boolean>,
    expandFullFromInput: MutableState<Boolean>,
    density: Density,
) {
    if (bottomSheetState.value.bottomSheetState.currentValue == SheetValue.Hidden) {
        sheetStatusUpdate(SheetValue.Hidden)
        isContentVisible.value = false
    } else {
        if (bottomSheetState.value.bottomSheetState.currentValue == SheetValue.Expanded) {
            // An expansion that did not come through expandFullFromInput replaces the scaffold
            // state with one from createSheetState. One that did clears the flag, so the next
            // expansion counts as not requested.
            if (!expandFullFromInput.value) {
                bottomSheetState.value = createSheetState(density, true, true)
            } else {
                expandFullFromInput.value = false
            }
            sheetStatusUpdate(SheetValue.Expanded)
        } else {
            sheetStatusUpdate(SheetValue.PartiallyExpanded)
        }
        isContentVisible.value = true
    }
    // This read comes after any replacement of the scaffold state, so it records the value of
    // whichever state object is current now.
    previousValue.value = bottomSheetState.value.bottomSheetState.currentValue
}
