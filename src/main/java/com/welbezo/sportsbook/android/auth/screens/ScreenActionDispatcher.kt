package com.welbezo.sportsbook.android.auth.screens

import com.welbezo.android.betslip.ScreenActionHandler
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
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitsLaunchFunction
import com.welbezo.sportsbook.android.bottomnav.screens.VerifySessionCoroutine
import com.welbezo.sportsbook.android.betslip.betslipnew.BetslipBottomSheetExpander
import com.welbezo.sportsbook.android.casino.ui.CasinoGameScreenViewModel
import com.welbezo.sportsbook.android.navigation.ScheduleLive
import com.welbezo.sportsbook.android.w9.bigwinbetscreen.BigWinBetRoute
import com.welbezo.sportsbook.android.w9.bigwindetailscreen.components.SettlementScreenNavigationPath
import com.welbezo.sportsbook.android.wallet.navigation.navigateToWithdrawal

/**
 * Runs one of several callbacks picked by caseIndex. target and payload are cast to the types that
 * branch expects, so a mismatched pair throws ClassCastException only when invoked. The result is
 * Unit except in case 26, which returns a new style.
 */
class ScreenActionDispatcher(
    val caseIndex: Int,
    val target: Any?,
    val payload: Any?
) : () -> Any? {
    /**
     * Takes the same three values in reverse order and forwards them unchanged.
     */
    constructor(payload: Any?, target: Function1<*, *>, caseIndex: Int) : this(caseIndex, target, payload)

    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> (target as (Any?) -> Unit)((payload as OutOfCountryViewData).button.action)
            // Launches the expander on the scope passed as target. The trailing 3 is passed
            // through unchanged with the two nulls.
            1 -> BetslipBottomSheetExpander(payload as androidx.compose.material.E0, null).let { k1 ->
                kotlinx.coroutines.G.D(target as kotlinx.coroutines.C, null, null, k1, 3)
            }
            2 -> (target as (Any?) -> Unit)((payload as LightningBetsWagerErrorViewData).finishButton.action)
            3 -> (target as (LightningBetsInputAction) -> Unit)((payload as LightningAccountMetadata.Loaded).action)
            4 -> (target as (LightningBetsInputAction) -> Unit)(payload as LightningBetsInputAction)
            5 -> (target as (LightningBetsInputAction) -> Unit)((payload as LightningBetsMetadataAction).action)
            6 -> (target as (LightningBetsInputAction) -> Unit)((payload as LightningBetsAvailableViewData).stakeWithAction.action)
            7 -> (target as (Any?) -> Unit)((payload as LightningBetsParlayLegsViewData).buttonWithAction.action)
            8 -> (target as (Any?) -> Unit)((payload as WagerSuccessViewData).finishButton.action)
            // A null rowTapAction means the row has no tap behaviour, so nothing is invoked.
            9 -> { (payload as BetslipOfferViewData).rowTapAction?.let { action ->
                (target as (BetslipOfferAction) -> Unit)(action)
            } }
            10 -> (target as (BetOfferClientInput) -> Unit)((payload as BetOfferViewData).action)
            11 -> (target as (Any?) -> Unit)((payload as BetslipOffersScreenViewData).button.action)
            // The flag is cleared before navigating, so it is already false when the schedule
            // route opens.
            12 -> { (target as androidx.compose.runtime.q0<Boolean>).setValue(false)
                androidx.navigation.L.u(payload as androidx.navigation.v0, ScheduleLive(null), null, 6) }
            // Notifies the rating service first, then opens withdrawal at payment method
            // selection, tagged as started from account activity.
            13 -> { (target as InAppRatingService).withdrawClicked()
                navigateToWithdrawal((payload as androidx.navigation.v0), WithdrawalArgs(WithdrawalScreenType.PAYMENT_METHOD_SELECTION,
                    initiation = WithdrawalInitiation.ACCOUNT_ACTIVITY)) }
            // A missing "betid" argument becomes an empty string rather than null, and the route
            // is still built and navigated to.
            14 -> { ((payload as androidx.navigation.s).a()?.getString("betid") ?: "").let { string ->
                    BigWinBetRoute(string)
                    SettlementScreenNavigationPath(string, true).route()
                }.let {
                    androidx.navigation.L.v(target as androidx.navigation.v0, it, null, 6)
                } }
            15 -> VerifySessionCoroutine(payload as ScreenActionHandler, null).let {
                kotlinx.coroutines.G.D(target as kotlinx.coroutines.internal.c, null, null, it, 3)
            }
            // The FanCash item may carry no action. In that case the click is ignored.
            16 -> { (payload as AccountDetailsV2SectionItem.FanCash).action?.let {
                (target as (AccountDetailsV2ClientInput) -> Unit)(it)
            } }
            17 -> (target as (Any?) -> Unit)((payload as MyReferralsViewData).action)
            18 -> (target as (Any?) -> Unit)((payload as AccountDetailsV2SectionFooter).endButton.action)
            19 -> (target as (AccountDetailsV2ClientInput) -> Unit)((payload as AccountDetailsV2OptionsItem).action)
            20 -> (target as (Any?) -> Unit)((payload as GeoLocationErrorV2ScreenData).button.action)
            21 -> (target as (LimitActionViewData) -> Unit)((payload as EditLimitScreenViewData).actionViewData)
            // payload must return a LimitNavigation, or the cast fails before the launcher runs.
            22 -> ((payload as Function0<*>).invoke() as LimitNavigation).let { navigation ->
                LimitNavigationAction(navigation).let { action ->
                    (target as LimitsLaunchFunction).invoke(action)
                }
            }
            // gameClosed runs on the view model before the caller's callback, so the callback sees
            // the game as closed.
            23 -> { (target as CasinoGameScreenViewModel).gameClosed()
                (payload as Function0<*>).invoke() }
            24 -> (target as (WheelSpinActionInput) -> Unit)((payload as WheelSpinErrorViewData).action)
            // The caller's callback runs first. SpinComplete is sent only after it returns.
            25 -> { (payload as Function0<*>).invoke()
                (target as (WheelSpinActionInput) -> Unit)(WheelSpinActionInput.SpinComplete) }
            26 -> {
                // Scales the style's specified text units by the current float value
                val scale = (payload as androidx.compose.runtime.f1).h()
                val style = target as androidx.compose.ui.text.P0
                val spanStyle = style.a
                val fontSize: Long
                // Each of font size, line height and letter spacing is multiplied by the scale
                // only when this check on it is false. Otherwise the value is kept as is.
                if (!androidx.work.G.U(style.a.b)) {
                    val size = spanStyle.b
                    androidx.work.G.y(size)
                    // The product is rebuilt with bits 32 to 39 of the original value (mask
                    // 0xff00000000), so those bits pass through unscaled.
                    fontSize = androidx.work.G.Y(androidx.compose.ui.unit.m.c(size) * scale, size and 0xff00000000L)
                } else {
                    fontSize = spanStyle.b
                }
                val paragraphStyle = style.b
                var lineHeight = paragraphStyle.c
                if (!androidx.work.G.U(paragraphStyle.c)) {
                    androidx.work.G.y(lineHeight)
                    lineHeight = androidx.work.G.Y(androidx.compose.ui.unit.m.c(lineHeight) * scale, lineHeight and 0xff00000000L)
                }
                var letterSpacing = spanStyle.h
                if (!androidx.work.G.U(spanStyle.h)) {
                    androidx.work.G.y(letterSpacing)
                    letterSpacing = androidx.work.G.Y(androidx.compose.ui.unit.m.c(letterSpacing) * scale, letterSpacing and 0xff00000000L)
                }
                // Only font size, letter spacing and line height are replaced in the copy. Every
                // other field comes from the original style.
                return androidx.compose.ui.text.P0.b(style, 0L, fontSize, null, null, null, null, letterSpacing, 0L, null, 0, lineHeight,
                    null, null, 16646013)
            }
            27 -> (target as (WheelSpinActionInput) -> Unit)((payload as WheelSpinSettingsViewData.QuickSettingsViewData).onDismissAction)
            28 -> (target as (WheelSpinActionInput) -> Unit)((payload as WheelSpinSettingsViewData.QuickSettingsViewData.Item).clickAction)
            else -> (target as (WheelSpinActionInput) -> Unit)((payload as WheelSpinDialogViewData.DialogButton).action)
        }
        return Unit
    }
}
