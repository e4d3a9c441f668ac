/*
 * Contract for turning a login failure into error view data, stamped with a time and an
 * authentication context.
 */
package com.welbezo.shared.authentication.providers

import com.welbezo.shared.authentication.domain.usecase.LoginResultFailure
import com.welbezo.shared.authentication.model.AuthContext
import com.welbezo.shared.authentication.model.LoginFailedViewData
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

interface LoginErrorViewDataProvider {
    /**
     * date defaults to Clock.System.now(), which is evaluated on each call that omits it, and a
     * null failure is accepted.
     */
    operator fun invoke(
        data: LoginResultFailure?,
        date: Instant = Clock.System.now(),
        context: AuthContext = AuthContext.LOGIN
    ): LoginFailedViewData
}
