package com.welbezo.sportsbook.android.kyc

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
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
) : Function4<AnimatedVisibilityScope, NavBackStackEntry, Composer, Int, Unit> {
	override fun invoke(
		animatedVisibilityScope: AnimatedVisibilityScope,
		backStackEntry: NavBackStackEntry,
		composer: Composer,
		flags: Int,
	) {
		// kind is fixed at construction, so each instance always renders the same branch.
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

									// Matching is exact and case-sensitive on entry names, so the
									// route must carry the name form.
									SupportInitiationSource.entries.firstOrNull { it.name == sourceString }
										?: SupportInitiationSource.UNKNOWN
								},
						)
					// Separate replace groups keep each branch's cached callback in its own slot.
					composer.startReplaceGroup(290259781)
					// Rebuilt only when contactSupport or the parsed source changes, so
					// recomposition reuses the same callback.
					val onContactSupport =
						composer.cache(
							composer.changed(contactSupport) or composer.changed(kycRejectRoute.source),
						) {
							ActionInvoker(23, contactSupport, kycRejectRoute.source)
						}
					composer.endReplaceGroup()
					_COROUTINE.a.h(state, onContactSupport, composer, 0)
				}

			else ->
				{
					composer.startReplaceGroup(290317498)
					// Keyed on contactSupport alone, because this branch passes no source.
					val contactSupportWithoutConfig =
						composer.cache(composer.changed(contactSupport)) {
							InputActionDispatcher(contactSupport, 9)
						}
					composer.endReplaceGroup()
					androidx.camera.core.d.d(state, contactSupportWithoutConfig, composer, 6)
				}
		}
	}
}
