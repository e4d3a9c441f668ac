/*
 * One callable whose caseIndex picks what it does to a single shared MutableState<Any?>: copy one
 * text field into a SelfExclusionFormData2, store a Bitmap, false or null, measure a height once,
 * or read whether a BottomSheetViewData is dismissible. The value held in the state must match the
 * chosen case, since each branch casts it to the type it expects.
 */
package com.welbezo.sportsbook.android.selfexclusion

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import com.welbezo.shared.commonui.components.BottomSheetViewData

class FormFieldUpdater(
    val formState: MutableState<Any?>,
    val caseIndex: Int
) : (Any?) -> Any? {
    /**
     * Returns Unit for every case except the last, which returns a Boolean.
     */
    override fun invoke(input: Any?): Any? {
         when (caseIndex) {
        0 -> {
            val zipCode = input as String
            formState.value = (formState.value as SelfExclusionFormData2).copy(zipCode = zipCode)
            return Unit
        }
        1 -> {
            val inputValue = input as String
            formState.value = (formState.value as SelfExclusionFormData2).copy(birthdate = inputValue)
            return Unit
        }
        2 -> {
            val input = input as String
            formState.value = (formState.value as SelfExclusionFormData2).copy(firstName = input)
            return Unit
        }
        3 -> {
            val inputValue = input as String
            formState.value = (formState.value as SelfExclusionFormData2).copy(lastName = inputValue)
            return Unit
        }
        4 -> {
            val zipCode = input as String
            formState.value = (formState.value as SelfExclusionFormData2).copy(state = zipCode)
            return Unit
        }
        5 -> {
            formState.value = false
            return Unit
        }
        6 -> {
            val bitmap = input as Bitmap
            formState.value = bitmap
            return Unit
        }
        7 -> {
            formState.value = null
            return Unit
        }
        8 -> {
            formState.value = null
            return Unit
        }
        9 -> {
            val input = input as LayoutCoordinates
            // Measures the height once, from the bounds in the root
            if ((formState.value as Int) == 0) {
                // The box is taken in root coordinates and only whole pixels are kept, so top
                // 100.4 and bottom 340.9 give 340 - 100 = 240; once the stored value is nonzero
                // later calls skip this, while a measured 0 leaves it open to measure again.
                val size = input.findRootCoordinates().localBoundingBoxOf(input, true)
                val action = size
                val finalAction = action
                formState.value = finalAction.bottom.toInt() - finalAction.top.toInt()
            }
            return Unit
        }
        else -> {
            // A null sheet counts as not dismissible.
            return (formState.value as BottomSheetViewData<*, *>?)?.isDismissible ?: false
        }
    }
    }
}
