package org.slf4j.helpers

import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Refresh
import _COROUTINE.AppUtils
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusRequester
import com.welbezo.shared.core.ActionsCorePublisher
import com.welbezo.shared.wallet.deposit.amountscreen.DepositAmountScreenActions
import com.welbezo.shared.wallet.deposit.amountscreen.DepositAmountScreenData
import com.welbezo.shared.wallet.deposit.amountscreen.DepositAmountScreenInputActions
import com.welbezo.sportsbook.android.wallet.ui.DepositAmountScreenContent
import org.chromium.support_lib_boundary.util.UtilityHelpers
import androidx.compose.runtime.DisposableEffect
import com.welbezo.sportsbook.android.viewmodels.LifecycleObserverEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.viewinterop.AndroidView
import com.welbezo.shared.ui.components.miscellaneous.LoadingIndicator
import com.welbezo.sportsbook.android.common.ui.ErrorScreen
import com.welbezo.sportsbook.android.composeable.web.LogOutCollector
import com.welbezo.sportsbook.android.composeable.web.PageErrorLogger
import com.welbezo.sportsbook.android.composeable.web.WebContentImpl
import com.welbezo.sportsbook.android.composeable.web.WebViewDestroy
import com.welbezo.sportsbook.android.composeable.web.WebViewLoadUrl
import com.welbezo.sportsbook.android.composeable.web.WebViewReload
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.welbezo.shared.wallet.deposit.amountscreen.DepositAmountInteractor
import com.welbezo.sportsbook.android.viewmodels.SingleViewModel
import com.welbezo.sportsbook.android.wallet.ui.DepositAmountContent
import com.welbezo.sportsbook.android.wallet.utils.PaymentMethod
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier

/**
 * Compose helper that the original build merged into this package under the name n. Only DepositAmountRoute, the
 * deposit amount screen of the wallet flow, h, its loaded page, and InAppBrowser, the in-app browser, are
 * written here.
 */
object n {
    /**
     * The loaded deposit amount screen (onboarding ScreenContentLambda kind 24; declared nowhere,
     * written from that call): the navigation top bar and DepositAmountScreenContent with its
     * remembered field, scroll and keyboard states, as the wallet's DepositAmountLoadedContent
     * draws it. Screen input goes to [onEvent]; the content follows [actionEvents].
     */
    @Composable
    @JvmStatic
    fun h(
        viewData: DepositAmountScreenData,
        onEvent: (Any?) -> Unit,
        actionEvents: ActionsCorePublisher<DepositAmountScreenActions>?,
    ) {
        val scrollState = rememberScrollState()
        val isEditingAmount = remember { mutableStateOf(false) }
        val focusRequester = remember { FocusRequester() }
        val interactionSource = remember { MutableInteractionSource() }
        val errorVisibility = remember { mutableStateOf(0) }
        val cvvFieldFocused = remember { mutableStateOf(false) }
        val webViewLoaded = remember { mutableStateOf(false) }
        val retryMessageId = remember { mutableStateOf(0) }
        val keyboardState = AppUtils.rememberViewState()
        val onAction: (Any?) -> Unit = remember(onEvent) {
            { action -> if (action is DepositAmountScreenInputActions) onEvent(action) }
        }
        Scaffold(
            modifier = Modifier.systemBarsPadding(),
            topBar = { UtilityHelpers.navigationTopBar(viewData.navigationButtonViewData, onAction = onAction) },
            backgroundColor = MaterialTheme.colors.background,
        ) { paddingValues ->
            DepositAmountScreenContent(
                paddingValues, viewData, scrollState, onAction, isEditingAmount, focusRequester, interactionSource,
                errorVisibility, actionEvents, cvvFieldFocused, webViewLoaded, retryMessageId, keyboardState,
            )
        }
    }

    /**
     * The in-app browser (no body of it survives: written from its callers, ScreenLambda's url
     * route, the FanID edit account page and the betslip's html page, and from the tree's
     * InlineBrowserClient parts). [url] is loaded through [loadPage] (default: loadUrl) into a
     * web view driven by a WebContentImpl client, which is released by [onRelease] (default:
     * destroy). The top bar holds the close button ([onClose]) and the optional [title]; back
     * steps through the page history, then calls [onBack] (default: [onClose]). Unless
     * [hideBrowserControls], a bar of back, forward and reload follows the page. A page error
     * (with [showErrorPage]) shows the error screen, whose retry reloads [url]; [showLoading] draws
     * the loading indicator over a loading page; the client's logged-out event calls [onLogOut].
     */
    @Composable
    @JvmStatic
    fun InAppBrowser(
        url: String,
        onClose: () -> Unit,
        loadPage: ((WebView, String) -> Unit)? = null,
        onRelease: ((WebView) -> Unit)? = null,
        supportZoom: Boolean = false,
        onBack: (() -> Unit)? = null,
        hideBrowserControls: Boolean = false,
        showErrorPage: Boolean = false,
        showLoading: Boolean = false,
        onRenderProcessGone: ((WebView?, RenderProcessGoneDetail?) -> Boolean)? = null,
        shouldOverrideUrlLoading: ((WebView, WebResourceRequest) -> Boolean)? = null,
        title: (@Composable () -> Unit)? = null,
        onLogOut: (() -> Unit)? = null,
        backgroundColor: Color = Color.Unspecified,
    ) {
        val load = loadPage ?: WebViewLoadUrl
        // A gone renderer leaves a dead web view: the browser closes.
        val client = remember(url) {
            WebContentImpl(
                url,
                showErrorPage,
                onRenderProcessGone ?: { _: WebView?, _: RenderProcessGoneDetail? -> onClose(); true },
                shouldOverrideUrlLoading ?: { _: WebView, _: WebResourceRequest -> false },
                {},
            )
        }
        val webView = remember { mutableStateOf<WebView?>(null) }
        val currentUrl by client.currentUrls.collectAsState()
        val error by client.errors.collectAsState()
        val isLoading by client.isLoading.collectAsState(true)
        val canGoBack by client.canGoBackFlow.collectAsState()
        if (onLogOut != null) {
            LaunchedEffect(client) { LogOutCollector(client, onLogOut).collect(this) }
        }
        LaunchedEffect(error) { error?.let { PageErrorLogger(it).log(this) } }
        // Each url the client asks for (the first, a reset, a reload) is loaded once.
        LaunchedEffect(webView.value, currentUrl) {
            val view = webView.value
            val target = currentUrl
            if (view != null && target != null) load(view, target)
        }
        BackHandler {
            val view = webView.value
            if (view != null && view.canGoBack()) view.goBack() else (onBack ?: onClose)()
        }
        val background = if (backgroundColor.isSpecified) backgroundColor else MaterialTheme.colors.background
        Column(Modifier.fillMaxSize().background(background)) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onClose) { Icon(Icons.Filled.Close, contentDescription = null) }
                Box(Modifier.weight(1f)) { title?.invoke() }
            }
            Box(Modifier.weight(1f).fillMaxWidth()) {
                AndroidView(
                    factory = { context ->
                        WebView(context).apply {
                            settings.javaScriptEnabled = true
                            settings.domStorageEnabled = true
                            settings.setSupportZoom(supportZoom)
                            settings.builtInZoomControls = supportZoom
                            webViewClient = client
                            webView.value = this
                        }
                    },
                    modifier = Modifier.fillMaxSize(),
                    onRelease = { view ->
                        webView.value = null
                        (onRelease ?: WebViewDestroy)(view)
                    },
                )
                if (error != null) {
                    ErrorScreen(onRetry = remember(client) { WebViewReload(client) }, modifier = Modifier.fillMaxSize().background(background))
                } else if (showLoading && isLoading) {
                    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { LoadingIndicator() }
                }
            }
            if (!hideBrowserControls) {
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    IconButton(onClick = { webView.value?.goBack() }, enabled = canGoBack) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = null)
                    }
                    IconButton(onClick = { webView.value?.goForward() }, enabled = webView.value?.canGoForward() == true) {
                        Icon(Icons.Filled.ArrowForward, contentDescription = null)
                    }
                    Spacer(Modifier.weight(1f))
                    IconButton(onClick = { webView.value?.reload() }) {
                        Icon(Icons.Filled.Refresh, contentDescription = null)
                    }
                }
            }
        }
    }

    /**
     * The deposit amount screen for deposit method [id]: the interactor of its SingleViewModel
     * follows this screen's lifecycle, and the screen's state holders (external and in-app payment
     * pages, Braintree, Trustly, processing) live here. Back pops the screen, a finished deposit
     * calls [onDismiss], navigation paths go to [onHandleNavigationPath].
     */
    @Composable
    @JvmStatic
    fun DepositAmountRoute(id: String, onBack: () -> Unit, onDismiss: () -> Unit, onHandleNavigationPath: (Any) -> Unit) {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        val depositWithUrl = remember { mutableStateOf<String?>(null) }
        val openWebViewWithURL = remember { mutableStateOf<String?>(null) }
        val clientMetadataId = remember { mutableStateOf<String?>(null) }
        val braintreeDeposit = remember { mutableStateOf<PaymentMethod?>(null) }
        val displayPaymentProcessingView = remember { mutableStateOf(false) }
        val trustlyEstablishData = remember { mutableStateOf<Map<String, String>?>(null) }
        // The id only takes effect when the view model is first created; later passes get the
        // cached instance.
        val viewModel = koinViewModel<SingleViewModel<DepositAmountInteractor>>(
            qualifier = TypeQualifier(DepositAmountInteractor::class),
            parameters = { parametersOf(id) },
        )
        val interactor = viewModel.interactor
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        // As the app's other screens: started on ON_START, resumed on ON_RESUME, left running while the
        // activity is stopped (a payment page in the browser), so the page's result still reaches it.
        DisposableEffect(lifecycle, effect = remember(interactor, lifecycle) { LifecycleObserverEffect(lifecycle, interactor, false, 0) })
        DepositAmountContent(
            onBack,
            onDismiss,
            scope,
            context,
            { path -> if (path != null) onHandleNavigationPath(path) },
            depositWithUrl,
            openWebViewWithURL,
            clientMetadataId,
            braintreeDeposit,
            displayPaymentProcessingView,
            trustlyEstablishData,
            interactor,
        )
    }
}
