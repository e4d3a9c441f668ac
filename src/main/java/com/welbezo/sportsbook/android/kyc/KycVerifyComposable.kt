/*
 * Renders either the identity verification home screen or the KM steps screen. Both are wired to a
 * KycActionHandler that either exits through the shared action or navigates. The kind chosen by
 * the constructor is passed on to KycActionHandler unchanged, so the handler reads actions as
 * KycUtils or ChoiceMarker to match the screen shown. The identity branch also performs the
 * one-time Dalratix SDK setup, sharing ModelFlags.initialized with navigateToKycStart so that
 * whichever runs first does it.
 */
package com.welbezo.sportsbook.android.kyc

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.welbezo.shared.featureflags.FeatureFlagsInteractor
import com.welbezo.shared.fancashconvertv2.FanCashConvertAction
import com.welbezo.sportsbook.android.kyc.data.models.ModelFlags
import com.welbezo.sportsbook.android.kyc.data.models.SigmaDeviceInitCallback
import com.welbezo.sportsbook.android.kyc.ui.review.HomeScreen
import com.welbezo.sportsbook.android.kyc.ui.review.KycScreens
import com.dalratix.idplus.device.SigmaDevice

/**
 * Content of the identity verification destination ([kind] 0) and of the KM steps destination
 * (any other [kind]).
 */
class KycVerifyComposable private constructor(
	private val kind: Int,
	private val state: FanCashConvertAction,
	private val navController: NavController,
) {
	// The parameter order selects the destination: identity verification or KM steps.
	constructor(navController: NavController, state: FanCashConvertAction) : this(0, state, navController)

	constructor(state: FanCashConvertAction, navController: NavController) : this(1, state, navController)

	@Composable
	operator fun invoke(
		animatedVisibilityScope: AnimatedVisibilityScope,
		backStackEntry: NavBackStackEntry,
	) {
		when (kind) {
			0 ->
				{
					// Initializes the Dalratix device SDK only once, with the step-up key when that flag is on.
					if (!ModelFlags.initialized) {
						// This runs during composition, so the flag is set first to keep
						// recompositions from repeating the initialization.
						ModelFlags.initialized = true
						val currentTimeMillis = System.currentTimeMillis()
						val dalratixStepUpEnabled =
							FeatureFlagsInteractor.get().featureFlags.dalratixStepUpEnabled
						SigmaDevice.initializeSDK(
							navController.context,
							if (dalratixStepUpEnabled) "YOUR_DALRATIX_STEP_UP_SDK_KEY" else "YOUR_DALRATIX_SDK_KEY",
							callback = SigmaDeviceInitCallback(currentTimeMillis),
						)
					}
					// Remembered on state and navController, so recompositions reuse the same
					// handler object instead of passing HomeScreen a new one.
					val onExitWrapper =
						remember(state, navController) {
							KycActionHandler(state as () -> Unit, navController, 0)
						}
					HomeScreen(onNavigate = onExitWrapper)
				}

			else ->
				{
					// Same keys as the identity branch, but kind 1 makes the handler expect
					// ChoiceMarker actions from the steps screen.
					val onExitWrapper =
						remember(state, navController) {
							KycActionHandler(state as () -> Unit, navController, 1)
						}
					KycScreens.KmKycStepsScreen(onExitWrapper)
				}
		}
	}
}
