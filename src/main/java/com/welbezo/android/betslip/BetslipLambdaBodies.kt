package com.welbezo.android.betslip

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.navigation.NavHostController
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.ui.components.text.CommonHtmlTextComponent
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.text.LinkClickResolution
import com.welbezo.shared.ui.components.topbar.CollapsableBox
import com.welbezo.shared.ui.components.topbar.CollapsableState
import com.welbezo.shared.ui.components.topbar.TopBarEndContentScope
import com.welbezo.shared.ui.components.topbar.TopBarStartContentScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.welbezo.shared.authentication.CreatePasswordInputActions
import com.welbezo.shared.authentication.OutOfCountryInputActions
import com.welbezo.shared.authentication.OutOfCountryViewData
import com.welbezo.shared.authentication.model.registration.CreatePasswordScreenData
import com.welbezo.shared.casinogameruntime.model.CasinoGameLoadingViewData
import com.welbezo.shared.fancashconvertv2.FanCashConvertV2ResultViewData
import com.welbezo.shared.fancashconvertv2.actions.FanCashConvertV2ResultClientInput
import com.welbezo.shared.sessiontime.model.DecodedSessionTimeFeatureData
import com.welbezo.shared.ui.components.bottomsheets.BottomSheetDragHandle
import com.welbezo.shared.ui.components.miscellaneous.CommonBackgroundBoxComponent
import com.welbezo.shared.ui.components.miscellaneous.LoadingIndicator
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.components.topbar.CommonTopBar
import com.welbezo.shared.ui.extensions.colorOfOrDefault
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.auth.screens.AuthScreenContentFunction
import com.welbezo.sportsbook.android.fancash.convertv2.ResultBodyContent
import com.welbezo.sportsbook.android.fancash.convertv2.ResultTopBarContent

// Bodies that BetslipCallback's and BetslipContentLambda's kinds draw and that no file held under
// the names they call; each is written from its caller and the built pieces it names.

/**
 * The loading overlay's top: the sheet's drag handle (36 by 4dp, 8dp below the top edge), which
 * the overlay would otherwise cover.
 */
@Composable
internal fun BetslipLoadingOverlayHeader(modifier: Modifier) {
    BottomSheetDragHandle(modifier.padding(top = 8.dp), width = 36.dp)
}

/**
 * The create password screen: the auth screens' background box around the create password
 * scaffold (AuthScreenContentFunction kind 0), as MfaScreen draws the MFA one (kind 2).
 */
@Composable
internal fun CreatePasswordScreen(screenData: CreatePasswordScreenData, onAction: (CreatePasswordInputActions) -> Unit) {
    CommonBackgroundBoxComponent {
        AuthScreenContentFunction(0, screenData, onAction)(null)
    }
}

/**
 * The out-of-country screen: the auth screens' background box around its content
 * (AuthScreenContentFunction kind 5), as MfaScreen draws the MFA one.
 */
@Composable
internal fun OutOfCountryScreen(screenData: OutOfCountryViewData, onAction: (OutOfCountryInputActions) -> Unit) {
    CommonBackgroundBoxComponent {
        AuthScreenContentFunction(5, screenData, onAction)(null)
    }
}

/**
 * An active session's times, one line each: session time, last login, and the server time when
 * there is one. Nothing is drawn for any other session state.
 */
@Composable
internal fun SessionTimeRows(data: DecodedSessionTimeFeatureData, modifier: Modifier) {
    (data as? DecodedSessionTimeFeatureData.SessionActive)?.data?.let { session ->
        Column(modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(session.sessionTime, style = MaterialTheme.typography.caption)
            Text(session.lastLogin, style = MaterialTheme.typography.caption)
            session.serverTime?.let { Text(it, style = MaterialTheme.typography.caption) }
        }
    }
}

/**
 * The casino game loading screen's content, over the game's primary colour: the game's title, the
 * loading indicator, the FanCash earning rate and the responsible gaming line when given.
 */
@Composable
internal fun CasinoGameLoadingBody(modifier: Modifier, data: CasinoGameLoadingViewData) {
    Box(modifier.background(data.primaryColor.colorOfOrDefault(MaterialTheme.colors.background)), contentAlignment = Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Text(data.title, style = MaterialTheme.typography.h6, textAlign = TextAlign.Center)
            LoadingIndicator()
            data.fancashEarningRate?.let { CommonTextItemComponent(it) }
        }
        data.rgText?.let {
            Text(
                it,
                Modifier.align(Alignment.BottomCenter).padding(16.dp),
                style = MaterialTheme.typography.caption,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * The FanCash convert result screen: its top bar (back or close, as the result says) over its
 * body; each button sends its action's input to onInput.
 */
@Composable
internal fun FanCashConvertV2ResultScreen(
    viewData: FanCashConvertV2ResultViewData,
    onInput: (FanCashConvertV2ResultClientInput) -> Unit,
) {
    Scaffold(
        topBar = { CommonTopBar(startContent = { ResultTopBarContent(viewData, onInput)(this) }) },
        content = { ResultBodyContent(viewData) { button -> onInput(button.action) }(it) }
    )
}

/**
 * The leading brand logo of the "what is bonus bets" top bar title (the same logo as the FanCash
 * program details' IconContent.brandLogo).
 */
internal val WhatIsBonusBetsTitleContent: @Composable () -> Unit = {
    Icon(
        painterResource(R.drawable.ic_fanatics),
        "Brand Logo",
        Modifier.size(dimensionResource(R.dimen.what_is_bonus_bets_icon_size)),
        tint = MaterialTheme.colors.onBackground
    )
}

/**
 * The KYC review page's collapsing top bar: the back button, the page title beside it, which reads
 * the collapsed title while the bar is collapsed, and the subtitle's HTML below.
 */
@Composable
internal fun KycReviewTopBar(
    title: String,
    collapsedTitle: String,
    subtitleHtml: String,
    state: CollapsableState,
    onBack: () -> Any?,
    onLinkClick: (LinkClick) -> LinkClickResolution,
) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        CollapsableBox(state = state, upButton = { TopBarStartContentScope.Back({ onBack() }) }) {
            // Progress 0 is the collapsed bar (title beside the up button), 1 the expanded one.
            val progress by collapsableState.getProgress()
            Title(if (progress < 0.5f) collapsedTitle else title, MaterialTheme.typography.h5, MaterialTheme.typography.h6)
        }
        CommonHtmlTextComponent(subtitleHtml, Modifier.padding(top = 8.dp), onLinkClick = onLinkClick)
    }
}

/**
 * The self-exclusion top bar's end: once the page has loaded, its cancel button, which leaves the
 * page.
 */
internal class SelfExclusionTitleContent(
    private val viewState: ViewState<*, *>,
    private val navController: NavHostController,
) : @Composable (TopBarEndContentScope) -> Unit {
    @Composable
    override fun invoke(scope: TopBarEndContentScope) {
        if (viewState is ViewState.Loaded) {
            scope.Cancel({ navController.popBackStack() })
        }
    }
}
