/*
 * Draws one of many Compose screens or screen parts from a single class, choosing the branch by
 * the integer kind and taking that branch's arguments from three untyped slots. Instances are
 * handed around as plain functions of a Composer and changed flags. invoke either skips the group
 * or runs Content, which casts primary, secondary and tertiary to whatever the chosen kind needs.
 * The secondary constructors only reorder their arguments into the primary constructor's order,
 * and one of them fixes the kind at 11. Kinds 20 to 22 go to private top-bar builders, and every
 * kind not listed, negative ones included, draws the shareable betslip builder.
 */
package com.welbezo.android.betslip.components

import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.welbezo.shared.ui.extensions.colorOfOrUnspecified
import com.welbezo.shared.utils.Spacer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.welbezo.shared.accountdetails.model.AccountLimitsViewData
import com.welbezo.shared.blitz.LightningBetsInteractor
import com.welbezo.shared.commonui.model.InputFieldViewData
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.logging.HtmlWebViewLoader
import com.welbezo.shared.feature.betslip.core.models.PreviewBetslipCard
import com.welbezo.shared.feature.betslip.core.models.StraightBetCardData
import com.welbezo.shared.kyc.model.KYCUnifiedViewData
import com.welbezo.shared.limits.model.EditLimitScreenViewData
import com.welbezo.shared.limits.model.LimitScreenData
import com.welbezo.shared.limits.model.LimitTimeoutViewData
import com.welbezo.shared.limitsV2.LimitsV2Interactor
import com.welbezo.shared.limitsV2.model.EditLimitScreenViewDataV2
import com.welbezo.shared.limitsV2.model.LimitScreenViewData
import com.welbezo.shared.realitycheck.EditRealityCheckScreenData
import com.welbezo.shared.responsiblegaming.model.ResponsibleGamingScreenViewData
import com.welbezo.shared.shareablebetslip.SharedBetslipBuilderInteractor
import com.welbezo.shared.ui.components.text.CommonHtmlTextComponent
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.text.LinkClickResolution
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.components.text.CommonTextGroupRowComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.components.topbar.CommonTopBar
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.ComposeLambdaDispatcher
import com.welbezo.sportsbook.android.bottomnav.CoroutineLaunchAction
import androidx.compose.runtime.rememberCoroutineScope
import com.welbezo.sportsbook.android.auth.biometrics.StateSetterAction
import com.welbezo.sportsbook.android.auth.screens.AuthScreenLambda
import com.welbezo.sportsbook.android.auth.screens.AuthScreenContentFunction
import com.welbezo.sportsbook.android.auth.screens.StateChangeHandler
import com.welbezo.sportsbook.android.betslip.lightning.LightningBetsViewModel
import com.welbezo.sportsbook.android.bootstrap.BootstrapActivity
import com.welbezo.sportsbook.android.bootstrap.BootstrapScreenContent2
import com.welbezo.sportsbook.android.bottomnav.LocalModalController
import com.welbezo.shared.ui.AccountLimitItem
import com.welbezo.shared.ui.AlertMessage
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitsLaunchFunction
import com.welbezo.sportsbook.android.casino.ui.CasinoScreenLambda
import com.welbezo.sportsbook.android.debug.NavigationTarget
import com.welbezo.sportsbook.android.limitsv2.LimitsHistoryTextButton
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.topbar.TopBarEndContentScope
import com.welbezo.sportsbook.android.limitsv2.LimitsV2ItemSelectedRelay
import com.welbezo.sportsbook.android.onboarding.ui.OnBoardingActivity
import com.welbezo.sportsbook.android.onboarding.ui.PermissionFlags
import com.welbezo.sportsbook.android.shareablebetslip.ItemSelectedReference
import com.welbezo.sportsbook.android.shareablebetslip.ShareableBetslipState
import com.welbezo.shared.shareablebetslip.models.SharedBetslipBuilderScreenData
import com.welbezo.shared.shareablebetslip.models.SharedBetslipErrorScreenData
import com.welbezo.sportsbook.android.theme.AppColors
import com.welbezo.sportsbook.android.theme.AppTheme
import com.welbezo.sportsbook.android.theme.AppTypography
import com.welbezo.sportsbook.android.theme.secondaryTextColor
import com.welbezo.sportsbook.android.theme.textPrimary
import androidx.navigation.compose.rememberNavController
import com.welbezo.sportsbook.android.utils.loadedDataOrNull
import com.welbezo.sportsbook.core.ui.components.banner.bannerStateProvider
import com.welbezo.sportsbook.core.ui.components.banner.BannerHostState
import com.welbezo.sportsbook.core.ui.components.modal.ModalController

/**
 * The meaning and type of each slot depends entirely on kind, so a caller must pair each kind with
 * the argument types its branch casts to. A mismatch throws ClassCastException only when the
 * instance is composed, not when it is built.
 */
class BetslipComposableLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?,
) : Function2<Composer, Int, Unit> {

    /**
     * Same slot order as the primary constructor, with one more Boolean at the end.
     */
    constructor(
        kind: Int,
        primary: Any?,
        secondary: Any?,
        tertiary: Any?,
        ignored: Boolean,
    ) : this(kind, primary, secondary, tertiary)

    /**
     * Takes secondary first and kind second, then maps them back to the primary order. For
     * example, (m, 3, f, d) builds kind 3 with primary f, secondary m and tertiary d.
     */
    constructor(
        secondary: Any?,
        kind: Int,
        primary: Any?,
        tertiary: Any?,
    ) : this(kind, primary, secondary, tertiary)

    /**
     * The primary slot is typed as a Function1 here, so this form fits the kinds whose primary is
     * cast to a callback.
     */
    constructor(
        secondary: Any?,
        tertiary: Any?,
        primary: Function1<*, *>,
        kind: Int,
    ) : this(kind, primary, secondary, tertiary)

    /**
     * Fixes kind 11 and stores the Modifier in the secondary slot. For ("a", "b", mod), primary is
     * "a", secondary is mod and tertiary is "b", which is the order the kind 11 branch reads them
     * back in.
     */
    constructor(
        primary: String,
        tertiary: String,
        modifier: Modifier,
    ) : this(11, primary, modifier, tertiary)

    /**
     * Built once per instance. invoke calls it with the composer and flags it receives, so Content
     * runs inside the caller's composition.
     */
    private val content: @Composable () -> Unit = { Content() }

    /**
     * In the changed bitmask, the two lowest bits equal 2 only when the caller reports nothing
     * changed. For example, changed = 6 gives 6 and 3 = 2, so the call may skip, while changed = 0
     * gives 0 and always recomposes.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip: keep the previous output
        if (changed and 3 == 2 && composer.skipping) {
            // Skipping also needs the composer to agree, so forced recompositions still draw.
            composer.skipToGroupEnd()
        } else {
            // A @Composable lambda with no parameters is called at runtime with the composer and
            // the changed flags, and this cast relies on that.
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit).invoke(composer, changed)
        }
    }

    /**
     * Each branch reads the slots it needs, casts them, and draws. Values are remembered per
     * branch, so switching kind on the same instance is not expected.
     */
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    private fun Content() {
        when (kind) {
            // Preview card row. primary is the click callback, secondary the outer modifier and
            // tertiary the card data.
            0 -> {
                val onCardClick = primary as (Any?) -> Unit
                val modifier = secondary as Modifier
                val card = tertiary as PreviewBetslipCard
                val borderColor = "#1AFFFFFF".colorOfOrUnspecified()
                val cardShape = RoundedCornerShape(dimensionResource(R.dimen.default_margin))
                // The invoker is rebuilt only when the callback or the card changes, so
                // recompositions with the same pair reuse one click handler.
                val onClick = remember(onCardClick, card) { PreviewCardActionInvoker(onCardClick, card, 1) } as () -> Unit
                // The border corners come from the default_margin dimension, while the fill uses
                // fixed 8.dp corners. The clickable is applied last, so the whole padded row
                // responds to taps.
                Row(
                    modifier = modifier
                        .border(1.dp, borderColor, cardShape)
                        .background(
                            "#313131".colorOfOrUnspecified(),
                            RoundedCornerShape(8.dp),
                        )
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp)
                        .clickable(onClick = onClick),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Bet-count badge. A 100.dp corner radius on a 24.dp box exceeds half the
                    // side, so the badge draws as a circle.
                    Box(
                        modifier = Modifier
                            .width(24.dp)
                            .height(24.dp)
                            .background(
                                "#FFFFFF".colorOfOrUnspecified(),
                                RoundedCornerShape(100.dp),
                            ),
                        contentAlignment = Alignment.Center,
                    ) {
                        CommonTextItemComponent(card.betCount)
                    }
                    Spacer(8.dp)
                    CommonTextGroupComponent(card.title)
                    // The weight makes this column take whatever width the badge, spacer and title
                    // leave, and it right-aligns the preview lines within it.
                    Column(
                        modifier = Modifier.weight(1f, fill = true),
                        verticalArrangement = Arrangement.spacedBy(5.dp),
                        horizontalAlignment = Alignment.End,
                    ) {
                        CommonTextGroupRowComponent(
                            card.previewTitle,
                            Modifier.padding(end = 8.dp),
                        )

                        val subtitle = card.subtitle
                        // The second line is drawn only when the card has a subtitle; otherwise
                        // the column holds just the preview title.
                        if (subtitle != null) {
                            CommonTextGroupRowComponent(
                                subtitle,
                                Modifier.padding(end = 8.dp),
                            )
                        }
                    }
                }
            }

            // Straight bet card. The same callback is given to every section, so all card actions
            // reach one handler.
            1 -> {
                val onCardAction = primary as (Any?) -> Unit
                val modifier = secondary as Modifier
                val card = tertiary as StraightBetCardData
                // The whole card is tappable only when the header carries a tap action. Otherwise
                // clickable is disabled and the invoker is never called.
                val onHeaderClick = card.header.tapAction != null
                // Keyed on the card and the callback, so a new card rebuilds the invoker that a
                // tap fires.
                val actionInvoker = remember(card, onCardAction) { StraightBetCardActionInvoker(card, onCardAction) } as () -> Unit
                Column(
                    modifier = modifier
                        .fillMaxWidth()
                        .clickable(enabled = onHeaderClick, onClick = actionInvoker)
                        .background(
                            "#1A1A1A".colorOfOrUnspecified(),
                            RoundedCornerShape(8.dp),
                        ),
                ) {
                    // The four sections stack top to bottom: header, input, extras and footer.
                    // Each has 12.dp side padding, and all but the extras row have 12.dp bottom
                    // padding.
                    BetHeaderView(
                        card.header,
                        onCardAction,
                        Modifier
                            .padding(top = 12.dp)
                            .padding(horizontal = 12.dp)
                            .padding(bottom = 12.dp),
                    )
                    renderBetInputSection(
                        Modifier
                            .padding(horizontal = 12.dp)
                            .padding(bottom = 12.dp),
                        card.betInputSection,
                        onCardAction,
                    )
                    OffersList(
                        card.betExtrasSection,
                        onCardAction,
                        Modifier
                            .padding(horizontal = 12.dp)
                            .padding(bottom = 8.dp),
                    )
                    BetFooterView(
                        card.betFooter,
                        onCardAction,
                        Modifier
                            .padding(horizontal = 12.dp)
                            .padding(bottom = 12.dp),
                    )
                }
            }

            // secondary and tertiary are both Strings, passed in that order, and the click is
            // wrapped so it is rebuilt only when onAction changes.
            2 -> {
                val onAction = primary as (Any?) -> Unit
                val onClick = remember(onAction) { ActionInvoker(onAction, 6) } as () -> Unit
                androidx.work.impl.a(
                    secondary as String,
                    tertiary as String,
                    onClick,
                )
            }

            // Password reveal control: a thin divider followed by a 46.dp tap area holding the eye
            // icon.
            3 -> {
                val onToggle = primary as (Any?) -> Unit
                val visibleTrigger = secondary as MutableState<Boolean>
                val passwordField = tertiary as InputFieldViewData
                Row {
                    Divider(
                        modifier = Modifier
                            .fillMaxHeight()
                            .padding(vertical = 1.dp)
                            .width(1.dp)
                            .background(
                                AppTheme.getBackgroundColor(MaterialTheme.colors),
                                RectangleShape,
                            ),
                    )
                    // Keyed only on onToggle, so the handler keeps the MutableState it was first
                    // built with until the callback changes.
                    val toggle = remember(onToggle) { StateChangeHandler(onToggle, 0, visibleTrigger) as () -> Unit }
                    Box(
                        modifier = Modifier
                            .fillMaxHeight()
                            .width(46.dp)
                            .clickable(onClick = toggle),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The icon follows the visibility state: eye_off while the state is true,
                        // eye_on while it is false.
                        Icon(
                            painter = painterResource(
                                if (visibleTrigger.value) {
                                    R.drawable.eye_off
                                } else {
                                    R.drawable.eye_on
                                },
                            ),
                            contentDescription = "password reveal",
                            modifier = Modifier.testTag("reveal password icon"),
                            tint = if (passwordField.value.length > 0) {
                                MaterialTheme.colors.textPrimary
                            } else {
                                MaterialTheme.colors.secondaryTextColor
                            },
                        )
                    }
                }
            }

            // Lightning bets screen. The loaded content is drawn by AuthScreenContentFunction kind
            // 8, using the view model from tertiary and the interactor from primary.
            4 -> {
                val interactor = primary as LightningBetsInteractor
                // The interactor's screenViewData is read through r.z, and its current value
                // becomes the view state.
                val viewData = androidx.camera.core.impl.utils.r.z(interactor.screenViewData).value
                val viewModel = tertiary as LightningBetsViewModel
                CommonViewStateScreen(
                    modifier = secondary as Modifier,
                    viewState = viewData as ViewState<Any?, Any?>,
                    onLoaded = { AuthScreenContentFunction(8, viewModel, interactor)(it) },
                )
            }

            // Root of the bootstrap screen. It creates the navigation, bottom-sheet, modal and
            // banner state that BootstrapScreenContent2 relies on.
            5 -> {
                val navController = rememberNavController()
                // The sheet starts collapsed, and the state animates its moves with a 450 ms
                // tween.
                val scaffoldState = rememberBottomSheetScaffoldState(
                    bottomSheetState = rememberBottomSheetState(BottomSheetValue.Collapsed, tween(450)),
                )
                val coroutineScope = rememberCoroutineScope()
                // Both actions share one coroutine scope and one scaffold state and differ only in
                // their kind. They are rebuilt if either the scope or the state changes.
                val sheetHost = remember(coroutineScope, scaffoldState) { CoroutineLaunchAction(coroutineScope, scaffoldState, 0) }
                val sheetCoordinator = remember(coroutineScope, scaffoldState) { CoroutineLaunchAction(coroutineScope, scaffoldState, 1) }
                // Remembered without keys, so one ModalController and one BannerHostState live for
                // as long as this branch stays in the composition.
                val modalController = remember { ModalController() }
                val bannerHostState = remember { BannerHostState() }
                val context = LocalContext.current
                val initialScreen = secondary as NavigationTarget
                val activity = primary as BootstrapActivity
                val loadingAnimation = tertiary as com.airbnb.lottie.compose.LottieCompositionResult
                // The controller and banner state are provided to descendants through composition
                // locals and are also passed directly to the content.
                CompositionLocalProvider(
                    LocalModalController provides modalController,
                    bannerStateProvider provides bannerHostState,
                ) {
                    BootstrapScreenContent2(
                        navController,
                        initialScreen,
                        activity,
                        loadingAnimation,
                        sheetHost,
                        sheetCoordinator,
                        context,
                        modalController,
                        bannerHostState,
                    )
                }
            }

            // Account limits list. The title comes from secondary, and the limits data from
            // tertiary.
            6 -> {
                val target = primary as (Any?) -> Unit
                val accountLimits = tertiary as AccountLimitsViewData
                Column(
                    modifier = Modifier
                        .padding(24.dp)
                        .testTag("account limits list"),
                ) {
                    com.launchdarkly.sdk.android.O.a(secondary as String)
                    val subtitle = accountLimits.subtitle
                    // The alert, with its icon and the 4.dp gap above it, appears only when the
                    // limits data has a subtitle.
                    if (subtitle != null) {
                        Spacer(Modifier.size(4.dp))
                        AlertMessage(
                            accountLimits.subtitleIcon,
                            subtitle,
                        )
                    }
                    Spacer(Modifier.size(20.dp))
                    // The items are spaced 32.dp apart in list order. An empty list draws nothing
                    // below the 20.dp spacer.
                    Column(verticalArrangement = Arrangement.spacedBy(32.dp)) {
                        accountLimits.items.forEach { item ->
                            AccountLimitItem(item)
                        }
                    }
                }
            }

            // The casts require a view state in secondary, a Boolean state in primary and a back
            // callback in tertiary.
            7 -> {
                // The cast is to a nullable type, so viewData may be null and both top-bar slots
                // receive whatever value it holds.
                val viewData = (secondary as ViewState<*, *>).loadedDataOrNull as EditLimitScreenViewData?
                val isConfirmBackModalOpen = primary as MutableState<Boolean>
                // Remembered per MutableState, so the same setter action is reused until a
                // different state object is passed.
                val onConfirm = remember(isConfirmBackModalOpen) { StateSetterAction(isConfirmBackModalOpen, 24) }
                val onBack = tertiary as () -> Unit
                CommonTopBar(
                    startContent = {
                        AuthScreenLambda(onBack, 6)(this)
                        ComposeLambdaDispatcher(viewData, 24).invoke(currentComposer, 0)
                    },
                    endContent = { AuthScreenContentFunction(18, viewData, onConfirm)(this) },
                )
            }

            // Limits top bar. The title comes from the screen data, and the end content is built
            // from that data and the back callback.
            8 -> {
                val onAction = primary as LimitsLaunchFunction
                val limits = secondary as LimitScreenData
                val onBack = tertiary as () -> Unit
                CommonTopBar(
                    startContent = { Title(limits.title) },
                    endContent = { AuthScreenContentFunction(21, limits, onBack)(this) },
                )
            }

            // In-app HTML page. The browser opens about:blank, and the loader is given the HTML
            // string from secondary.
            9 -> {
                val htmlContent = secondary as String
                val onBack = primary as () -> Unit
                // Built on every recomposition, since it is not remembered.
                val htmlLoader = HtmlWebViewLoader(htmlContent, 1)
                val title = tertiary as String
                org.slf4j.helpers.n.InAppBrowser(
                    "about:blank",
                    onBack,
                    htmlLoader as (android.webkit.WebView, String) -> Unit,
                    null,
                    true,
                    null,
                    true,
                    true,
                    false,
                    null,
                    null,
                    { CasinoScreenLambda(title, 0).invoke(currentComposer, 0) },
                    null,
                    Color.White,
                )
            }

            // The three arguments are passed straight through with a leading null: the text state
            // from secondary, then the primary callback, then the tertiary callback.
            10 -> {
                androidx.camera.core.impl.utils.executor.h.d(
                    null,
                    secondary as MutableState<String>,
                    primary as () -> Unit,
                    tertiary as () -> Unit,
                )
            }

            // Reads the slots in the order the fixed-kind constructor stored them: Modifier, then
            // the first String, then the second.
            11 -> {
                androidx.work.impl.m(
                    secondary as Modifier,
                    primary as String,
                    tertiary as String,
                )
            }

            // balance comes from secondary and the back callback from primary, as the named
            // arguments show.
            12 -> {
                androidx.work.G.n(
                    balance = secondary as String,
                    onBack = primary as () -> Unit,
                    onBalanceClick = tertiary as () -> Unit,
                )
            }

            // Renders HTML text that fades out as progress rises. With progress 0.25 the alpha is
            // 0.75, and with progress 1 the text is fully transparent.
            13 -> {
                val rawContent = secondary as String
                val progress = tertiary as State<Float>
                // progress.value is read during composition, so each change to the State
                // recomposes this branch. Link clicks go to the primary resolver.
                CommonHtmlTextComponent(
                    rawContent,
                    Modifier
                        .padding(horizontal = 16.dp)
                        .alpha(alpha = 1 - progress.value),
                    primary as (LinkClick) -> LinkClickResolution,
                )
            }

            // KYC top bar. Tapping the end button passes the support button's action to the
            // primary callback.
            14 -> {
                val onBrowserBack = secondary as () -> Unit
                val review = tertiary as KYCUnifiedViewData
                val onDocumentUpload = primary as (Any?) -> Unit
                CommonTopBar(
                    startContent = {
                        AuthScreenLambda(onBrowserBack, 16)(this)
                    },
                    endContent = { EndButton(review.supportButton.button) { onDocumentUpload(review.supportButton.action) } },
                )
            }

            // Same layout as kind 14, but the end button and the action passed to the callback
            // come from the limit data's action button.
            15 -> {
                val onBrowserBack = secondary as () -> Unit
                val limitInfo = tertiary as EditLimitScreenViewDataV2
                val onDocumentUpload = primary as (Any?) -> Unit
                CommonTopBar(
                    startContent = {
                        AuthScreenLambda(onBrowserBack, 19)(this)
                    },
                    endContent = { EndButton(limitInfo.actionButton.button) { onDocumentUpload(limitInfo.actionButton.action) } },
                )
            }

            // The end content is the limits history button, built from the screen data and the
            // primary callback.
            16 -> {
                val onBrowserBack = secondary as () -> Unit
                val limitInfo = tertiary as LimitScreenViewData
                val onDocumentUpload = primary as (Any?) -> Unit
                CommonTopBar(
                    startContent = {
                        AuthScreenLambda(onBrowserBack, 20)(this)
                    },
                    endContent = { LimitsHistoryTextButton(limitInfo, onDocumentUpload) },
                )
            }

            // The relay is rebuilt only when the interactor changes. The screen data, relay and
            // tertiary callback are passed in that order.
            17 -> {
                val interactor = primary as LimitsV2Interactor
                val onItemSelected = remember(interactor) { LimitsV2ItemSelectedRelay(interactor) }
                androidx.work.G.h(
                    secondary as LimitScreenViewData,
                    onItemSelected,
                    tertiary as () -> Unit,
                )
            }

            // A title label shown only while the field is collapsed and its text is blank.
            // Whitespace-only text such as "  " counts as blank, so the label stays.
            18 -> {
                val expanded = primary as MutableState<Boolean>
                val fieldValue = tertiary as MutableState<String>
                if (!expanded.value && fieldValue.value.isBlank()) {
                    val inputField = secondary as InputFieldViewData
                    val color = MaterialTheme.colors.textPrimary
                    Text(
                        text = inputField.title,
                        style = AppTypography.bodyLargeStyle.copy(color = color),
                    )
                }
            }

            // Onboarding scaffold. Its body is the BetslipComposableLambda class of the
            // com.welbezo.android.betslip package, not this one, built with kind 14 and invoked
            // with the scaffold's inner padding.
            19 -> {
                val flags = primary as PermissionFlags
                val hasScrolled = tertiary as MutableState<Boolean>
                val activity = secondary as OnBoardingActivity
                Scaffold { padding ->
                    com.welbezo.android.betslip.BetslipComposableLambda(activity, 14, flags, hasScrolled).invoke(padding, currentComposer, 0)
                }
            }

            // Kinds 20 to 22 use separate builders, each of which reads the slots in its own
            // order.
            20 -> {
                buildRealityCheckTopBar()
            }

            21 -> {
                buildResponsibleGamingTopBar()
            }

            22 -> {
                buildLimitTimeoutTopBar()
            }

            else -> {
                // Reached by every kind not matched above. It draws the shareable betslip builder
                // on a surface-coloured card with 8.dp rounded corners and a gray border.
                val viewStateHolder = secondary as MutableState<ViewState<*, *>>
                val shareableBetslipBuilderInteractor = tertiary as SharedBetslipBuilderInteractor
                // One ItemSelectedReference is kept per interactor, and it is passed to the screen
                // as its action handler.
                val reference = remember(shareableBetslipBuilderInteractor) {
                    ItemSelectedReference(shareableBetslipBuilderInteractor)
                }
                val onDismiss = primary as () -> Unit
                val color = MaterialTheme.colors.surface
                // The holder's value is read here, so replacing the view state in the MutableState
                // recomposes the screen.
                ShareableBetslipState(
                    state = viewStateHolder.value as ViewState<SharedBetslipBuilderScreenData, SharedBetslipErrorScreenData>,
                    onBack = onDismiss,
                    actions = reference,
                    modifier = Modifier
                        .background(color, RoundedCornerShape(8.dp))
                        .border(1.dp, AppColors.borderGray, RoundedCornerShape(8.dp)),
                )
            }
        }
    }

    /**
     * Reality check top bar. The screen data is in secondary, back in primary and done in
     * tertiary, and the end button appears only when the data has a limits history button.
     */
    @Composable
    private fun buildRealityCheckTopBar() {
        val viewData = secondary as EditRealityCheckScreenData
        val onBack = primary as () -> Unit
        val onDone = tertiary as () -> Unit
        CommonTopBar(
            startContent = {
                Back(onBack)
            },
            endContent = { EndButton(viewData.limitsHistoryTextButton, onDone) },
        )
    }

    /**
     * The slot roles here differ from the other two builders: the screen data is in primary and
     * the back callback in secondary.
     */
    @Composable
    private fun buildResponsibleGamingTopBar() {
        val onBack = secondary as () -> Unit
        val viewData = primary as ResponsibleGamingScreenViewData
        val onDone = tertiary as () -> Unit
        CommonTopBar(
            startContent = {
                AuthScreenLambda(onBack, 24)(this)
            },
            endContent = { EndButton(viewData.limitsHistoryTextButton, onDone) },
        )
    }

    /**
     * Limit timeout top bar, using the same slot layout as the reality check builder.
     */
    @Composable
    private fun buildLimitTimeoutTopBar() {
        val viewData = secondary as LimitTimeoutViewData
        val onBack = primary as () -> Unit
        val onDone = tertiary as () -> Unit
        CommonTopBar(
            startContent = {
                Back(onBack)
            },
            endContent = { EndButton(viewData.limitsHistoryTextButton, onDone) },
        )
    }

    // The top bars' end content: the screen's text button (the limits history button, as on the limits
    // screen), drawn only when the screen has one.
    @Composable
    private fun TopBarEndContentScope.EndButton(button: ButtonViewData?, onClick: () -> Unit) {
        if (button != null) {
            CommonButtonViewDataComponent(button, onClick = onClick)
        }
    }
}
