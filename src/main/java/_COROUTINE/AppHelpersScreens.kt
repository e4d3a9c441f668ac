/*
 * Connects deep-link sources to navigation and lays out the referrals-history screen.
 * observeDeepLinks resolves three deep-link managers from Koin and resolves the banner strings. It
 * then starts one effect that installs the navigation handler once, and three more that rerun
 * whenever the intent uri or one of the two pending-link values changes.
 * showReferralsHistoryScreen obtains a type-qualified view model, ties a state collector to the
 * current lifecycle and passes the interactor to ScreenContent. showReferralsHistoryContent wraps
 * ReferralsScreenContent in a Scaffold with a top bar and back handling, and the content shares
 * one refreshing flag.
 */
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
import androidx.compose.foundation.layout.imePadding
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
import com.welbezo.shared.blitz.WagerSuccessViewData
import androidx.compose.runtime.DisposableEffect
import com.welbezo.sportsbook.android.viewmodels.LifecycleObserverEffect
import com.welbezo.shared.commonui.components.notification.ColoredNotificationBoxViewData
import com.welbezo.shared.commonui.graphics.CoreOffset
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticPropertyType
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
import com.welbezo.sportsbook.android.analytics.DeepLinkAnalytics
import com.welbezo.sportsbook.android.auth.screens.MyReferralsHistoryTopBar
import com.welbezo.sportsbook.android.bottomnav.screens.account.ScreenContent
import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager
import com.welbezo.sportsbook.android.deeplinks.setNavHandler
import com.welbezo.sportsbook.android.deeplinks.handleXpDeeplink
import com.welbezo.sportsbook.android.deeplinks.handleDeeplinkEffect
import com.welbezo.sportsbook.android.deeplinks.handleIntentDeeplink
import com.welbezo.sportsbook.android.promotions.referafriend.ReferralsScreenContent
import com.welbezo.sportsbook.android.theme.AppColors
import com.welbezo.sportsbook.android.theme.dividerColor
import com.welbezo.sportsbook.android.viewmodels.SingleViewModel
import com.welbezo.sportsbook.android.wallet.ui.DepositMethodSelectionLayout
import com.welbezo.sportsbook.core.ui.components.banner.BannerHostState
import com.halilibo.richtext.markdown.node.AstNode
import com.halilibo.richtext.ui.BlockQuote
import com.halilibo.richtext.ui.CodeBlock
import com.halilibo.richtext.ui.FormattedList
import com.halilibo.richtext.ui.Heading
import com.halilibo.richtext.ui.ListType
import com.halilibo.richtext.ui.RichTextScope
import com.halilibo.richtext.ui.string.InlineContent
import com.halilibo.richtext.ui.string.RichTextString
import io.ktor.util.reflect.TypeInfo
import java.util.Locale
import java.util.UUID
import kotlin.reflect.KClass
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier
import unnamed.SheetActions
import unnamed.createSheetState
import unnamed.observeSheetActions
import unnamed.onSheetValueChanged

/**
 * App screens that the original build folded into AppHelpers' companion (_COROUTINE.a: b the deep
 * links, k the referrals history content): the deep links and the referrals history.
 */
object AppHelpersScreens {
        /**
         * Must run inside a composition with a started Koin application, since all three managers
         * come from koinInject; every effect here is cancelled when this composable leaves
         * composition.
         */
        @Composable
        @JvmStatic
        fun observeDeepLinks(navHostController: NavHostController, uri: Uri?, bannerHostState: BannerHostState) {
            // The navigation effect and all three handlers call this one manager, so they all feed
            // the same navigation handler.
            val deepLinkManager: DeeplinkManager = koinInject()
            val appsFlyerDeepLinkManager: AppsFlyerDeepLinkManager = koinInject()
            val deepLinkAnalytics: DeepLinkAnalytics = koinInject()
            // Strings are resolved here because the effects below are not composable and cannot
            // call stringResource.
            val errorTitle = stringResource(R.string.deep_link_error_banner_title)
            // Both strings go to the navigation handler and the AppsFlyer handler; the Unit-keyed
            // effect keeps the pair from its first launch even if a later recomposition resolves
            // new text, for example after a locale change.
            val errorSubtitle = stringResource(R.string.deep_link_error_banner_subtitle)
            // The pending-link holders are captured once. The effects below are keyed on their
            // current values, so each new pending link restarts its handler.
            val appsFlyerLink = remember { appsFlyerDeepLinkManager.pendingDeepLinkState }
            // remember has no keys, so if Koin later returned a different manager, these holders
            // would still point at the first one.
            val analyticsLink = remember { deepLinkAnalytics.pendingDeepLink }
            // Keyed on Unit, so navigation collection runs once for as long as this composition
            // stays alive.
            LaunchedEffect(Unit) {
                // navHostController and bannerHostState are captured at first launch; passing
                // different instances on a later recomposition does not restart this effect.
                deepLinkManager.setNavHandler(navHostController, bannerHostState, errorTitle, errorSubtitle)
            }
            // Restarts for each new uri, including a change to null.
            LaunchedEffect(uri) {
                // Recomposing with an equal uri does not relaunch, so each distinct uri reaches
                // the handler once; a change back to a previous value does relaunch it.
                handleIntentDeeplink(uri, deepLinkManager)
            }
            // If the value changes while the handler is still running, that coroutine is cancelled
            // and a new one starts for the new value.
            LaunchedEffect(analyticsLink.value) {
                // The holder itself is passed, not the value read for the key, so the handler sees
                // the holder's current contents when it runs.
                handleXpDeeplink(analyticsLink, deepLinkManager)
            }
            LaunchedEffect(appsFlyerLink.value) {
                // Gets the same manager, banner host and error strings as the navigation handler,
                // so a failed AppsFlyer link reports through the same banner.
                handleDeeplinkEffect(
                    appsFlyerDeepLinkManager, appsFlyerLink, deepLinkManager, bannerHostState, errorTitle, errorSubtitle
                )
            }
        }


        /**
         * data and onReferralSelected go unchanged to ReferralsScreenContent; this function adds
         * only the frame, back handling and the refreshing flag.
         */
        @Composable
        @JvmStatic
        fun showReferralsHistoryContent(
            data: MyReferralsHistoryScreenViewData,
            onNavigateUp: () -> Unit,
            onReferralSelected: (Any?) -> Unit
        ) {
            // Starts false on each new composition of this screen.
            val isRefreshing = remember { mutableStateOf(false) }
            // Enabled by default, so while this screen is composed the system back gesture calls
            // the same onNavigateUp as the top bar.
            BackHandler { onNavigateUp() }
            Box(modifier = Modifier.fillMaxSize().imePadding()) {
                // ReferralsScreenContent returns a content lambda, which is invoked with the
                // Scaffold's inner padding so the list is laid out below the top bar.
                Scaffold(
                    modifier = Modifier.fillMaxSize().imePadding(),
                    topBar = { MyReferralsHistoryTopBar(onNavigateUp) },
                    content = { padding -> ReferralsScreenContent(data, onReferralSelected, isRefreshing)(padding) }
                )
            }
        }


        /**
         * Needs a ViewModelStoreOwner in composition for koinViewModel and a LifecycleOwner for
         * the collector.
         */
        @Composable
        @JvmStatic
        fun showReferralsHistoryScreen(onNavigateUp: () -> Unit, navigateTo: (Any?) -> Unit) {
            // The generic argument is erased at runtime, so the TypeQualifier is what selects the
            // SingleViewModel definition registered for MyReferralsHistoryInteractor; the instance
            // is kept by the nearest ViewModelStoreOwner across recompositions.
            val viewModel: SingleViewModel<MyReferralsHistoryInteractor> = koinViewModel(
                qualifier = TypeQualifier(MyReferralsHistoryInteractor::class)
            )
            // The lifecycle of the nearest LifecycleOwner, which drives when the collector below
            // runs.
            val lifecycle = LocalLifecycleOwner.current.lifecycle
            // The interactor, not a snapshot, is passed on, so the collector and ScreenContent
            // both work on the same instance.
            val state = viewModel.interactor
            // Rebuilt only when state or lifecycle changes, so recompositions reuse the same
            // collector.
            val stateCollector = remember(state, lifecycle, false) { LifecycleObserverEffect(lifecycle, state, false, 0) }
            // The setup runs on entering composition or when the lifecycle changes, and the
            // matching dispose runs before a restart or on leaving composition.
            DisposableEffect(lifecycle, effect = stateCollector)
            // ScreenContent returns a composable function, which is invoked at once with the
            // interactor.
            ScreenContent(onNavigateUp, navigateTo, 7)(state)
        }




}
