package com.welbezo.sportsbook.android.composeable.web

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow

abstract class InlineBrowserClient(
    val initialUrl: String,
    private val showErrorPage: Boolean,
    val onRenderProcessGone: (WebView?, RenderProcessGoneDetail?) -> Boolean,
    val onShouldOverrideUrlLoading: (WebView, WebResourceRequest) -> Boolean,
    val onExternalIntent: () -> Unit
) : WebViewClient() {

    /**
     * Starts true so the host shows loading before the first onPageStarted, then is set true on
     * each page start and false on each finish.
     */
    private val loading: MutableStateFlow<Boolean> = MutableStateFlow(true)
    /**
     * The second flow is a fresh constant false, so isLoading always equals loading.
     */
    val isLoading = combine(loading, MutableStateFlow(false)) { pageLoading, otherLoading ->
        pageLoading || otherLoading
    }

    /**
     * Public and mutable so WebViewReload can clear it, and null means there is no error to show.
     */
    val error: MutableStateFlow<PageError?> = MutableStateFlow(null)
    val errors = error.asStateFlow()

    /**
     * Starts at initialUrl, resetUrl replaces it with about:blank, and WebViewReload restores
     * initialUrl.
     */
    val currentUrl: MutableStateFlow<String?> = MutableStateFlow(initialUrl)
    val currentUrls = currentUrl.asStateFlow()

    /**
     * Starts true, then each history update and page finish overwrites it with the WebView's own
     * answer, which is false on the initial page.
     */
    private val canGoBack: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val canGoBackFlow = canGoBack.asStateFlow()

    /**
     * A default Channel() is rendezvous, so trySend delivers only while a collector is suspended
     * waiting, and with no collector the logout signal is dropped.
     */
    private val events: Channel<Unit> = Channel()
    val eventFlow = events.receiveAsFlow()

    fun resetUrl() {
        currentUrl.value = "about:blank"
    }

    /**
     * True while the current page was first requested as initialUrl or as exactly this data-URL
     * literal, so back is hidden there even when the WebView has history.
     */
    private fun isInitialPage(view: WebView?): Boolean =
        initialUrl == view?.originalUrl
                || "data:text/html;charset=utf-8;base64,".equals(view?.originalUrl)

    override fun doUpdateVisitedHistory(view: WebView?, url: String, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)
        // Elvis binds tighter than &&, so a null view yields false and isInitialPage is never
        // consulted.
        canGoBack.value = view?.canGoBack() ?: false && !isInitialPage(view)

        // Any substring match counts, for example a URL ending in /logged-out?x=1, and the URL is
        // blanked before the event is sent.
        if (url.contains("logged-out")) {
            resetUrl()
            events.trySend(Unit)
        }
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)

        // The account-creation page never offers back, whatever history the WebView holds.
        val isCreate = url.contains("/account/create")

        if (isCreate) {
            canGoBack.value = false
        } else {
            canGoBack.value = view.canGoBack() && !isInitialPage(view)
        }

        loading.value = false
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        loading.value = true
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError
    ) {
        super.onReceivedError(view, request, error)
        // A failed subresource such as an image or script is ignored, and only a failed main-frame
        // load replaces the page with an error, and only when showErrorPage is set.
        if (showErrorPage && request.isForMainFrame) {
            resetUrl()
            this.error.value = LocalPageError(error)
        }
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        // Untrusted certificates are accepted for these partner hosts.
        if (error.primaryError == SslError.SSL_UNTRUSTED) {
            val host = Uri.parse(error.url).host.orEmpty()
            when {
                host == "valueadditional.com" || host.endsWith(".valueadditional.com") -> {
                    handler.proceed()
                    super.onReceivedSslError(view, handler, error)
                    return
                }

                host == "iforium.com" || host.endsWith(".iforium.com") -> {
                    handler.proceed()
                    super.onReceivedSslError(view, handler, error)
                    return
                }
            }
        }

        // Every SSL error not accepted above blanks the page URL and publishes the error for the
        // host to display.
        resetUrl()
        this.error.value = SslPageError(error)
        super.onReceivedSslError(view, handler, error)
    }

    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
        // Whether the app survives a renderer crash depends only on what the constructor callback
        // returns.
        return onRenderProcessGone.invoke(view, detail)
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val result = when {
            request.url?.toString()?.startsWith("fanaticssportsbook://") == true -> {
                // Links in the app's own scheme step back in the web view.
                view.goBack()
                true
            }

            // Both schemes are turned into an Intent and started outside the WebView, and
            // returning true stops the WebView from loading them itself.
            request.url.toString().startsWith("intent://") || request.url.toString()
                .startsWith("market://") -> {
                try {
                    val intent = Intent.parseUri(request.url.toString(), Intent.URI_INTENT_SCHEME)
                    // BROWSABLE plus the cleared component and selector make the system resolve
                    // the target from the intent's action and data, not from a class named in the
                    // link.
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.component = null
                    intent.selector = null
                    // Runs before the activity starts, so the host can react first.
                    // PageFinishedWebViewClient passes a no-op here.
                    onExternalIntent()
                    ContextCompat.startActivity(view.context, intent, null)
                    true
                } catch (e: Exception) {
                    onShouldOverrideUrlLoading.invoke(view, request)
                }
            }

            else -> {
                onShouldOverrideUrlLoading.invoke(view, request)
            }
        }

        return result
    }
}
