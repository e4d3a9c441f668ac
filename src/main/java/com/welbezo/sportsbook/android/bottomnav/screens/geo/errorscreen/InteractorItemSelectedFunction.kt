/*
 * Passes a client input from the screen straight to the error interactor's itemSelected. Callers
 * depend on one method instead of the whole interactor.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.geo.errorscreen

import com.welbezo.shared.location.error.GeoLocationClientInput
import com.welbezo.shared.location.error.GeoLocationErrorInteractor

private fun interface InteractorItemSelectedFunction {
    fun itemSelected(input: GeoLocationClientInput)
}

private class InteractorItemSelectedFunctionImpl(
    private val interactor: GeoLocationErrorInteractor
) : InteractorItemSelectedFunction {
    override fun itemSelected(input: GeoLocationClientInput) {
        interactor.itemSelected(input)
    }
}
