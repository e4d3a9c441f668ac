package com.welbezo.sportsbook.android

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.welbezo.android.betslip.BetslipCallback
import com.welbezo.shared.accountdetails.model.MyReferralsViewData
import com.welbezo.shared.authenticationV2.login.model.LoginScreenViewData
import com.welbezo.shared.authenticationV2.registration.model.RegistrationScreenViewData
import com.welbezo.shared.authenticationV2.welcome.model.WelcomeScreenViewData
import com.welbezo.shared.blitz.StreamingBetslipOverlayInitData
import com.welbezo.shared.bonusrewards.BonusRewardsInteractor
import com.welbezo.shared.casinogamehistory.model.CasinoGameHistoryPageViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.fancashconvertv2.FanCashConvertV2ConfirmationInteractor
import com.welbezo.shared.fancashmarketplace.FanCashMarketplaceDetailsInteractor
import com.welbezo.shared.fancashmarketplace.FanCashMarketplaceFeedInteractor
import com.welbezo.shared.inapprating.InAppRatingService
import com.welbezo.shared.kyc.DuplicateAccountScreenInteractor
import com.welbezo.shared.kyc.KYCInteractor
import com.welbezo.shared.kyc.KYCReviewInteractor
import com.welbezo.shared.kyc.KYCUnifiedInteractor
import com.welbezo.shared.limits.model.EditLimitScreenViewData
import com.welbezo.shared.limits.model.LimitScreenData
import com.welbezo.shared.limits.model.SetLimitScreenViewData
import com.welbezo.shared.mfaenrollment.MfaEnrollmentInteractor
import com.welbezo.shared.myreferrals.model.StatusBarViewData
import com.welbezo.shared.offers.model.WhatIsBonusBetsScreenViewData
import com.welbezo.shared.realitycheck.EditRealityCheckConfigInteractor
import com.welbezo.shared.responsiblegaming.ResponsibleGamingGateInteractor
import com.welbezo.shared.responsiblegaming.service.ResponsibleGamingService
import com.welbezo.shared.ui.ReferralsStatusBarComponent
import com.welbezo.shared.ui.components.miscellaneous.LoadingIndicator
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.components.topbar.CommonTopBar
import com.welbezo.shared.ui.components.topbar.TopBarStartContentScope
import com.welbezo.shared.ui.components.topbar.TopBarTitle
import com.welbezo.sportsbook.android.appblocking.AppBlockingAction
import com.welbezo.sportsbook.android.appblocking.AppBlockingActivity
import com.welbezo.sportsbook.android.appblocking.components.AppBlockingScreen
import com.welbezo.sportsbook.android.betslip.lightning.LightningBetsViewModel
import com.welbezo.sportsbook.android.betslip.lightning.LightningDismissAction
import com.welbezo.sportsbook.android.bootstrap.BootstrapActivity
import com.welbezo.sportsbook.android.bootstrap.BootstrapScreen
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitTopBar as LimitHeader
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitTitleWithSubtitle as LimitHeaderWithSubtitle
import com.welbezo.sportsbook.android.fancash.convertv2.ConfirmationTopBarContent
import com.welbezo.sportsbook.android.navigation.NavTab as NavigationItem
import com.welbezo.sportsbook.android.streaming.betslip.StreamingBetslipOverlayComponents.StreamingBetslipOverlay
import com.welbezo.sportsbook.android.theme.BrandTypography
import com.welbezo.sportsbook.android.viewmodels.InteractorViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin view-model factories (cases 0 to 11) and Compose content lambdas (case 12 and up),
 * selected by [caseIndex]. Content lambdas skip their body when the composer reports that
 * nothing changed.
 */
class ComposeLambdaDispatcher(
    @JvmField val capturedValue: Any?,
    @JvmField val caseIndex: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * The cast in invoke assumes that a composable `() -> Unit` can be called as
     * `(Composer, Int) -> Unit`, with the composer and the changed flags as the two arguments.
     */
    private val content: @Composable () -> Unit = { Content() }

    /**
     * Cases 0 to 11 cast p1 and p2 to the Koin Scope and ParametersHolder types and return an
     * InteractorViewModel; every other index casts p1 to the composer type and p2 to a Number, and
     * returns Unit. Any index outside 0 to 28, negative ones included, falls to the else branch
     * of Content. A capturedValue of the wrong type for its index throws ClassCastException when
     * invoke runs, not when the dispatcher is constructed.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex) {
        0 -> InteractorViewModel((p1 as Scope).get<FanCashMarketplaceDetailsInteractor>(parameters = ParametersSupplierOne(p2 as ParametersHolder, 0)), capturedValue as suspend (Any?) -> Unit)
        1 -> InteractorViewModel((p1 as Scope).get<FanCashMarketplaceFeedInteractor>(parameters = ParametersSupplierOne(p2 as ParametersHolder, 2)), capturedValue as suspend (Any?) -> Unit)
        2 -> InteractorViewModel((p1 as Scope).get<DuplicateAccountScreenInteractor>(parameters = ParametersSupplierOne(p2 as ParametersHolder, 3)), capturedValue as suspend (Any?) -> Unit)
        3 -> InteractorViewModel((p1 as Scope).get<KYCInteractor>(parameters = ParametersSupplierOne(p2 as ParametersHolder, 4)), capturedValue as suspend (Any?) -> Unit)
        4 -> InteractorViewModel((p1 as Scope).get<KYCReviewInteractor>(parameters = ParametersSupplierOne(p2 as ParametersHolder, 5)), capturedValue as suspend (Any?) -> Unit)
        5 -> InteractorViewModel((p1 as Scope).get<KYCUnifiedInteractor>(parameters = ParametersSupplierOne(p2 as ParametersHolder, 6)), capturedValue as suspend (Any?) -> Unit)
        // The second ParametersSupplierOne argument does not follow the case number: case 0
        // passes 0, case 6 passes 1, cases 1 to 5 pass 2 to 6, and cases 7 to 11 pass their own
        // index. When cases are reordered, each interface must keep the number it passes now.
        6 -> InteractorViewModel((p1 as Scope).get<EditRealityCheckConfigInteractor>(parameters = ParametersSupplierOne(p2 as ParametersHolder, 1)), capturedValue as suspend (Any?) -> Unit)
        7 -> InteractorViewModel((p1 as Scope).get<BonusRewardsInteractor>(parameters = ParametersSupplierOne(p2 as ParametersHolder, 7)), capturedValue as suspend (Any?) -> Unit)
        8 -> InteractorViewModel((p1 as Scope).get<MfaEnrollmentInteractor>(parameters = ParametersSupplierOne(p2 as ParametersHolder, 8)), capturedValue as suspend (Any?) -> Unit)
        9 -> InteractorViewModel((p1 as Scope).get<InAppRatingService>(parameters = ParametersSupplierOne(p2 as ParametersHolder, 9)), capturedValue as suspend (Any?) -> Unit)
        10 -> InteractorViewModel((p1 as Scope).get<ResponsibleGamingGateInteractor>(parameters = ParametersSupplierOne(p2 as ParametersHolder, 10)), capturedValue as suspend (Any?) -> Unit)
        11 -> InteractorViewModel((p1 as Scope).get<ResponsibleGamingService>(parameters = ParametersSupplierOne(p2 as ParametersHolder, 11)), capturedValue as suspend (Any?) -> Unit)
        else -> {
            val composer = p1 as Composer
            val changed = (p2 as Number).toInt()
            // Only the low two bits of p2 are tested. For example, 6 gives 6 and 3 = 2, so the
            // skip path is taken if the composer is also skipping; 3 or 7 give 3 and always run
            // the body.
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                (content as (Composer, Int) -> Unit).invoke(composer, changed)
            }
            Unit
        }
    }

    /**
     * Compose content of cases 12 and up.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun Content() {
        when (caseIndex) {
            12 -> {
                // The same 16 is passed for all four sides of the content padding.
                val padding = 16.dp
                CommonTopBar(
                    startContent = BetslipCallback(capturedValue, 2) as @Composable TopBarStartContentScope.() -> Unit,
                    elevation = 0.dp,
                    contentPadding = PaddingValues(padding, padding, padding, padding),
                )
            }

            13 -> {
                Box(Modifier.fillMaxSize()) {
                    val activity = capturedValue as AppBlockingActivity
                    // Each action is remembered per activity, so AppBlockingScreen gets the same
                    // lambda objects on later passes for one activity. The two remembered actions
                    // are kept separate.
                    val firstAction = remember(activity) { AppBlockingAction(activity, 0) } as () -> Unit
                    val secondAction = remember(activity) { AppBlockingAction(activity, 1) } as () -> Unit
                    AppBlockingScreen(firstAction, secondAction)
                }
            }

            14 -> {
                // The cast expects a Shape. Case 15 supplies the one it builds with
                // RoundedCornerShape(8), so any other creator of case 14 must pass the same type.
                Column(
                    modifier = Modifier.padding(24.dp).clip(capturedValue as Shape),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    LoadingIndicator()
                }
            }

            15 -> {
                val shape = RoundedCornerShape(8)
                val backgroundColor = MaterialTheme.colors.background
                // The same shape object goes to Surface and becomes capturedValue of the nested
                // case 14, so both use one shape. Changing the shape here changes both places.
                Surface(
                    modifier = (capturedValue as Modifier).background(backgroundColor, RectangleShape),
                    shape = shape,
                    elevation = 4.dp,
                ) {
                    ComposeLambdaDispatcher(shape, 14).Content()
                }
            }

            16 -> {
                // Cases 16 and 17 build identical columns and differ only in the view-data type
                // whose title they show. A change to one layout is not carried to the other.
                Column(Modifier.padding(horizontal = 16.dp).padding(top = 8.dp)) {
                    CommonTextItemComponent((capturedValue as LoginScreenViewData).title)
                }
            }

            17 -> {
                Column(Modifier.padding(horizontal = 16.dp).padding(top = 8.dp)) {
                    CommonTextItemComponent((capturedValue as RegistrationScreenViewData).title)
                }
            }

            18 -> {
                // One value feeds both the arrangement and the top padding, so the two always stay
                // equal at 8.
                val spacing = 8.dp
                Column(
                    modifier = Modifier.padding(horizontal = 16.dp).padding(top = spacing),
                    verticalArrangement = Arrangement.spacedBy(spacing),
                ) {
                    val welcome = capturedValue as WelcomeScreenViewData
                    CommonTextItemComponent(welcome.title)
                    val subtitle: TextItemViewData? = welcome.subtitle
                    if (subtitle != null) {
                        CommonTextItemComponent(subtitle)
                    }
                }
            }

            19 -> {
                val model = capturedValue as LightningBetsViewModel
                // Read on every pass, so a null value empties this slot and a later non-null value
                // brings the overlay back.
                val value = model.selectedAction.value as StreamingBetslipOverlayInitData?
                if (value != null) {
                    // The remembered dismiss action exists only while the overlay data holds a
                    // value. It is rebuilt only for a new model, so later passes for one model
                    // pass the same dismiss lambda.
                    val dismissAction = remember(model) { LightningDismissAction(model, 0) } as () -> Unit
                    StreamingBetslipOverlay(value, dismissAction)
                }
            }

            20 -> {
                // The splash composition, the debug target and the BootstrapActivity go to the
                // bootstrap content, which AppTheme receives as its content.
                with(capturedValue as BootstrapActivity) { BootstrapScreen() }
            }

            21 -> {
                Text(
                    (capturedValue as NavigationItem).title,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = BrandTypography.navigationTitle,
                )
            }

            22 -> {
                val myReferrals = capturedValue as MyReferralsViewData<*>
                val padding = 24.dp
                Column(Modifier.fillMaxWidth().padding(vertical = padding).padding(horizontal = padding)) {
                    com.launchdarkly.sdk.android.O.a(myReferrals.title.text, R.drawable.ic_person_account)
                    val spacing = 16.dp
                    // Same 16 as the spacer before the status bar; this one separates the header
                    // from the info row.
                    Spacer(Modifier.height(spacing))
                    // The row ends after completedStatus, before the optional status bar, so the
                    // status bar sits in the column rather than the row.
                    Row {
                        CommonTextItemComponent(myReferrals.info)
                        Spacer(Modifier.weight(1.0f, true))
                        CommonTextItemComponent(myReferrals.completedStatus)
                    }
                    val statusBarViewData: StatusBarViewData? = myReferrals.statusBarViewData
                    if (statusBarViewData != null) {
                        // The 16 spacer is added only together with the status bar, so a null
                        // statusBarViewData leaves no trailing gap under the row.
                        Spacer(Modifier.height(spacing))
                        ReferralsStatusBarComponent(statusBarViewData = statusBarViewData)
                    }
                }
            }

            23 -> {
                val model = capturedValue as SetLimitScreenViewData
                LimitHeaderWithSubtitle(Modifier, model.title, model.subTitle)
                okhttp3.internal.platform.d.m(64.dp)
            }

            24 -> {
                // This is the only content case that accepts a null capturedValue, and on null it
                // emits nothing. The other content cases cast to non-null types and throw on null.
                val model = capturedValue as EditLimitScreenViewData?
                if (model != null) {
                    // Only the title and subTitle of a non-null model are shown, with 16 of
                    // horizontal padding.
                    LimitHeaderWithSubtitle(Modifier.padding(horizontal = 16.dp), model.title, model.subTitle)
                }
            }

            25 -> {
                LimitHeader(Modifier, (capturedValue as LimitScreenData).title)
            }

            26 -> {
                Text((capturedValue as CasinoGameHistoryPageViewData).title, style = BrandTypography.pageTitle)
            }

            27 -> {
                // capturedValue must be a FanCashConvertV2ConfirmationInteractor; it is handed
                // straight to ConfirmationTopBarContent.
                CommonTopBar(startContent = { ConfirmationTopBarContent(capturedValue as FanCashConvertV2ConfirmationInteractor)(this) })
            }

            28 -> {
                TopBarTitle((capturedValue as WhatIsBonusBetsScreenViewData).title.text)
            }

            else -> {
                // Reached by index 29 and by any index outside 0 to 28, so capturedValue must then
                // be a FanCashConvertV2CloseAction. BetslipCallback gets index 27 here and
                // index 2 in case 12.
                CommonTopBar(startContent = BetslipCallback(capturedValue, 27) as @Composable TopBarStartContentScope.() -> Unit)
            }
        }
    }
}
