package _COROUTINE

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.res.Configuration
import android.database.Cursor
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.text.BasicText
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.os.LocaleListCompat
import androidx.navigation.NavHostController
import apptentive.com.android.core.ExecutorFactory
import com.welbezo.domain.betslipv2.repo.SwipeToRemoveItem
import com.welbezo.shared.blitz.WagerSuccessViewData
import androidx.compose.runtime.DisposableEffect
import com.welbezo.sportsbook.android.viewmodels.LifecycleObserverEffect
import com.welbezo.shared.commonui.components.notification.ColoredNotificationBoxViewData
import com.welbezo.shared.commonui.graphics.CoreOffset
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticPropertyType
import com.welbezo.shared.fancashconvertv2.RootNavigation
import com.welbezo.shared.myreferrals.MyReferralsHistoryInteractor
import com.welbezo.shared.myreferrals.model.MyReferralsHistoryScreenViewData
import com.welbezo.shared.myreferrals.model.PastReferralsCardViewData
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.miscellaneous.CommonBackgroundBoxComponent
import com.welbezo.shared.ui.components.text.CommonTextGroupRowComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.wallet.deposit.methodselction.DepositMethodSelectionInputAction
import com.welbezo.shared.wallet.deposit.methodselction.DepositMethodSelectionInteractor
import com.welbezo.shared.wallet.deposit.methodselction.DepositMethodSelectionScreenData
import com.welbezo.shared.wallet.model.DepositInitiation
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.analytics.AnalyticsTracker
import com.welbezo.sportsbook.android.analytics.DeepLinkAnalytics
import com.welbezo.sportsbook.android.auth.screens.MyReferralsHistoryTopBar
import com.welbezo.sportsbook.android.bottomnav.DepositMethodSelectionBody
import com.welbezo.sportsbook.android.bottomnav.screens.account.MyReferralsHistoryStateContent
import com.welbezo.sportsbook.android.deeplinks.DeepLinkManager
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager
import com.welbezo.sportsbook.android.deeplinks.collectDeepLinkNavigation
import com.welbezo.sportsbook.android.deeplinks.handleAnalyticsDeepLink
import com.welbezo.sportsbook.android.deeplinks.handleAppsFlyerDeepLink
import com.welbezo.sportsbook.android.deeplinks.handleIncomingUri
import com.welbezo.sportsbook.android.kyc.ui.legacy.FanCashConvertErrorContent
import com.welbezo.sportsbook.android.promotions.components.PromotionIconMode
import com.welbezo.sportsbook.android.promotions.referafriend.MyReferralsHistoryBody
import com.welbezo.sportsbook.android.responsiblegaming.components.DepositMethodItem
import com.welbezo.sportsbook.android.responsiblegaming.components.DepositMethodSelectionTopBar
import com.welbezo.sportsbook.android.selfexclusion.confirmSheetValueChange
import com.welbezo.sportsbook.android.theme.AppColors
import com.welbezo.sportsbook.android.theme.dividerColor
import com.welbezo.sportsbook.android.utils.PaymentMethodType
import com.welbezo.sportsbook.android.utils.isPaymentMethodAvailable
import com.welbezo.sportsbook.android.viewmodels.SingleViewModel
import com.welbezo.sportsbook.android.wallet.ui.DepositMethodSelectionLayout
import com.welbezo.sportsbook.core.ui.components.banner.BannerHostState
import com.welbezo.ui_core_components.generated.resources.CoreComponentResources
import com.halilibo.richtext.markdown.node.AstNode
import com.halilibo.richtext.ui.BlockQuote
import com.halilibo.richtext.ui.CodeBlock
import com.halilibo.richtext.ui.FormattedList
import com.halilibo.richtext.ui.Heading
import com.halilibo.richtext.ui.ListType
import com.halilibo.richtext.ui.RichTextScope
import com.halilibo.richtext.ui.Text
import com.halilibo.richtext.ui.string.InlineContent
import com.halilibo.richtext.ui.string.RichTextString
import io.ktor.util.reflect.TypeInfo
import java.util.Locale
import java.util.UUID
import kotlin.reflect.KClass
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.h
import org.json.JSONArray
import org.json.JSONObject
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier
import unnamed.PinnedSheetContent
import unnamed.SheetActions
import unnamed.calculateSheetMaxHeight
import unnamed.createSheetState
import unnamed.observeSheetActions
import unnamed.onSheetValueChanged

/**
 * App screens and sheets that the original build folded into AppHelpers' companion. Nothing calls
 * them yet; they wait on classes of other parts (deep links, deposit method selection, referrals
 * history, FanCash convert), so this file stays out of the build list for now.
 */
object AppHelpersScreens {
        @Composable
        @JvmStatic
        fun showContactSupportBox(navigateToRoot: RootNavigation, onContactSupport: () -> Unit) {
            val analytics: AnalyticsTracker = koinInject()
            BackHandler { navigateToRoot.navigate() }
            CommonBackgroundBoxComponent(
                content = { FanCashConvertErrorContent(navigateToRoot, analytics, onContactSupport) }
            )
        }


        @JvmStatic
        fun observeDeepLinks(navHostController: NavHostController, uri: Uri?, bannerHostState: BannerHostState) {
            val deepLinkManager: DeepLinkManager = koinInject()
            val appsFlyerDeepLinkManager: AppsFlyerDeepLinkManager = koinInject()
            val deepLinkAnalytics: DeepLinkAnalytics = koinInject()
            // Strings are resolved here because the effects below are not composable and cannot
            // call stringResource.
            val errorTitle = stringResource(R.string.deep_link_error_banner_title)
            val errorSubtitle = stringResource(R.string.deep_link_error_banner_subtitle)
            // The pending-link holders are captured once. The effects below are keyed on their
            // current values, so each new pending link restarts its handler.
            val appsFlyerLink = remember { appsFlyerDeepLinkManager.pendingDeepLink }
            val analyticsLink = remember { deepLinkAnalytics.pendingDeepLink }
            // Keyed on Unit, so navigation collection runs once for as long as this composition
            // stays alive.
            LaunchedEffect(Unit) {
                collectDeepLinkNavigation(deepLinkManager, navHostController, bannerHostState, errorTitle, errorSubtitle)
            }
            // Restarts for each new uri, including a change to null.
            LaunchedEffect(uri) {
                handleIncomingUri(uri, deepLinkManager)
            }
            LaunchedEffect(analyticsLink.value) {
                handleAnalyticsDeepLink(analyticsLink, deepLinkManager)
            }
            LaunchedEffect(appsFlyerLink.value) {
                handleAppsFlyerDeepLink(
                    appsFlyerDeepLinkManager, appsFlyerLink, deepLinkManager, bannerHostState, errorTitle, errorSubtitle
                )
            }
        }


        @OptIn(ExperimentalMaterial3Api::class)
        @Composable
        @JvmStatic
        fun showBottomSheetWithPinnedContent(
            modifier: Modifier = Modifier,
            sheetActions: SheetActions,
            sheetHeader: (@Composable ColumnScope.() -> Unit)?,
            pinnedContent: @Composable () -> Unit,
            sheetContent: @Composable () -> Unit,
            content: @Composable (PaddingValues) -> Unit,
            sheetPeekHeight: Dp,
            isSwipeDisabled: Boolean,
            onSheetValueChange: (SheetValue) -> Unit
        ) {
            val density = LocalDensity.current
            val configuration = LocalConfiguration.current
            // Becomes true only after the first composition has been applied, because
            // LaunchedEffect runs after that. Reading the offset before the sheet is measured
            // would throw.
            val isLaidOut = remember { mutableStateOf(false) }
            LaunchedEffect(Unit) {
                isLaidOut.value = true
            }
            // Held in a mutable state so observeSheetActions can swap in a new scaffold state.
            // Starting Hidden with partial expansion allowed means the sheet is not shown until an
            // action opens it.
            val scaffoldState = remember { mutableStateOf(createSheetState(density, false, false)) }
            // Back is intercepted only while the sheet is showing and swiping is allowed. With
            // swiping disabled, back goes to the host even when the sheet is open.
            if (scaffoldState.value.bottomSheetState.currentValue != SheetValue.Hidden && !isSwipeDisabled) {
                BackHandler { sheetActions.dismiss() }
            }
            val showPinnedContent = remember { mutableStateOf(true) }
            val isSheetMoving = remember { mutableStateOf(false) }
            LaunchedEffect(Unit) {
                observeSheetActions(sheetActions, showPinnedContent, scaffoldState, isSheetMoving, density)
            }
            // The sheet offset is only read once the sheet has been laid out.
            var sheetOffset = 0f
            if (isLaidOut.value) {
                // requireOffset throws while no offset is known, so a failure falls back to 0f.
                // The sheet height is then computed as if the offset were zero.
                sheetOffset = runCatching { scaffoldState.value.bottomSheetState.requireOffset() }.getOrNull() ?: 0f
            }
            val sheetOffsetDp = with(density) { sheetOffset.toDp() }
            val topInset = with(density) { WindowInsets.systemBars.getTop(density).toDp() }
            val bottomInset = with(density) { WindowInsets.systemBars.getBottom(density).toDp() }
            val sheetMaxHeight = derivedStateOf {
                calculateSheetMaxHeight(configuration, sheetPeekHeight, sheetOffsetDp, topInset, bottomInset, scaffoldState)
            }
            val pinnedContentHeight = remember { mutableStateOf(0) }
            val lastSheetValue = remember { mutableStateOf<SheetValue?>(null) }
            // Restarts on every settled sheet value. lastSheetValue lets the handler compare
            // against the value it saw before.
            LaunchedEffect(scaffoldState.value.bottomSheetState.currentValue) {
                onSheetValueChanged(onSheetValueChange, lastSheetValue, scaffoldState, showPinnedContent, isSheetMoving, density)
            }
            BottomSheetScaffold(
                sheetContent = {
                    PinnedSheetContent(
                        modifier, configuration, sheetMaxHeight, sheetContent, sheetHeader, pinnedContentHeight, pinnedContent
                    )
                },
                scaffoldState = scaffoldState.value,
                sheetPeekHeight = sheetPeekHeight,
                sheetContainerColor = androidx.compose.ui.graphics.Color.Transparent,
                sheetShadowElevation = if (showPinnedContent.value) BottomSheetDefaults.Elevation else 0.dp,
                sheetDragHandle = null,
                sheetSwipeEnabled = !isSwipeDisabled,
                content = { content(it) }
            )
        }


        @Composable
        @JvmStatic
        fun showReferralsHistoryContent(
            data: MyReferralsHistoryScreenViewData,
            onNavigateUp: () -> Unit,
            onReferralSelected: (Any?) -> Unit
        ) {
            // Starts false on each new composition of this screen.
            val isRefreshing = remember { mutableStateOf(false) }
            BackHandler { onNavigateUp() }
            Box(modifier = androidx.compose.foundation.layout.b.o(Modifier.fillMaxSize())) {
                Scaffold(
                    modifier = androidx.compose.foundation.layout.b.o(Modifier.fillMaxSize()),
                    topBar = { MyReferralsHistoryTopBar(onNavigateUp) },
                    content = { padding -> MyReferralsHistoryBody(padding, data, onReferralSelected, isRefreshing) }
                )
            }
        }


        @Composable
        @JvmStatic
        fun showReferralsHistoryScreen(onNavigateUp: () -> Unit, navigateTo: (Any?) -> Unit) {
            val viewModel: SingleViewModel<MyReferralsHistoryInteractor> = koinViewModel(
                qualifier = TypeQualifier(MyReferralsHistoryInteractor::class)
            )
            val lifecycle = LocalLifecycleOwner.current.lifecycle
            val state = viewModel.interactor
            // Rebuilt only when state or lifecycle changes, so recompositions reuse the same
            // collector.
            val stateCollector = remember(state, lifecycle, false) { LifecycleObserverEffect(lifecycle, state, false, 0) }
            DisposableEffect(lifecycle, effect = stateCollector)
            MyReferralsHistoryStateContent(state, onNavigateUp, navigateTo)
        }




}
