/*
 * Runs a WebView's fullscreen video: onShowCustomView hides the WebView and lays the supplied view
 * over the window's decor view, and onHideCustomView hides that view and shows the WebView again.
 * It also grants protected-media requests, supplies a blank poster and swallows console messages.
 */
package com.welbezo.sportsbook.android.streaming

import android.graphics.Bitmap
import android.view.View
import android.view.Window
import android.webkit.ConsoleMessage
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout

class StreamingWebChromeClient(private val webView: WebView?, private val window: Window) : WebChromeClient() {
    private var customView: View? = null

    override fun getDefaultVideoPoster(): Bitmap {
        // A new ARGB_8888 bitmap starts fully transparent, so no poster image shows before
        // playback.
        return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
    }

    override fun onHideCustomView() {
        customView?.visibility = View.GONE
        webView?.visibility = View.VISIBLE
    }

    override fun onPermissionRequest(request: PermissionRequest) {
        request.grant(arrayOf(android.webkit.PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID))
    }

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        webView?.visibility = View.GONE
        // Removing the earlier view first keeps at most one view from this client attached to the
        // decor view.
        customView?.let {
            (window.decorView as FrameLayout).removeView(customView)
        }
        customView = view
        (window.decorView as FrameLayout).addView(customView, FrameLayout.LayoutParams(-1, -1))
        customView!!.visibility = View.VISIBLE
    }

    override fun onConsoleMessage(message: ConsoleMessage): Boolean {
        // Returning true marks the message as handled, so the default console logging is skipped.
        return true
    }
}
