/*
 * Adapts a WelcomeScreenInteractor to the plain function type (WelcomeScreenInputActions) -> Unit,
 * so it can be passed where a welcome-screen action callback is expected.
 */
package com.welbezo.sportsbook.android.auth.screens

import com.welbezo.shared.authenticationV2.welcome.WelcomeScreenInputActions
import com.welbezo.shared.authenticationV2.welcome.WelcomeScreenInteractor

/**
 * Wraps [WelcomeScreenInteractor.itemSelected] as a function.
 */
internal class WelcomeItemSelectedRef(private val receiver: WelcomeScreenInteractor) :
	Function1<WelcomeScreenInputActions, Unit> {

	override fun invoke(p1: WelcomeScreenInputActions) {
		// Each action is forwarded unchanged to the interactor.
		receiver.itemSelected(p1)
	}
}
