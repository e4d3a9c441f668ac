// Stand-in for the Trustly Android SDK (net.trustly:trustly-android-sdk): a view whose bank payment page never loads, so the user can only back out.
package net.trustly.android.sdk.views

import android.content.Context
import android.webkit.WebView
import android.widget.FrameLayout

class TrustlyView(context: Context) : FrameLayout(context) {
    /** The page's web view, under the name the callers use. */
    val b: WebView = WebView(context).also { addView(it) }

    var establishData: Map<String, String> = emptyMap()
        private set

    /** Keeps the request data; no payment page is opened. */
    fun establish(data: Map<String, String>): TrustlyView = apply { establishData = HashMap(data) }
}
