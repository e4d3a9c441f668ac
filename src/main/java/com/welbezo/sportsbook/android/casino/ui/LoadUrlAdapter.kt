/*
 * A two-argument function adapter that passes the WebViewNavigator and Context straight to the
 * controller's loadUrl, so the call can be given where a plain function is expected.
 */
package com.welbezo.sportsbook.android.casino.ui

import android.content.Context
import com.welbezo.sportsbook.android.casino.games.CasinoGameController
import com.welbezo.sportsbook.android.casino.web.accompanist.WebViewNavigator

class LoadUrlAdapter(private val receiver: CasinoGameController) :

    Function2<WebViewNavigator, Context, Unit> {

    override fun invoke(p0: WebViewNavigator, p1: Context) {
        receiver.loadUrl(p0, p1)
    }

}
