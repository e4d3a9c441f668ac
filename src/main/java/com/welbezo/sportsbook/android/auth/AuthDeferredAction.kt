package com.welbezo.sportsbook.android.auth

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import androidx.compose.foundation.lazy.N
import androidx.compose.material.Y1
import androidx.compose.material.m4
import androidx.compose.runtime.q0
import androidx.compose.ui.focus.j
import androidx.compose.ui.focus.t
import androidx.navigation.NavController
import androidx.navigation.v0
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
import com.welbezo.sportsbook.android.betslip.ui.PressToDismissEffect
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
import com.welbezo.sportsbook.android.support.openSupportChat
import com.welbezo.sportsbook.android.viewmodels.UserLimitsViewModel
import com.welbezo.sportsbook.core.ui.components.modal.ModalController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.l1
import kotlinx.coroutines.launch

/** Shared no-argument callbacks over four captured values; [kind] selects which one runs. */
class AuthDeferredAction(
    private val primary: Any,
    private val secondary: Any,
    private val tertiary: Any,
    private val state: Any,
    private val kind: Int,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // What the four captured values hold depends on kind, and each branch casts them, so a
        // mismatched construction fails only when invoked.
        when (kind) {
            0 -> {
                val viewData = primary as LoginFailedViewData
                val navController = tertiary as NavController
                // Only a button with id "contact_support_id" opens support; any other button, or
                // none at all, returns to login.
                if (viewData.button?.id == "contact_support_id") {
                    val modalViewData = openSupportChat(
                        context = secondary as Context,
                        source = SupportInitiationSource.UNKNOWN,
                        navController = navController,
                    )
                    // openSupportChat may return null, and then no modal is shown.
                    if (modalViewData != null) {
                        (state as ModalController).showModal(modalViewData)
                    }
                } else {
                    // The current entry is popped before navigating, so login is not pushed on top
                    // of the failed screen.
                    navController.popBackStack()
                    navController.navigateToLogin()
                }
            }

            1 -> {
                (primary as BetslipInteractor).clearAllBets("quick_bet")
                (secondary as CoroutineScope).launch(
                    block = PressToDismissEffect2(
                        tertiary as Y1,
                        state as q0<Any?>,
                        null,
                    ),
                )
            }

            2 -> {
                (primary as CoroutineScope).launch(
                    block = WagerInputFocusDelayEffect(
                        tertiary as (Any?) -> Unit,
                        null,
                    ),
                )
                (state as q0<Any?>).value = WagerType.NONE
                (secondary as BetslipInteractor).clearEditModeValue()
            }

            3 -> {
                (primary as () -> Unit).invoke()
                (secondary as CoroutineScope).launch(
                    block = PressToDismissEffect(
                        tertiary as Y1,
                        state as q0<Any?>,
                        null,
                    ),
                )
            }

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

            6 -> {
                (primary as l1<CasinoGameCommand>).b(CasinoGameCommand.CloseGame)
                (secondary as () -> Unit).invoke()
                // The close command and the secondary callback always run; tertiary runs only
                // while the state flag is false.
                if (!((state as q0<*>).value as Boolean)) {
                    (tertiary as () -> Unit).invoke()
                }
            }

            7 -> {
                // On the SEARCH tab only secondary runs; from any other tab, the tab resets to
                // CASINO and the state text is cleared.
                when (primary as CasinoTab) {
                    CasinoTab.SEARCH -> (secondary as () -> Unit).invoke()
                    else -> {
                        (tertiary as q0<Any?>).value = CasinoTab.CASINO
                        (state as q0<Any?>).value = ""
                    }
                }
            }

            // Locks the activity to portrait and records the current time in milliseconds in
            // state.
            8 -> {
                (primary as Activity).requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                (secondary as (Any?) -> Unit)(true)
                (state as q0<Any?>).value = System.currentTimeMillis()
                (tertiary as q0<Any?>).value = false
            }

            9 -> {
                (primary as (Any?) -> Unit)(
                    (secondary as TabViewData).action,
                )
                (tertiary as CoroutineScope).launch(
                    block = ScrollToTopEffect(state as N, null),
                )
            }

            10 -> {
                (state as q0<Any?>).value = false
                // The state flag is cleared, and the field id is reported with false, before focus
                // is moved.
                val inputField = secondary as InputFieldViewData
                (primary as (String, Boolean) -> Unit)(
                    inputField.id,
                    false,
                )
                val focusManager = tertiary as j
                // Which focus call is made depends only on whether the field value is empty.
                if (inputField.value.length == 0) {
                    (focusManager as t).b(true)
                } else {
                    (focusManager as t).f(1)
                }
            }

            11 -> {
                j.a(primary as j)
                val sheetState = secondary as m4
                // The back press reaches the KYC interactor only when d() is false.
                if (sheetState.d()) {
                    (tertiary as CoroutineScope).launch(
                        block = ShowBottomSheetEffect(sheetState, null),
                    )
                } else {
                    (state as KYCInteractor).itemSelected(KYCInputAction.BackPressed)
                }
            }

            // The pop keeps the "PROMPT_LOADING" entry itself, since inclusive is false.
            12 -> {
                (tertiary as q0<Any?>).value = false
                (primary as v0).popBackStack("PROMPT_LOADING", false)
                val interactor = secondary as GlobalPromptContainerInteractor
                // A true flag reports SinglePromptCompleted, and false reports PromptCompleted.
                if ((state as q0<*>).value as Boolean) {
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
                // Unset values fall back to an empty period string and 0f amounts, so tracking
                // still fires; with both amounts unset it reports 0.0 and 0.0.
                val period = parseResetType((secondary as q0<*>).value as String? ?: "")
                val firstAmount = (tertiary as q0<*>).value as Float? ?: 0f
                val secondAmount = (state as q0<*>).value as Float? ?: 0f
                val viewModel = primary as UserLimitsViewModel
                viewModel.trackLimitSetCompleted(period, firstAmount, secondAmount)
                // The generic completion event follows the limit-specific one and carries no
                // properties.
                viewModel.analytics.trackEvent("responsible_gaming_completed", mapOf())
            }

            14 -> {
                val birthdate = ((tertiary as q0<*>).value as SelfExclusionUserFormData).birthdate
                val onResult = MfaFieldUpdater(state as q0<Any?>, 23)
                // This is the only kind that returns something other than Unit: it returns
                // whatever validateBirthDate returns.
                return (primary as SelfExclusionViewModel).validateBirthDate(
                    birthdate,
                    secondary as Context,
                    onResult,
                )
            }

            // The modal content is written before the state flag is set to true.
            15 -> {
                (tertiary as q0<Any?>).value = ModalViewData(
                    title = primary as String,
                    message = secondary as String,
                    primaryButton = ButtonTemplates("").active("Got it"),
                )
                (state as q0<Any?>).value = true
            }

            else -> {
                // Every choice updates both the screen state and the stored preference.
                val oddsState = state as q0<Any?>
                val viewModel = secondary as AccountPreferencesViewModel
                // Branches match by ordinal, so reordering OddsDisplayViewType changes which type
                // each choice stores; any other ordinal throws.
                when ((primary as OddsDisplayViewType).ordinal) {
                    2 -> {
                        oddsState.value = OddsDisplayViewType.AMERICAN
                        viewModel.preferences.oddsDisplay = OddsDisplayViewType.AMERICAN
                    }

                    0 -> {
                        // tertiary runs only when switching to DECIMAL from another setting, and
                        // it runs before the preference changes.
                        if (viewModel.preferences.oddsDisplay != OddsDisplayViewType.DECIMAL) {
                            (tertiary as () -> Unit).invoke()
                        }
                        oddsState.value = OddsDisplayViewType.DECIMAL
                        viewModel.preferences.oddsDisplay = OddsDisplayViewType.DECIMAL
                    }

                    1 -> {
                        oddsState.value = OddsDisplayViewType.FRACTIONAL
                        viewModel.preferences.oddsDisplay = OddsDisplayViewType.FRACTIONAL
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }

        return Unit
    }
}
