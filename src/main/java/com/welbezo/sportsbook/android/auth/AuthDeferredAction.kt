/*
 * Bundles many unrelated no-argument screen callbacks into one function object: login failure,
 * betslip dismissal, casino tabs, limit analytics, KYC back press, prompts, odds format and more.
 * Each instance carries four untyped captured values and an integer kind. invoke switches on kind
 * and casts the four slots to whatever that branch needs, so a slot of the wrong type throws
 * ClassCastException only when the callback fires, not at construction. Several branches launch
 * work on a captured CoroutineScope and return without waiting for it. Every branch yields Unit
 * except kind 14, which returns the birth-date validation result.
 */
package com.welbezo.sportsbook.android.auth

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.DismissState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.welbezo.shared.accountpreferences.OddsDisplayViewType
import com.welbezo.shared.authentication.model.LoginFailedViewData
import com.welbezo.shared.betslip.interactor.BetslipInteractor
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.commonui.model.InputFieldViewData
import com.welbezo.shared.commonui.model.SupportInitiationSource
import com.welbezo.shared.kyc.KYCInteractor
import com.welbezo.shared.kyc.handler.KYCInputAction
import com.welbezo.shared.limits.model.LimitDetailsItemViewData
import com.welbezo.shared.postregistrationprompts.GlobalPromptContainerInteractor
import com.welbezo.shared.postregistrationprompts.provider.GlobalPromptContainerInteractorInputActions
import com.welbezo.shared.transactions.model.fancash.TabViewData
import com.welbezo.sportsbook.android.betslip.ui.PressToDismissEffect2
import com.welbezo.sportsbook.android.betslip.ui.WagerInputFocusDelayEffect
import com.welbezo.sportsbook.android.betslip.ui.WagerType
import com.welbezo.sportsbook.android.casino.games.CasinoGameCommand
import com.welbezo.sportsbook.android.casino.ui.CasinoTab
import com.welbezo.sportsbook.android.fancashprogramdetails.ui.ScrollToTopEffect
import com.welbezo.sportsbook.android.kyc.ui.review.ShowBottomSheetEffect
import com.welbezo.sportsbook.android.bottomnav.screens.limits.ShowAccountErrorEvent
import com.welbezo.sportsbook.android.bottomnav.screens.limits.parseResetType
import com.welbezo.sportsbook.android.mfa.MfaFieldUpdater
import com.welbezo.sportsbook.android.selfexclusion.SelfExclusionUserFormData
import com.welbezo.sportsbook.android.selfexclusion.SelfExclusionViewModel
import com.welbezo.sportsbook.android.settings.viewmodel.AccountPreferencesViewModel
import com.welbezo.sportsbook.android.support.SupportLauncher.openSupportChat
import com.welbezo.sportsbook.android.auth.AuthNavigator.navigateToLogin
import com.welbezo.sportsbook.android.viewmodels.UserLimitsViewModel
import com.welbezo.sportsbook.core.ui.components.modal.ModalController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/** Shared no-argument callbacks over four captured values; [kind] selects which one runs. */
@OptIn(ExperimentalMaterialApi::class)
class AuthDeferredAction(
    private val primary: Any,
    private val secondary: Any,
    private val tertiary: Any,
    private val state: Any,
    private val kind: Int,
) : () -> Any? {
    /**
     * Casts to generic types such as MutableState<Boolean> or (Any?) -> Unit check only the raw
     * class because of erasure, so a mismatched element type fails later, where the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Kinds 0–15 each pick one behaviour; any other value, negative ones included, falls to
        // the odds-display branch at the end.
        when (kind) {
            0 -> {
                val viewData = primary as LoginFailedViewData
                val navController = tertiary as NavController
                // Only a button whose id equals contact_support_id opens support chat, and a modal
                // is shown only when openSupportChat returns non-null; a null button or any other
                // id takes the login route.
                if (viewData.button?.id == "contact_support_id") {
                    val modalViewData = openSupportChat(
                        context = secondary as Context,
                        initiationSource = SupportInitiationSource.UNKNOWN,
                        navController = navController as NavHostController,
                    )
                    if (modalViewData != null) {
                        (state as ModalController).showModal(modalViewData)
                    }
                } else {
                    // The current destination is popped before login is pushed, so it is not left
                    // beneath the login screen.
                    navController.popBackStack()
                    navigateToLogin(navController)
                }
            }

            // Kinds 1 and 3 differ only in their first step: kind 1 calls clearAllBets with the
            // quick_bet argument, and kind 3 runs a supplied callback. Both then launch
            // PressToDismissEffect2 on the dismiss state and flag.
            1 -> {
                (primary as BetslipInteractor).clearAllBets("quick_bet")
                (secondary as CoroutineScope).launch {
                    PressToDismissEffect2(
                        tertiary as DismissState,
                        state as MutableState<Boolean>,
                    )
                }
            }

            // launch returns at once, so the reset to WagerType.NONE and clearEditModeValue below
            // do not wait for WagerInputFocusDelayEffect.
            2 -> {
                (primary as CoroutineScope).launch {
                    WagerInputFocusDelayEffect(
                        tertiary as (Boolean) -> Unit,
                    )
                }
                (state as MutableState<Any?>).value = WagerType.NONE
                (secondary as BetslipInteractor).clearEditModeValue()
            }

            3 -> {
                (primary as () -> Unit).invoke()
                (secondary as CoroutineScope).launch {
                    PressToDismissEffect2(
                        tertiary as DismissState,
                        state as MutableState<Boolean>,
                    )
                }
            }

            // Kinds 4 and 5 match except for the limit item subtype cast from state. The
            // account-error event built from the secondary string goes to the first callback, then
            // the item's navigate() result goes to the tertiary callback.
            4 -> {
                (primary as (Any?) -> Unit)(
                    ShowAccountErrorEvent(secondary as String),
                )
                (tertiary as (Any?) -> Unit)(
                    (state as LimitDetailsItemViewData.SimpleLimitDetailsItemViewData).navigate(),
                )
            }

            5 -> {
                (primary as (Any?) -> Unit)(
                    ShowAccountErrorEvent(secondary as String),
                )
                (tertiary as (Any?) -> Unit)(
                    (state as LimitDetailsItemViewData.StandardLimitDetailsItemViewData).navigate(),
                )
            }

            // tryEmit does not suspend, which lets the CloseGame command be sent from this plain
            // callback. The tertiary callback then runs only while the state flag reads false.
            6 -> {
                (primary as MutableSharedFlow<CasinoGameCommand>).tryEmit(CasinoGameCommand.CloseGame)
                (secondary as () -> Unit).invoke()
                if (!((state as MutableState<*>).value as Boolean)) {
                    (tertiary as () -> Unit).invoke()
                }
            }

            7 -> {
                // With SEARCH, the secondary callback runs and no state changes. With any other
                // tab, the tab state resets to CASINO and the state text to "".
                when (primary as CasinoTab) {
                    CasinoTab.SEARCH -> (secondary as () -> Unit).invoke()
                    else -> {
                        (tertiary as MutableState<Any?>).value = CasinoTab.CASINO
                        (state as MutableState<Any?>).value = ""
                    }
                }
            }

            // After portrait is requested, the secondary callback receives true, the state records
            // the current time in milliseconds and the tertiary flag is cleared.
            8 -> {
                (primary as Activity).requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                (secondary as (Any?) -> Unit)(true)
                (state as MutableState<Any?>).value = System.currentTimeMillis()
                (tertiary as MutableState<Any?>).value = false
            }

            9 -> {
                (primary as (Any?) -> Unit)(
                    (secondary as TabViewData).action,
                )
                (tertiary as CoroutineScope).launch {
                    // The tab's action reaches the first callback before the scroll starts;
                    // ScrollToTopEffect(state) yields a function that is invoked inside the
                    // launched coroutine.
                    ScrollToTopEffect(state as LazyListState)()
                }
            }

            10 -> {
                (state as MutableState<Any?>).value = false
                val inputField = secondary as InputFieldViewData
                (primary as (String, Boolean) -> Unit)(
                    inputField.id,
                    false,
                )
                val focusManager = tertiary as FocusManager
                // For example, a field whose value has length 0 clears focus with force set to
                // true, while a value like "abc" moves focus to the next field. The state flag and
                // the (id, false) callback happen first in both cases.
                if (inputField.value.length == 0) {
                    focusManager.clearFocus(true)
                } else {
                    focusManager.moveFocus(FocusDirection.Next)
                }
            }

            11 -> {
                (primary as FocusManager).clearFocus()
                val sheetState = secondary as ModalBottomSheetState
                // The back press reaches the KYC interactor only when the sheet is visible.
                if (sheetState.isVisible) {
                    (tertiary as CoroutineScope).launch {
                        // While the sheet is visible, the press only launches
                        // ShowBottomSheetEffect and the interactor receives nothing; BackPressed
                        // is sent only when the sheet is hidden.
                        ShowBottomSheetEffect(sheetState)
                    }
                } else {
                    (state as KYCInteractor).itemSelected(KYCInputAction.BackPressed)
                }
            }

            12 -> {
                (tertiary as MutableState<Any?>).value = false
                (primary as NavHostController).popBackStack("PROMPT_LOADING", false)
                val interactor = secondary as GlobalPromptContainerInteractor
                if ((state as MutableState<*>).value as Boolean) {
                    interactor.itemSelected(
                        GlobalPromptContainerInteractorInputActions.SinglePromptCompleted,
                    )
                } else {
                    interactor.itemSelected(
                        GlobalPromptContainerInteractorInputActions.PromptCompleted,
                    )
                }
            }

            13 -> {
                // Missing values default instead of failing: a null period string becomes ""
                // before parseResetType, and a null amount becomes 0f. So an unset second amount
                // is reported as 0.
                val period = parseResetType((secondary as MutableState<*>).value as String? ?: "")
                val firstAmount = (tertiary as MutableState<*>).value as Float? ?: 0f
                val secondAmount = (state as MutableState<*>).value as Float? ?: 0f
                val viewModel = primary as UserLimitsViewModel
                viewModel.trackLimitSetCompleted(period, firstAmount, secondAmount)
                // The generic completion event is tracked with an empty property map, after the
                // limit-specific one.
                viewModel.analytics.trackEvent("responsible_gaming_completed", mapOf())
            }

            14 -> {
                val birthdate = ((tertiary as MutableState<*>).value as SelfExclusionUserFormData).birthdate
                val onResult = MfaFieldUpdater(state as MutableState<Any?>, 23)
                // This is the only branch that returns a result: whatever validateBirthDate
                // returns goes back to the caller instead of Unit. Its callback forwards each
                // result into the MfaFieldUpdater built over the state.
                return SelfExclusionViewModel.validateBirthDate(
                    birthdate,
                    secondary as Context,
                    { onResult(it) },
                )
            }

            // The modal content, with a single Got it button, is written before the visibility
            // flag is set to true.
            15 -> {
                (tertiary as MutableState<Any?>).value = ModalViewData(
                    title = primary as String,
                    description = secondary as String,
                    button = ButtonTemplates("").active("Got it"),
                )
                (state as MutableState<Any?>).value = true
            }

            else -> {
                val oddsState = state as MutableState<Any?>
                val viewModel = secondary as AccountPreferencesViewModel
                // Selection goes by the ordinal of primary, not the constant itself. Ordinal 2
                // stores AMERICAN, 0 stores DECIMAL and 1 stores FRACTIONAL, each written both to
                // the local state and through the interactor. Any other ordinal throws
                // NoWhenBranchMatchedException.
                when ((primary as OddsDisplayViewType).ordinal) {
                    2 -> {
                        oddsState.value = OddsDisplayViewType.AMERICAN
                        viewModel.interactor.setOddsDisplay(OddsDisplayViewType.AMERICAN)
                    }

                    0 -> {
                        // The tertiary callback fires only when switching to DECIMAL from some
                        // other stored format; choosing DECIMAL while it is already stored skips
                        // it.
                        if (viewModel.interactor.getOddsDisplay() != OddsDisplayViewType.DECIMAL) {
                            (tertiary as () -> Unit).invoke()
                        }
                        oddsState.value = OddsDisplayViewType.DECIMAL
                        viewModel.interactor.setOddsDisplay(OddsDisplayViewType.DECIMAL)
                    }

                    1 -> {
                        oddsState.value = OddsDisplayViewType.FRACTIONAL
                        viewModel.interactor.setOddsDisplay(OddsDisplayViewType.FRACTIONAL)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }

        return Unit
    }
}
