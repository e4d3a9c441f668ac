/*
 * Renders either the reject screen or the state exclusion screen, chosen by kind, using the shared
 * exit action and a contact-support callback. For the reject screen, the source is parsed from the
 * back stack arguments and bound into a remembered support action. The exclusion screen remembers
 * an action built from contactSupport alone. In both branches the remembered action is handed to
 * the screen together with the exit action.
 */
package com.welbezo.sportsbook.android.kyc

import _COROUTINE.AppHelpersKycScreens
import androidx.camera.core.BackHandledBackgroundBox
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import com.welbezo.shared.commonui.model.SupportInitiationSource
import com.welbezo.shared.fancashconvertv2.FanCashConvertAction
import com.welbezo.sportsbook.android.bottomnav.screens.limits.InputActionDispatcher
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.ActionInvoker

/**
 * Content of the KYC reject destination ([kind] 0) and of the user state exclusion destination
 * (any other [kind]).
 */
class KycScreenComposable(
	private val state: FanCashConvertAction,
	private val contactSupport: (SupportInitiationSource) -> Unit,
	private val kind: Int,
) {
	@Composable
	operator fun invoke(
		animatedVisibilityScope: AnimatedVisibilityScope,
		backStackEntry: NavBackStackEntry,
	) {
		when (kind) {
			0 ->
				{
					val routeParams = backStackEntry.arguments
					// A missing or unrecognized source argument falls back to UNKNOWN.
					val kycRejectRoute =
						KycRejectRoute(
							source =
								if (routeParams == null) SupportInitiationSource.UNKNOWN
								else {
									val sourceString = routeParams.getString("source")

									// Matching is by exact, case-sensitive enum name. For example,
									// an argument DOC_V yields DOC_V, while a null or misspelled
									// value yields UNKNOWN.
									SupportInitiationSource.entries.firstOrNull { it.name == sourceString }
										?: SupportInitiationSource.UNKNOWN
								},
						)
					// Keyed on contactSupport and the parsed source, so the action is rebuilt only
					// when one of them changes and is kept across other recompositions.
					val onContactSupport =
						remember(contactSupport, kycRejectRoute.source) {
							ActionInvoker(23, contactSupport, kycRejectRoute.source)
						}
					AppHelpersKycScreens.showContactSupportBox(state, onContactSupport as () -> Unit)
				}

			else ->
				{
					// Keyed only on contactSupport, since this screen has no source argument.
					val contactSupportWithoutConfig =
						remember(contactSupport) {
							InputActionDispatcher(contactSupport, 9)
						}
					BackHandledBackgroundBox(state as () -> Unit, contactSupportWithoutConfig as () -> Unit)
				}
		}
	}
}
