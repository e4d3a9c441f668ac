/*
 * Reports whether the given bottom sheet scaffold's sheet is collapsed, returned as a boxed
 * Boolean from a no-argument callback.
 */
package com.welbezo.sportsbook.android.fancash.convertfancash;

import androidx.compose.material.BottomSheetScaffoldState;

import kotlin.jvm.functions.Function0;

public final class ConvertFanCashStateGetter implements Function0 {
    public final int variant;
    public final BottomSheetScaffoldState sheetState;

    public ConvertFanCashStateGetter(BottomSheetScaffoldState e0, int variant) {
        this.variant = variant;
        this.sheetState = e0;
    }

	@Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // All four branches, the default included, run the same collapsed check, so the variant
        // value never changes the result.
        switch (this.variant) {
            case 0:
                return this.sheetState.getBottomSheetState().isCollapsed();
            case 1:
                return this.sheetState.getBottomSheetState().isCollapsed();
            case 2:
                return this.sheetState.getBottomSheetState().isCollapsed();
            default:
                return this.sheetState.getBottomSheetState().isCollapsed();
        }
    }
}
