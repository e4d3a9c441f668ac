/*
 * Adapts an interactor's itemSelected method to a plain one-argument function.
 */
package com.welbezo.sportsbook.android.auth.screens

import com.welbezo.shared.authenticationV2.mfa.MFAScreenInputActions
import com.welbezo.shared.authenticationV2.mfa.MFAScreenInteractor

/**
 * Bound reference to [MFAScreenInteractor.itemSelected].
 */
class MfaItemSelectedReference(
    private val receiver: Any?,
) : Function1<MFAScreenInputActions, Unit> {

    /**
     * receiver is cast on every call, so a receiver that is not an interactor fails only here.
     */
    override fun invoke(p0: MFAScreenInputActions) {
        (receiver as MFAScreenInteractor).itemSelected(p0)
    }
}
