/*
 * Runs one UI action with no arguments, chosen by caseIndex, after casting target and payload to
 * the types that case expects. Most cases send a view data's action to a handler, and the others
 * launch coroutines, navigate, or build a scaled TextStyle. Each case is tied to its own pair of
 * types, so a wrong pairing throws ClassCastException only when the action is invoked. Only case
 * 26 returns something useful, the new TextStyle. Every other case returns Unit, and launched Jobs
 * are discarded.
 */
package com.welbezo.sportsbook.android.auth.screens

import com.welbezo.shared.accountdetails.AccountDetailsV2ClientInput
import com.welbezo.shared.accountdetails.model.AccountDetailsV2OptionsItem
import com.welbezo.shared.accountdetails.model.AccountDetailsV2SectionFooter
import com.welbezo.shared.accountdetails.model.AccountDetailsV2SectionItem
import com.welbezo.shared.accountdetails.model.MyReferralsViewData
import com.welbezo.shared.authentication.OutOfCountryViewData
import com.welbezo.shared.betslip.BetslipOfferAction
import com.welbezo.shared.betslip.BetslipOfferViewData
import com.welbezo.shared.blitz.LightningAccountMetadata
import com.welbezo.shared.blitz.LightningBetsAvailableViewData
import com.welbezo.shared.blitz.LightningBetsInputAction
import com.welbezo.shared.blitz.LightningBetsMetadataAction
import com.welbezo.shared.blitz.LightningBetsParlayLegsViewData
import com.welbezo.shared.blitz.LightningBetsWagerErrorViewData
import com.welbezo.shared.blitz.WagerSuccessViewData
import com.welbezo.shared.casino.f2p.wheelspin.WheelSpinActionInput
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinDialogViewData
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinErrorViewData
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinSettingsViewData
import com.welbezo.shared.inapprating.InAppRatingService
import com.welbezo.shared.limits.model.EditLimitScreenViewData
import com.welbezo.shared.limits.model.LimitActionViewData
import com.welbezo.shared.limits.model.LimitNavigation
import com.welbezo.shared.location.error.GeoLocationErrorV2ScreenData
import com.welbezo.shared.offers.model.BetOfferClientInput
import com.welbezo.shared.offers.model.BetOfferViewData
import com.welbezo.shared.offers.model.BetslipOffersScreenViewData
import com.welbezo.shared.wallet.withdrawal.WithdrawalArgs
import com.welbezo.shared.wallet.withdrawal.WithdrawalInitiation
import com.welbezo.shared.wallet.withdrawal.WithdrawalScreenType
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitNavigationAction
import com.welbezo.sportsbook.android.bottomnav.screens.verifySessionCoroutine
import com.welbezo.sportsbook.android.casino.ui.CasinoGameScreenViewModel
import com.welbezo.sportsbook.android.navigation.ScheduleLive
import com.welbezo.sportsbook.android.w9.bigwinbetscreen.BigWinBetRoute
import com.welbezo.sportsbook.android.w9.bigwindetailscreen.components.SettlementScreenNavigationPath
import com.welbezo.sportsbook.android.wallet.navigation.navigateToWithdrawal
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.times
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScreenActionDispatcher(
    val caseIndex: Int,
    val target: Any?,
    val payload: Any?
) : () -> Any? {
    /**
     * This constructor takes the same values in reverse order, and its target must be a function,
     * so cases with a scope, state or NavController target need the primary constructor.
     */
    constructor(payload: Any?, target: Function1<*, *>, caseIndex: Int) : this(caseIndex, target, payload)

    override fun invoke(): Any? {
        when (caseIndex) {
            // The button's action is sent unchanged to an untyped handler.
            0 -> (target as (Any?) -> Unit)((payload as OutOfCountryViewData).button.action)
            // Launches the expander on the scope passed as target.
            1 -> (target as CoroutineScope).launch {
                (payload as BottomSheetScaffoldState).bottomSheetState.expand()
            }
            2 -> (target as (Any?) -> Unit)((payload as LightningBetsWagerErrorViewData).finishButton.action)
            3 -> (target as (LightningBetsInputAction) -> Unit)((payload as LightningAccountMetadata.Loaded).action)
            4 -> (target as (LightningBetsInputAction) -> Unit)(payload as LightningBetsInputAction)
            5 -> (target as (LightningBetsInputAction) -> Unit)((payload as LightningBetsMetadataAction).action)
            6 -> (target as (LightningBetsInputAction) -> Unit)((payload as LightningBetsAvailableViewData).stakeWithAction.action)
            7 -> (target as (Any?) -> Unit)((payload as LightningBetsParlayLegsViewData).buttonWithAction.action)
            8 -> (target as (Any?) -> Unit)((payload as WagerSuccessViewData).finishButton.action)
            // A null rowTapAction means the row has no tap behaviour, and the target is not
            // called.
            9 -> { (payload as BetslipOfferViewData).rowTapAction?.let { action ->
                (target as (BetslipOfferAction) -> Unit)(action)
            } }
            10 -> (target as (BetOfferClientInput) -> Unit)((payload as BetOfferViewData).action)
            11 -> (target as (Any?) -> Unit)((payload as BetslipOffersScreenViewData).button.action)
            // The boolean state is set to false before navigating to ScheduleLive with a null
            // argument.
            12 -> { (target as MutableState<Boolean>).value = false
                (payload as NavController).navigate(ScheduleLive(null)) }
            // The rating service is told about the withdrawal before navigation opens
            // payment-method selection, marked as started from account activity.
            13 -> { (target as InAppRatingService).withdrawClicked()
                (payload as NavController).navigateToWithdrawal(WithdrawalArgs(WithdrawalScreenType.PAYMENT_METHOD_SELECTION,
                    startedFrom = WithdrawalInitiation.ACCOUNT_ACTIVITY)) }
            // Missing arguments or a missing "betid" key give an empty string, which still goes
            // into the route.
            14 -> { ((payload as NavBackStackEntry).arguments?.getString("betid") ?: "").let { string ->
                    BigWinBetRoute(string)
                    // The block's result is this settlement route string, built with the flag
                    // true, and it is what the NavController navigates to.
                    SettlementScreenNavigationPath(string, true).route
                }.let {
                    (target as NavController).navigate(it)
                } }
            // The payload runs inside verifySessionCoroutine and receives that call's value.
            // launch returns at once, so invoke does not wait for it.
            15 -> (target as CoroutineScope).launch {
                verifySessionCoroutine { (payload as (Any?) -> Any?).invoke(it) }
            }
            // A FanCash item with no action does nothing.
            16 -> { (payload as AccountDetailsV2SectionItem.FanCash).action?.let {
                (target as (AccountDetailsV2ClientInput) -> Unit)(it)
            } }
            17 -> (target as (Any?) -> Unit)((payload as MyReferralsViewData<*>).action)
            18 -> (target as (Any?) -> Unit)((payload as AccountDetailsV2SectionFooter).endButton.action)
            19 -> (target as (AccountDetailsV2ClientInput) -> Unit)((payload as AccountDetailsV2OptionsItem).action)
            20 -> (target as (Any?) -> Unit)((payload as GeoLocationErrorV2ScreenData).button.action)
            21 -> (target as (LimitActionViewData) -> Unit)((payload as EditLimitScreenViewData).actionViewData)
            // The payload is called to produce the LimitNavigation, and its result must be that
            // type or the cast fails.
            22 -> ((payload as Function0<*>).invoke() as LimitNavigation).let { navigation ->
                LimitNavigationAction(navigation).let { action ->
                    // target is the screen's LimitsLaunchFunction, an (Any?) -> Unit.
                    (target as (Any?) -> Unit).invoke(action)
                }
            }
            // The view model is told the game closed before the payload callback runs.
            23 -> { (target as CasinoGameScreenViewModel).gameClosed()
                (payload as Function0<*>).invoke() }
            24 -> (target as (WheelSpinActionInput) -> Unit)((payload as WheelSpinErrorViewData).action)
            // The payload callback runs first, and SpinComplete is sent to the target only after
            // it returns.
            25 -> { (payload as Function0<*>).invoke()
                (target as (WheelSpinActionInput) -> Unit)(WheelSpinActionInput.SpinComplete) }
            26 -> {
                // Scales the style's specified text units by the current float value
                val scale = (payload as FloatState).floatValue
                val style = target as TextStyle
                val fontSize =
                    // Each of font size, line height and letter spacing is multiplied by the scale
                    // only when it is specified. Otherwise the value is kept as is.
                    if (!style.fontSize.isUnspecified) {
                        // The product keeps the unit type (sp or em) of the original value.
                        scale * style.fontSize
                    } else {
                        style.fontSize
                    }
                // With a scale of 1.5, a 20.sp line height becomes 30.sp, while an unspecified one
                // stays unspecified.
                var lineHeight = style.lineHeight
                if (!lineHeight.isUnspecified) {
                    lineHeight = scale * lineHeight
                }
                var letterSpacing = style.letterSpacing
                if (!letterSpacing.isUnspecified) {
                    letterSpacing = scale * letterSpacing
                }
                // copy keeps every other style attribute. This return also skips the Unit return
                // below.
                return style.copy(fontSize = fontSize, letterSpacing = letterSpacing, lineHeight = lineHeight)
            }
            // The quick-settings dismiss action is sent to the wheel-spin handler.
            27 -> (target as (WheelSpinActionInput) -> Unit)((payload as WheelSpinSettingsViewData.QuickSettingsViewData).onDismissAction)
            28 -> (target as (WheelSpinActionInput) -> Unit)((payload as WheelSpinSettingsViewData.QuickSettingsViewData.Item).clickAction)
            else -> (target as (WheelSpinActionInput) -> Unit)((payload as WheelSpinDialogViewData.DialogButton).action)
        }
        // Every case except 26 reaches here, so the caller gets Unit whatever side effect ran.
        return Unit
    }
}
