package com.welbezo.sportsbook.android.acquisitionoffers

import androidx.navigation.NavHostController
import com.welbezo.shared.acquisitionoffer.AcquisitionOfferInteractor
import com.welbezo.shared.acquisitionoffer.AcquisitionOfferViewData
import com.welbezo.sportsbook.android.onboarding.ui.OnBoardingActivity
import com.welbezo.sportsbook.android.onboarding.ui.PermissionFlags
import com.welbezo.sportsbook.android.onboarding.ui.PermissionResultNavigator
import com.welbezo.sportsbook.android.signUpBonus.ui.bonusCodeRedeemCoroutine
import com.welbezo.sportsbook.android.viewmodels.SignUpBonusViewModel
import com.welbezo.sportsbook.android.viewmodels.UiEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * callback, viewData and viewModel are untyped slots whose contents depend on variant. Because
 * invoke casts them back, a mismatched constructor call fails with ClassCastException only at
 * invoke time.
 */
class CoroutineLaunchAction(
    val scope: CoroutineScope,
    val callback: Any?,
    val viewData: Any?,
    val viewModel: Any?,
    val variant: Int,
) : () -> Unit {
    // Launches the coroutine for the selected variant in the captured scope.
    override fun invoke() {
        when (variant) {
            0 -> {
                // Variant 0: callback is the AcquisitionOfferInteractor, viewModel a Function0,
                // and viewData the offer view data. A fresh lambda is built on each invoke, so
                // repeated calls each hand new work to the scope.
                val lambda = SelectOfferThenBackSuspendLambda(
                    callback as AcquisitionOfferInteractor,
                    viewData as AcquisitionOfferViewData,
                    viewModel as Function0<*>,
                )
                scope.launch { lambda(this) }
            }
            1 -> {
                // Variant 1: callback is the OnBoardingActivity, viewModel the navigator, and
                // viewData the permission flags.
                val permissionResultNavigator = PermissionResultNavigator(
                    callback as OnBoardingActivity,
                    viewData as PermissionFlags,
                    viewModel as NavHostController,
                )
                scope.launch { permissionResultNavigator.navigate() }
            }
            else -> {
                // Any other variant: viewModel holds the code string, callback the UiEvent, and
                // viewData the SignUpBonusViewModel.
                val uiEvent = callback as UiEvent
                val signUpBonusViewModel = viewData as SignUpBonusViewModel
                val code = viewModel as String
                scope.launch { bonusCodeRedeemCoroutine(uiEvent, signUpBonusViewModel, code) }
            }
        }
    }
}
