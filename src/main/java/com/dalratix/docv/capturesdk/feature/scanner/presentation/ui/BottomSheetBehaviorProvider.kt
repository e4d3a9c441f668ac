/*
 * Returns the BottomSheetBehavior of the scanner fragment's bottom sheet view, looked up on each
 * call; binding must be non-null.
 */
package com.dalratix.docv.capturesdk.feature.scanner.presentation.ui

import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class BottomSheetBehaviorProvider(private val fragment: ScannerFragment) :
    () -> BottomSheetBehavior<*> {
    override fun invoke(): BottomSheetBehavior<*> =
        BottomSheetBehavior.from(fragment.binding!!.bottomSheetContainer.bottomSheet)
}
