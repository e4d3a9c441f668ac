package com.welbezo.android.betslip

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.welbezo.android.betslip.viewmodel.BetslipSheetAdapter
import com.welbezo.android.betslip.viewmodel.BetslipCardsViewModel
import com.welbezo.shared.betslip.BetslipTabViewData
import com.welbezo.shared.betslip.BetslipViewData
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.feature.betslip.core.models.BetslipCardsScreenData
import com.welbezo.shared.kyc.model.KYCReviewPageViewData
import com.welbezo.shared.responsiblegaming.model.ResponsibleGamingGateScreenViewData
import com.welbezo.shared.responsiblegaming.model.ResponsibleGamingGateWidgetViewData
import com.welbezo.shared.transactions.model.fancash.TabViewData
import com.welbezo.shared.ui.components.icons.Chevron
import com.welbezo.shared.ui.components.topbar.CollapsableState
import com.welbezo.shared.ui.components.topbar.CommonTopBar
import com.welbezo.shared.ui.components.topbar.TopBarDefaults
import com.welbezo.shared.ui.components.topbar.TopBarEndContentScope
import com.welbezo.shared.ui.components.topbar.TopBarStartContentScope
import com.welbezo.shared.ui.extensions.toColor
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.acquisitionoffers.ComposeContentLambda
import com.welbezo.sportsbook.android.analytics.AmplitudeAnalyticsDelegate
import com.welbezo.sportsbook.android.auth.AuthDeferredAction
import com.welbezo.sportsbook.android.betslip.ui.SlipContentFactory
import com.welbezo.sportsbook.android.betslip.ui.LaunchCoroutineTask
import com.welbezo.sportsbook.android.bottomnav.showOptInBonusToast
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.ActionInvoker
import com.welbezo.sportsbook.android.casino.ui.InstantBlackjackScreen
import com.welbezo.sportsbook.android.composeable.DialogInfo
import com.welbezo.sportsbook.android.composeable.DialogTextButtonContent
import com.welbezo.sportsbook.android.fancashprogramdetails.ui.SemanticsTagOrDigestFunction
import com.welbezo.sportsbook.android.kyc.ui.legacy.SelfExclusionTracker
import com.welbezo.sportsbook.android.promotions.components.SwitchableCallback
import com.welbezo.sportsbook.android.responsiblegaming.launch.ResponsibleGamingGateScreens
import com.welbezo.shared.responsiblegaming.model.LimitDropDownItem
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.text.LinkClickResolution
import com.welbezo.sportsbook.android.viewmodels.BonusInfoStateSuccess
import com.welbezo.sportsbook.android.viewmodels.OptInBonusViewModel
import com.welbezo.sportsbook.android.viewmodels.PromotionViewModel
import com.welbezo.sportsbook.core.ui.toaster.Toaster
import com.welbezo.sportsbook.shared.response.BonusStake
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Composable content and callbacks for several screens; [caseIndex] selects which one runs.
 */
@Suppress("UNCHECKED_CAST")
class BetslipContentLambda(
    val primary: Any?, val secondary: Any?, val tertiary: Any?,
    val quaternary: Any?, val caseIndex: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * The argument order differs from the primary constructor: the third argument is stored as
     * quaternary and the fourth, a Function1, as tertiary. Callers must pass the callback last
     * before caseIndex, or the casts in invoke fail.
     */
    constructor(primary: Any?, secondary: Any?, quaternary: Any?, tertiary: Function1<*, *>, caseIndex: Int) :
        this(primary, secondary, tertiary, quaternary, caseIndex)

    /**
     * Fixes caseIndex at 5. The arguments match what case 5 casts: a list of TabViewData as
     * primary, the scope as secondary, the tab callback as tertiary and the N value as quaternary.
     */
    constructor(primary: List<*>, tertiary: Function1<*, *>, secondary: CoroutineScope, quaternary: LazyListState) :
        this(primary, secondary, tertiary, quaternary, 5)

    /**
     * The cast in invoke assumes that a composable `() -> Unit` can be called as
     * `(Composer, Int) -> Unit`, with the composer and the changed flags as its two arguments.
     */
    private val content: @Composable () -> Unit = { Content() }

    /**
     * Each case casts primary to quaternary to its own types. A field built for another case
     * raises ClassCastException here, and the result is always Unit.
     */
    override operator fun invoke(composer: Any?, changed: Any?): Any? {
        if (caseIndex == 3) {
            // Case 3 is not composable. composer and changed go unchanged into
            // showOptInBonusToast as the offer id and code, so here they are two Strings.
            val viewModel = tertiary as PromotionViewModel
            val toaster = quaternary as Toaster
            val navState = secondary as OptInBonusViewModel
            val block: suspend CoroutineScope.() -> Unit = { showOptInBonusToast(composer as String, changed as String, navState, viewModel, toaster) }
            // primary must be the coroutine scope. The block receives
            // navState, viewModel and toaster, but nothing is emitted into the composition
            // from this case.
            (primary as CoroutineScope).launch(block = block)
        } else {
            (content as (Composer, Int) -> Unit).invoke(composer as Composer, (changed as Number).toInt())
        }
        // The result is always Unit, whichever case ran.
        return Unit
    }

    @Composable
    private fun Content() {
        when (caseIndex) {
            0 -> {
                val screenData = (primary as BetslipCardsViewModel).screenData.collectAsState().value as BetslipCardsScreenData?
                if (screenData != null) {
                    // Visibility is read from the state held in secondary's flags.areCardsShown during
                    // composition, so a change to that state drives AnimatedVisibility to show or
                    // hide the cards.
                    val visible = ((((secondary as BetslipSheetAdapter).flags).areCardsShown) as MutableState<*>)
                        .value as Boolean
                    val enter = fadeIn()
                    val exit = fadeOut()
                    val cardsState = quaternary as MutableState<*>
                    val onAction = tertiary as Function1<Any?, Any?>
                    AnimatedVisibility(
                        visible, enter = enter, exit = exit,
                        content = BetslipComposableLambda(screenData, onAction, cardsState)
                            as @Composable AnimatedVisibilityScope.() -> Unit,
                    )
                }
            }
            1 -> {
                // Remembered coroutine scope for the close action.
                // The scope is built only on the first composition; every recomposition sees the
                // same scope.
                val coroutineScope = rememberCoroutineScope()
                val onClose = secondary as Function0<Any?>
                val listState = quaternary as LazyListState
                // Built on every recomposition from the remembered scope, secondary and
                // quaternary; it is not cached in a slot.
                val closeAction = LaunchCoroutineTask(coroutineScope, onClose, listState, 0)
                val containerColor = MaterialTheme.colors.background
                // The same 0f is passed both as the content padding's second argument and as
                // the top bar's inset argument, so both stay zero together.
                val zeroInset = 0.dp
                var tabs: List<BetslipTabViewData>? = (primary as BetslipViewData).tabs
                // An empty tab list is treated like a missing one, so titleContent stays null
                // and the top bar gets no tab content.
                if (tabs == null || tabs.isEmpty()) {
                    tabs = null
                }
                // titleContent is null when there are no tabs, so CommonTopBar receives null
                // for that slot.
                val titleContent = if (tabs == null)
                    null
                else {
                    val tabsContent: @Composable () -> Unit = {
                        ComposeContentLambda(
                            13,
                            tabs, tertiary as Function1<Any?, Any?>
                        )()
                    }
                    tabsContent
                }
                val contentPadding = TopBarDefaults.defaultContentPadding(bottom = zeroInset)
                CommonTopBar(
                    startContent = BetslipCallback(closeAction, 14) as @Composable TopBarStartContentScope.() -> Unit,
                    endContent = { SlipContentFactory.TOP_BAR_CONTENT(this) }, bottomContent = titleContent,
                    backgroundColor = containerColor, elevation = zeroInset,
                    contentPadding = contentPadding,
                )
            }
            2 -> {
                val modifier = Modifier
                val paddedModifier = modifier.padding(primary as PaddingValues)
                Box(paddedModifier, contentAlignment = Alignment.TopStart) {
                    (secondary as @Composable () -> Unit).invoke()
                    // The destination is read from quaternary on every recomposition and passed to
                    // InstantBlackjackScreen with the tertiary callback.
                    val destination = (quaternary as NavController).currentDestination
                    // Padding of 8f and 24f is applied first, then alignment to the bottom end
                    // within the parent node.
                    val overlayModifier = modifier.padding(8.dp, 24.dp).align(Alignment.BottomEnd)
                    InstantBlackjackScreen(
                        destination,
                        tertiary as Function1<Any?, Unit>,
                        overlayModifier,
                    )
                }
            }
            4 -> {
                val backgroundColor = Color.White
                val shape = RectangleShape
                val background = (primary as Modifier).background(backgroundColor, shape)
                val arrangement = Arrangement.Top
                val alignment = Alignment.Start
                Column(background, verticalArrangement = arrangement, horizontalAlignment = alignment) {
                    val logo = painterResource(R.drawable.ic_fanatics)
                    val contentScale = ContentScale.Fit
                    val tint = Color.Black
                    // The logo is tinted with mode SrcIn, the same tint as the button row.
                    val colorFilter = ColorFilter.tint(tint, BlendMode.SrcIn)
                    val modifier = Modifier
                    Image(
                        logo, null,
                        modifier.padding(top = 35.dp).height(70.dp).fillMaxWidth(),
                        contentScale = contentScale, colorFilter = colorFilter,
                    )
                    val textColumnModifier = modifier.padding(16.dp)
                    Column(textColumnModifier, verticalArrangement = arrangement, horizontalAlignment = alignment) {
                        val dialogState = secondary as MutableState<*>
                        // Title, message and the dismiss flag are each read from dialogState.value at
                        // the point of use. A change in the state's DialogInfo shows up in all three
                        // on the next recomposition.
                        val title = (dialogState.value as DialogInfo).title
                        val textColor = Color.DarkGray
                        val titleModifier = modifier.padding(top = 5.dp).fillMaxWidth()
                        val typography = MaterialTheme.typography
                        // The title uses the h4 entry of the typography, and the message uses
                        // its body2 entry.
                        val titleStyle = typography.h4
                        Text(
                            title, titleModifier, textColor, textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis, maxLines = 2, style = titleStyle,
                        )
                        val message = (dialogState.value as DialogInfo).description
                        val verticalPadding = 10.dp
                        val horizontalPadding = 25.dp
                        // The message gets 25f in the first and third padding slots and 10f in the
                        // second and fourth, then fills the full width.
                        val messageModifier = modifier.padding(
                            horizontalPadding, verticalPadding,
                            horizontalPadding, verticalPadding
                        ).fillMaxWidth()
                        val messageStyle = typography.body2
                        Text(message, messageModifier, textColor, textAlign = TextAlign.Center, style = messageStyle)
                    }
                    // The text column is closed before the button row starts,
                    // so the row becomes a sibling of the text column and not a child of it.
                    // The button row fills the full width at a fixed 50f height and uses the same
                    // tint and shape as the logo filter and outer background.
                    val dialogState = secondary as MutableState<*>
                    val buttonRowModifier = modifier.fillMaxWidth().height(50.dp).padding(bottom = 0.dp)
                        .background(tint, shape)
                    Row(buttonRowModifier, horizontalArrangement = Arrangement.SpaceAround, verticalAlignment = Alignment.Top) {
                        // The dismiss button is emitted only when the current DialogInfo asks for it (retryOrExit).
                        // The confirm button below is always emitted.
                        if ((dialogState.value as DialogInfo).retryOrExit) {
                            val dismissLabel = DialogTextButtonContent.Retry as @Composable RowScope.() -> Unit
                            TextButton(tertiary as () -> Unit, content = dismissLabel)
                        }
                        val onConfirm = quaternary as Function0<Any?>
                        // A new ActionInvoker is built and remembered only when dialogState or
                        // onConfirm changes. Otherwise the stored instance is reused.
                        val onConfirmClick = remember(dialogState, onConfirm) { ActionInvoker(16, dialogState, onConfirm) }
                        TextButton(
                            onConfirmClick as () -> Unit,
                            content = DialogTextButtonContent.Close as @Composable RowScope.() -> Unit,
                        )
                    }
                }
            }
            5 -> {
                // One tab per list entry in order; an empty list emits nothing.
                for (data in primary as List<TabViewData>) {
                    val modifier = Modifier
                    val tabColor = data.tabColor.toColor()
                    // When toColor cannot give a color for tabColor and returns null, the tab
                    // falls back to transparent.
                    val background = tabColor ?: Color.Transparent
                    val shape = CircleShape
                    val tabModifier = modifier.background(background, shape).clip(shape)
                    val selected = data.selected
                    val onTabSelected = tertiary as Function1<Any?, Any?>
                    val scope = secondary as CoroutineScope
                    val listState = quaternary as LazyListState
                    // The click lambda captures onTabSelected, data, scope and listState. It
                    // is rebuilt when any of the four changes; each tab has its own remembered
                    // click.
                    val onClick = remember(onTabSelected, data, scope, listState) {
                        AuthDeferredAction(onTabSelected, data, scope, listState, 9)
                    } as () -> Unit
                    Tab(
                        selected, onClick, tabModifier,
                        content = BetslipCallback(data, 23) as @Composable ColumnScope.() -> Unit,
                    )
                }
            }
            6 -> {
                val reviewPage = primary as KYCReviewPageViewData
                val title = reviewPage.title
                val collapsedTitle = reviewPage.collapsedTitle
                val htmlText = reviewPage.subTitle.htmlText
                val onBack = quaternary as Function0<Any?>
                val onLinkClick = tertiary as (LinkClick) -> LinkClickResolution
                // The review page's title, collapsedTitle and subTitle HTML are passed through
                // with the CollapsableState from secondary. Nothing here is cached.
                KycReviewTopBar(
                    title, collapsedTitle, htmlText, secondary as CollapsableState, onBack,
                    onLinkClick,
                )
            }
            7 -> {
                val modifier = Modifier
                Column(modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    (primary as ResponsibleGamingGateScreenViewData).widgets.forEachIndexed { index, widget: ResponsibleGamingGateWidgetViewData ->
                        // Divider between consecutive widgets.
                        if (index != 0) {
                            Divider(modifier.padding(horizontal = 12.5.dp))
                        }
                        val widgetModifier = modifier.fillMaxWidth().padding(20.dp)
                        val onWidgetClick = tertiary as Function2<Any?, Any?, Any?>
                        // The click and value callbacks are remembered separately. Each is rebuilt
                        // only when its own callback or this widget changes. As in the gate screen,
                        // a tap asks for the opposite of the expanded flag and a change goes out
                        // with the widget id.
                        val onClick = remember(onWidgetClick, widget) { { onWidgetClick(widget.id, !widget.expanded) } } as () -> Unit
                        val onWidgetValue = quaternary as Function2<Any?, Any?, Any?>
                        val onValueChange = remember(onWidgetValue, widget) {
                            { item: LimitDropDownItem -> onWidgetValue(widget.id, item) }
                        } as (LimitDropDownItem) -> Unit
                        ResponsibleGamingGateScreens.renderGateWidget(
                            widget,
                            secondary as FocusManager, onClick, onValueChange, widgetModifier,
                        )
                    }
                }
            }
            8 -> {
                val onBack = primary as Function0<Any?>
                val analyticsTracker = secondary as AmplitudeAnalyticsDelegate
                // The back button records self_exclusion_abandoned after going back.
                val navigationContent: @Composable TopBarStartContentScope.() -> Unit = {
                    Back(remember(onBack, analyticsTracker) { SelfExclusionTracker(onBack, analyticsTracker) } as () -> Unit)
                }
                val viewState = tertiary as ViewState<*, *>
                val navController = quaternary as NavHostController
                // The navigation content captures onBack and analyticsTracker. The title
                // content is built from viewState and navController on every recomposition.
                CommonTopBar(
                    startContent = navigationContent,
                    endContent = SelfExclusionTitleContent(viewState, navController)
                        as @Composable TopBarEndContentScope.() -> Unit,
                )
            }
            else -> {
                // Any caseIndex other than 0 to 8, including negative values, runs this case.
                val modifier = Modifier
                Column(modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    val logoSize = modifier.size(53.dp)
                    // Shared 20f start inset for the logo, headline and terms link, so they line
                    // up on one edge.
                    val startPadding = 20.dp
                    // Used both for this bottom padding and for the closing spacer height at the
                    // end of the case, so both are 26f.
                    val bottomSpacing = 26.dp
                    // The 53f-square logo gets 20f and 26f in the first two padding slots; the
                    // last two stay at their defaults.
                    val logoModifier = logoSize.padding(start = startPadding, top = bottomSpacing)
                    val logo = painterResource(R.drawable.ic_fanatics)
                    val textColor = Color.White
                    Icon(logo, "Acme Logo", logoModifier, textColor)
                    // Falls back to the bonus amount text when no headline is given.
                    val headlineText = (primary as String?)?.takeIf { !it.isBlank() }
                        ?: run {
                            val bonusStake = quaternary as BonusStake?
                            val amount = bonusStake?.amount ?: 0
                            val currency = bonusStake?.currency ?: "USD"
                            stringResource(
                                R.string.bonus_received,
                                amount, currency
                            )
                        }
                    // The headline gets 20f, 10f and 60f in the first three padding slots, then
                    // fills the full width (fraction 1.0f).
                    val headlineModifier = modifier.padding(start = startPadding, top = 10.dp, end = 60.dp).fillMaxWidth()
                    val typography = MaterialTheme.typography
                    val headlineStyle = typography.h3.copy(fontWeight = FontWeight.Bold)
                    Text(headlineText, headlineModifier, textColor, textAlign = TextAlign.Left, style = headlineStyle)
                    // Fixed 40f-high gap between the headline and the terms row.
                    Spacer(modifier.height(40.0.dp))
                    val termsText = stringResource(R.string.terms_and_conditions_apply)
                    val termsModifier = modifier.fillMaxWidth()
                    // The semantics block captures termsText and is rebuilt only when termsText
                    // changes.
                    val semanticsBlock = remember(termsText) { SemanticsTagOrDigestFunction(termsText, 3) }
                        as SemanticsPropertyReceiver.() -> Unit
                    val semanticsModifier = termsModifier.semantics(false, semanticsBlock)
                    // True only when secondary is a BonusInfoStateSuccess instance; null or any other
                    // state gives false.
                    val clickEnabled = secondary is BonusInfoStateSuccess
                    val onTermsClick = tertiary as Function0<Any?>
                    val onClick = remember(onTermsClick) { SwitchableCallback(onTermsClick, 19) } as () -> Unit
                    // clickEnabled is passed in beside onClick, so the terms row gets its click
                    // modifier whatever the bonus state, and only the flag changes.
                    val clickableModifier = semanticsModifier.clickable(enabled = clickEnabled, onClick = onClick)
                    val verticalAlignment = Alignment.CenterVertically
                    Row(clickableModifier, horizontalArrangement = Arrangement.Start, verticalAlignment = verticalAlignment) {
                        val linkColor = Color.Blue
                        val linkModifier = modifier.padding(start = startPadding)
                        val linkStyle = typography.caption
                        Text(termsText, linkModifier, linkColor, textAlign = TextAlign.Left, style = linkStyle)
                        // The chevron is tinted with the link colour, mode SrcIn.
                        val chevronTint = ColorFilter.tint(linkColor, BlendMode.SrcIn)
                        val chevronModifier = modifier.size(16.dp)
                        Image(Chevron.Right, null, chevronModifier, colorFilter = chevronTint)
                    }
                    Spacer(modifier.height(bottomSpacing))
                }
            }
        }
    }
}
