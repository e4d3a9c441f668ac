/*
 * Wraps a CreatePasswordInteractor as a plain function value, so each input action passed to it
 * goes straight to the interactor's itemSelected.
 */
package com.welbezo.sportsbook.android.auth.screens

import com.welbezo.shared.authentication.CreatePasswordInputActions
import com.welbezo.shared.authentication.CreatePasswordInteractor

internal class CreatePasswordItemSelectedRef(
    private val interactor: CreatePasswordInteractor,
) : (CreatePasswordInputActions) -> Unit {

    /**
     * The action reaches the interactor unchanged and unfiltered.
     */
    override fun invoke(it: CreatePasswordInputActions) {
        interactor.itemSelected(it)
    }
}
