/*
 * Hands a client input straight to the V2 interactor's itemSelected. Because invoke is an
 * operator, callers can call an instance like a function.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.geo.errorscreen

import com.welbezo.shared.location.error.GeoLocationClientInput
import com.welbezo.shared.location.error.GeoLocationErrorV2Interactor

private fun interface V2InteractorItemSelectedFunction {
    operator fun invoke(input: GeoLocationClientInput)
}

private class V2InteractorItemSelectedFunctionImpl(
    private val interactor: GeoLocationErrorV2Interactor
) : V2InteractorItemSelectedFunction {
    override fun invoke(input: GeoLocationClientInput) {
        interactor.itemSelected(input)
    }
}
