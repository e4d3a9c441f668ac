package com.welbezo.sportsbook.android.responsiblegaming

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.welbezo.shared.fancashconvertv2.FanCashConvertAction
import com.welbezo.shared.ui.CommonAddLimitsScreenContainer
import com.welbezo.shared.ui.CommonEditLimitsScreenContainer
import com.welbezo.sportsbook.android.auth.AuthDeferredAction
import com.welbezo.sportsbook.android.bottomnav.screens.limits.EditLimitScreen
import com.welbezo.sportsbook.android.bottomnav.screens.limits.SetLimitScreen
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.ActionInvoker
import com.welbezo.sportsbook.android.casino.ui.CasinoUiDispatcher
import com.welbezo.sportsbook.android.kyc.ui.legacy.KycActionDispatcher
import com.welbezo.sportsbook.android.mfa.MfaFieldUpdater
import com.welbezo.sportsbook.android.promotions.referafriend.ReferralActionCallback
import com.welbezo.sportsbook.android.viewmodels.UserLimitsViewModel

/**
 * Composable route content; [variant] selects which destination is rendered.
 */
class ResponsibleGamingRoutes private constructor(
    /**
     * Selects the branch in invoke. 0 and 1 come only from the second constructor and 2 from the
     * first; any other value runs the default branch.
     */
    val variant: Int,
    val target: Any?,
    val dependency: Any?,
    val flag: Boolean,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    /**
     * Builds the variant 2 route. target holds the convert action and dependency holds the
     * controller, matching the casts in the default branch.
     */
    constructor(target: FanCashConvertAction, dependency: NavController, flag: Boolean) : this(2, target, dependency, flag)

    /**
     * Builds the limit routes. variant must be 0 or 1: any other value reaches the default branch,
     * which casts target to FanCashConvertAction and would throw ClassCastException for a
     * NavHostController.
     */
    constructor(flag: Boolean, navController: NavHostController, viewModel: UserLimitsViewModel, variant: Int) :
        this(variant, navController, viewModel, flag)

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        when (variant) {
            0 -> {
                val navController = target as NavHostController
                // When flag is set, only a back callback is built, and no field state is created
                // on this path.
                if (flag) {
                    val onBack: () -> Unit = remember(navController) { { navController.popBackStack() } }
                    CommonAddLimitsScreenContainer(onBack)
                } else {
                    // Field holders start at null and are created only once. They are not keyed
                    // on the controller or view model, so entered values survive a change of
                    // either.
                    val firstState = remember { mutableStateOf<Any?>(null) }
                    val secondState = remember { mutableStateOf<Any?>(null) }
                    // Unlike the field holders, the back callback is keyed on navController and
                    // is rebuilt when it changes.
                    val onBack: () -> Unit = remember(navController) { { navController.popBackStack() } }
                    // This updater writes into firstState and is never rebuilt once stored, which
                    // holds because firstState keeps the same instance after creation.
                    val onFirstChange = remember { MfaFieldUpdater(firstState, 6) }
                    val viewModel = dependency as UserLimitsViewModel
                    // Submit captures both holders, passing secondState before firstState. It is
                    // rebuilt when the view model changes, so it never calls a replaced instance.
                    val onSubmit = remember(viewModel) { CasinoUiDispatcher(viewModel, 22, secondState, firstState) }
                    // Keyed on the view model separately from submit.
                    val onSecondary = remember(viewModel) { ReferralActionCallback(viewModel, 2) }
                    SetLimitScreen(
                        onBack,
                        onFirstChange as (String) -> Unit,
                        onSubmit as (String) -> Unit,
                        onSecondary as () -> Unit,
                    )
                }
            }

            1 -> {
                val navController = target as NavHostController
                // Same split as case 0: the flag path builds only a back callback.
                if (flag) {
                    val onBack: () -> Unit = remember(navController) { { navController.popBackStack() } }
                    CommonEditLimitsScreenContainer(onBack)
                } else {
                    // The form keeps three holders, one per input, and all start at null.
                    val firstState: MutableState<Any?> = remember { mutableStateOf(null) }
                    val secondState: MutableState<Any?> = remember { mutableStateOf(null) }
                    val thirdState: MutableState<Any?> = remember { mutableStateOf(null) }
                    val onBack: () -> Unit = remember(navController) { { navController.popBackStack() } }
                    val viewModel = dependency as UserLimitsViewModel
                    val onDispatch = remember(viewModel) { KycActionDispatcher(18, viewModel, firstState) }
                    val onSecondChange = remember { MfaFieldUpdater(secondState, 7) }
                    val onThirdChange = remember { MfaFieldUpdater(thirdState, 8) }
                    // Confirm reads all three holders, so it must be built after they exist. It
                    // is rebuilt only on a view model change.
                    val onConfirm = remember(viewModel) { AuthDeferredAction(viewModel, firstState, secondState, thirdState, 13) }
                    // Built after onConfirm even though it updates firstState. Like the other
                    // updaters, it is never rebuilt once stored.
                    val onFirstChange = remember { MfaFieldUpdater(firstState, 9) }
                    EditLimitScreen(
                        onBack,
                        onDispatch,
                        onConfirm as () -> Unit,
                        onSecondChange as (String) -> Unit,
                        onThirdChange as (String) -> Unit,
                        onFirstChange as (String) -> Unit,
                    )
                }
            }

            else -> {
                val action = target as FanCashConvertAction
                val navController = dependency as NavController
                // Rebuilt when either the action or the controller changes, because the click
                // captures both.
                val onClick = remember(action, navController) { ActionInvoker(24, action, navController) }
                // In this variant, flag is passed through to the content unchanged (the verified
                // screen's showLimitsScreen); the action exits to root, onClick goes to deposit.
                _COROUTINE.AppUtils.PromotionRoute(action as () -> Unit, onClick as () -> Unit, flag)
            }
        }
    }
}
