/*
 * Handles input and layout events for a self-exclusion form, writing into two caller-owned mutable
 * states whose meaning depends on the fixed mode. Modes 1 to 3 put city, state or zip into the
 * form data in formState and clear the matching error in detailsState. Modes 4 to 6 swap those
 * roles, reading errors from formState and writing birthdate or SSN into detailsState. Mode 0
 * combines two flags, mode 7 records web-view focus, and any other mode records layout position
 * and height.
 */
package com.welbezo.sportsbook.android.bottomnav

import androidx.compose.runtime.MutableState
import com.welbezo.sportsbook.android.selfexclusion.SelfExclusionFormData2 as SelfExclusionFormErrors
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import com.welbezo.sportsbook.android.selfexclusion.SelfExclusionUserFormData
import com.welbezo.sportsbook.android.wallet.ui.components.WebViewFocus

// Shared callback; [mode] selects which field or layout event it handles.
class SelfExclusionFieldHandler(
    private val formState: MutableState<Any?>,
    private val detailsState: MutableState<Any?>,
    private val mode: Int,
) : (Any) -> Any {
    /**
     * Modes are checked in order and each one returns, so the final layout branch runs for any
     * mode outside 0 to 7. States are cast on use, so a state holding another type throws
     * ClassCastException.
     */
    override fun invoke(p1: Any): Any {
        if (mode == 0) {
            // Returns true only when both states hold true, and is the only mode that does not
            // return Unit.
            return (formState.value as Boolean) && (detailsState.value as Boolean)
        }
        if (mode == 1) {
            val city = p1 as String
            val updatedForm = (formState.value as SelfExclusionUserFormData).copy(city = city)
            formState.value = updatedForm
            // The error is cleared only for non-empty input, so deleting all text stores an empty
            // city but leaves any existing error in place.
            if (city.length > 0) {
                detailsState.value = (detailsState.value as SelfExclusionFormErrors).copy(city = null)
            }
            return Unit
        }
        if (mode == 2) {
            val state = p1 as String
            val updatedForm = (formState.value as SelfExclusionUserFormData).copy(state = state)
            formState.value = updatedForm
            if (state.length > 0) {
                detailsState.value = (detailsState.value as SelfExclusionFormErrors).copy(state = null)
            }
            return Unit
        }
        if (mode == 3) {
            val zipCode = p1 as String
            // Input longer than five characters is dropped. For "123456" the stored zip keeps its
            // previous value, yet the error is still cleared because the length is above zero.
            if (zipCode.length <= 5) {
                val updatedForm = (formState.value as SelfExclusionUserFormData).copy(zipCode = zipCode)
                formState.value = updatedForm
            }
            if (zipCode.length > 0) {
                detailsState.value = (detailsState.value as SelfExclusionFormErrors).copy(zipCode = null)
            }
            return Unit
        }
        if (mode == 4) {
            val birthdate = p1 as String
            // The birthdate is stored even when empty, and the error is copied only when one is
            // set.
            if ((formState.value as SelfExclusionFormErrors).birthdate != null) {
                formState.value = (formState.value as SelfExclusionFormErrors).copy(birthdate = null)
            }
            detailsState.value = (detailsState.value as SelfExclusionUserFormData).copy(birthdate = birthdate)
            return Unit
        }
        if (mode == 5) {
            val last4SSN = p1 as String
            // Modes 5 and 6 both clear the shared ssn error, but store into last4SSN and fullSSN
            // respectively.
            if ((formState.value as SelfExclusionFormErrors).ssn != null) {
                formState.value = (formState.value as SelfExclusionFormErrors).copy(ssn = null)
            }
            detailsState.value = (detailsState.value as SelfExclusionUserFormData).copy(last4SSN = last4SSN)
            return Unit
        }
        if (mode == 6) {
            val ssn = p1 as String
            if ((formState.value as SelfExclusionFormErrors).ssn != null) {
                formState.value = (formState.value as SelfExclusionFormErrors).copy(ssn = null)
            }
            detailsState.value = (detailsState.value as SelfExclusionUserFormData).copy(fullSSN = ssn)
            return Unit
        }
        if (mode == 7) {
            val focus = p1 as WebViewFocus
            formState.value = focus.hasFocus
            detailsState.value = focus.webViewBottom
            return Unit
        }
        val scope = p1 as LayoutCoordinates
        val offset = formState.value as Number
        // The bottom edge is measured only while the stored offset is 0. Once a non-zero value is
        // written it stays fixed across later layout passes, while the height is updated every
        // time.
        if (offset.toInt() == 0) {
            val root = scope.findRootCoordinates()
            // With clipBounds true, the box is in root coordinates and clipped by the node's
            // ancestors. Its bottom is truncated to an Int before storing.
            val bounds = root.localBoundingBoxOf(scope, true)
            formState.value = bounds.bottom.toInt()
        }
        // The node's measured height.
        detailsState.value = scope.size.height
        return Unit
    }
}
