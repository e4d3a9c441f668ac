package com.welbezo.sportsbook.android.fancash.convertfancash

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * Once the bottom sheet is collapsed, hides the keyboard and then navigates up.
 */
suspend fun SheetHiddenNavigateEffect(
    bottomSheetScaffoldState: BottomSheetScaffoldState,
    keyboardController: SoftwareKeyboardController?,
    onNavigateUp: () -> Unit,
) {
    // When the sheet is not collapsed, nothing happens. The keyboard is hidden before navigating,
    // and a null controller skips only the hide.
    if (bottomSheetScaffoldState.bottomSheetState.isCollapsed) {
        keyboardController?.hide()
        onNavigateUp()
    }
}
