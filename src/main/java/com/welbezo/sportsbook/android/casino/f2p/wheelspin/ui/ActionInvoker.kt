/*
 * Maps a small integer kind to one of about thirty UI actions so a single callable class can serve
 * many click handlers and value providers. Each branch casts target and payload to the types that
 * kind expects, then forwards an action taken from the payload to a callback, interactor or view
 * model, navigates, updates Compose state, or computes a value. The result of invoke is whatever
 * that branch yields: usually Unit or the callback's return, a WheelState for kind 2 and a new
 * TextStyle for kind 15. Callers must pair each kind with matching target and payload types, or
 * the casts fail at call time.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.TextStyle
import androidx.navigation.NavController
import com.welbezo.shared.bonusrewards.model.BonusRewardsScreenViewData
import com.welbezo.shared.casino.f2p.wheelspin.WheelSpinActionInput
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinDialogViewData
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinSettingsViewData
import com.welbezo.shared.casino.model.ActionMenuViewData
import com.welbezo.shared.casinogamehistory.CasinoGameHistoryInteractor
import com.welbezo.shared.casinogamehistory.model.CasinoGameHistoryPageViewData
import com.welbezo.shared.casinogameruntime.CasinoGameScreenActionInput
import com.welbezo.shared.casinogameruntime.model.CasinoGameScreenErrorViewData
import com.welbezo.shared.casinogameruntime.model.CasinoGameViewData
import com.welbezo.shared.commonui.model.SupportInitiationSource
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.fancashconvertv2.FanCashConvertV2ViewData
import com.welbezo.shared.fancashmarketplace.models.FanCashMarketplaceButton
import com.welbezo.shared.idupload.IdUploadStartViewData
import com.welbezo.shared.kyc.KYCReviewInteractor
import com.welbezo.shared.kyc.handler.KYCReviewInputAction
import com.welbezo.shared.kyc.model.KYCUnifiedViewData
import com.welbezo.shared.offers.model.WhatIsBonusBetsScreenViewData
import com.welbezo.shared.transactions.FanCashActivityClientInput
import com.welbezo.shared.transactions.model.SimpleTransactionItemViewData
import com.welbezo.shared.transactions.model.fancash.FanCashExpirationViewData
import com.welbezo.shared.wallet.model.DepositInitiation
import com.welbezo.sportsbook.android.bottomnav.screens.navigation.GeoErrorRoute
import com.welbezo.sportsbook.android.bottomnav.screens.navigation.NavigationTarget
import com.welbezo.sportsbook.android.casino.ui.CasinoGameScreenViewModel
import com.welbezo.sportsbook.android.composeable.DialogInfo
import com.welbezo.sportsbook.android.composeable.settings.SwitchItem
import com.welbezo.sportsbook.android.wallet.navigation.navigateToDeposit

/**
 * Shared click handler / value provider; [kind] selects what is done with [target] and [payload].
 */
class ActionInvoker(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : () -> Any? {

    /**
     * Always builds kind 13, with the view model as target and the game data as payload; the
     * Boolean is not stored.
     */
    constructor(viewModel: CasinoGameScreenViewModel, payload: CasinoGameViewData, flag: Boolean) : this(
        13,
        viewModel,
        payload
    )

    /**
     * Takes the same three values as the primary constructor in the order payload, target, kind
     * and forwards them reordered, so target here must be a one-argument function.
     */
    constructor(payload: Any?, target: Function1<*, *>, kind: Int) : this(
        kind,
        target,
        payload
    )

    /**
     * Casts to function types are unchecked because of erasure, so a wrong lambda type only fails
     * when it is called; casts to concrete classes throw ClassCastException at once.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Any kind other than 0 through 28, negative values included, falls to the else branch.
        return when (kind) {
            0 -> {
                val target = target as (WheelSpinActionInput) -> Unit
                // The bare cast smart-casts payload for the following line and throws if the
                // payload has another type.
                payload as WheelSpinSettingsViewData.SettingsContent.ActionItem
                target(payload.clickAction)
            }

            1 -> {
                val target = target as (WheelSpinActionInput) -> Unit
                payload as WheelSpinSettingsViewData.SettingsContent.CheckBoxItem
                target(payload.clickAction)
            }

            // Resolves the current wheel state
            2 -> {
                val winningItem = target as WinningItemAnimationState?
                val shouldSpin = payload as MutableState<Boolean>
                // Checks run in a fixed order, so a null item gives INACTIVE whatever the spin
                // flag holds. A visible win shine outranks spinning: shine visible with shouldSpin
                // true gives WIN.
                if (winningItem == null) {
                    WheelState.INACTIVE
                } else if (winningItem.winShineVisible.value) {
                    WheelState.WIN
                } else if (shouldSpin.value) {
                    WheelState.SPINNING
                } else {
                    WheelState.IDLE
                }
            }

            3 -> {
                val target = target as (WheelSpinActionInput) -> Unit
                payload as WheelSpinDialogViewData
                // A dialog without a close button sends nothing, and the branch still returns
                // Unit.
                payload.closeButton?.let { closeButton ->
                    target(closeButton.action)
                }
                Unit
            }

            4 -> {
                val target = target as (WheelSpinActionInput) -> Unit
                payload as WheelSpinDialogViewData.BackButton
                target(payload.action)
            }

            5 -> {
                val target = target as (WheelSpinActionInput) -> Unit
                payload as WheelSpinDialogViewData.CloseButton
                target(payload.action)
            }

            6 -> {
                val target = target as (WheelSpinActionInput) -> Unit
                payload as WheelSpinSettingsViewData.WheelSpinGuideContent.Button
                target(payload.clickAction)
            }

            7 -> {
                val target = target as (WheelSpinActionInput) -> Unit
                payload as WheelSpinSettingsViewData
                // A missing close button sends no action, matching kind 3 for the settings screen.
                payload.closeButton?.let { closeButton ->
                    target(closeButton.action)
                }
                Unit
            }

            8 -> {
                val target = target as (WheelSpinActionInput) -> Unit
                payload as WheelSpinSettingsViewData.BackButton
                target(payload.action)
            }

            9 -> {
                val target = target as (WheelSpinActionInput) -> Unit
                payload as WheelSpinSettingsViewData.CloseButton
                target(payload.action)
            }

            // Replaces the current screen with the geo error screen
            10 -> {
                val navController = target as NavController
                val payload = payload as String
                // The current entry is popped before navigating, so the geo error screen takes its
                // place and back does not return to it.
                navController.popBackStack()
                navController.navigate(GeoErrorRoute(NavigationTarget.CASINO, payload).route)
                Unit
            }

            11 -> {
                val target = target as CasinoGameHistoryInteractor
                payload as CasinoGameHistoryPageViewData
                // The interactor receives the page's play-again action; the branch returns Unit
                // and not the interactor's result.
                target.itemSelected(payload.playAgainAction)
                Unit
            }

            12 -> {
                val target = target as (CasinoGameScreenActionInput.ErrorScreenButton) -> Unit
                payload as CasinoGameScreenErrorViewData.Generic
                target(payload.action)
            }

            13 -> {
                val viewModel = target as CasinoGameScreenViewModel
                payload as CasinoGameViewData
                // Launches the game by the payload's gameId, always with false as the second
                // argument.
                viewModel.launchGame(payload.gameId, false)
                Unit
            }

            14 -> {
                val target = target as (ScreenInputAction) -> Unit
                payload as ActionMenuViewData
                target(payload.itemClickedAction)
            }

            // Scales font size, line height and letter spacing by the current factor
            15 -> {
                val textStyle = target as TextStyle
                val textSize = payload as MutableState<Float>
                val scale = textSize.value
                // Returns a copy and leaves the original style unchanged. For example, a scale of
                // 1.5 turns a 16sp font into 24sp, with line height and letter spacing scaled the
                // same way.
                textStyle.copy(
                    fontSize = textStyle.fontSize * scale,
                    letterSpacing = textStyle.letterSpacing * scale,
                    lineHeight = textStyle.lineHeight * scale,
                )
            }

            16 -> {
                val state = target as MutableState<DialogInfo>
                val additionalAction = payload as () -> Unit
                // When retryOrExit is set, only the extra action runs and the dialog state is left
                // as it is; otherwise the state is replaced with DialogInfo(false).
                if (state.value.retryOrExit) {
                    additionalAction()
                } else {
                    state.value = DialogInfo(false)
                }
                Unit
            }

            17 -> {
                val target = target as (Boolean) -> Unit
                payload as SwitchItem
                // Sends the toggled value, so a switch that is checked now passes false.
                target(!payload.checked)
            }

            18 -> {
                val target = target as (Any?) -> Unit
                payload as FanCashConvertV2ViewData
                target(payload.continueButton.action)
            }

            19 -> {
                val target = target as (String) -> Unit
                payload as FanCashMarketplaceButton
                // The navigation path is turned into its string form before it reaches the
                // callback.
                target(payload.navigationPath.toPath())
            }

            20 -> {
                val target = target as (FanCashActivityClientInput) -> Unit
                payload as FanCashExpirationViewData
                target(payload.onCardClick)
            }

            21 -> {
                val source = target as SimpleTransactionItemViewData
                payload as () -> Unit
                // The item's own click action runs before the payload callback, and the branch
                // returns that callback's result.
                source.clickedAction.invoke()
                payload()
            }

            22 -> {
                val target = target as (Any?) -> Unit
                payload as WhatIsBonusBetsScreenViewData
                target(payload.ctaButton.action)
            }

            23 -> {
                val target = target as (SupportInitiationSource) -> Unit
                payload as SupportInitiationSource
                target(payload)
            }

            24 -> {
                val info = target as () -> Any?
                val navController = payload as NavController
                // The first function runs and its result is discarded before the app navigates to
                // deposit with the ONBOARDING initiation.
                info.invoke()
                navController.navigateToDeposit(DepositInitiation.ONBOARDING)
                Unit
            }

            25 -> {
                val focusRequester = target as FocusRequester
                val state = payload as MutableState<Boolean>
                // Focus is requested before the flag becomes true, so anything reacting to the
                // flag sees focus already asked for.
                focusRequester.requestFocus()
                state.value = true
                Unit
            }

            26 -> {
                val inputInteractor = target as KYCReviewInteractor
                val onClose = payload as () -> Unit
                // The interactor gets OnClose before the close callback runs, and the branch
                // returns that callback's result.
                inputInteractor.itemSelected(KYCReviewInputAction.OnClose)
                onClose()
            }

            27 -> {
                val target = target as (Any?) -> Unit
                payload as KYCUnifiedViewData
                target(payload.supportButton.action)
            }

            28 -> {
                val target = target as (Any?) -> Unit
                payload as IdUploadStartViewData
                target(payload.nextButton.action)
            }

            else -> {
                // This branch assumes a BonusRewardsScreenViewData payload and forwards its button
                // action.
                val target = target as (Any?) -> Unit
                payload as BonusRewardsScreenViewData
                target(payload.button.action)
            }
        }
    }
}
