package com.welbezo.shared.ui.marquee

import com.welbezo.sportsbook.android.composeable.web.CookieRemover
import org.koin.core.context.GlobalContext

/**
 * Shared no-argument callback; [id] is the position it was created for. Handed to the login
 * navigation as its clear-browser-cookies step.
 */
class NavOptionsLambda(val id: Int) : () -> Unit {
    override fun invoke() {
        // The web views' cookies go once the login result has been navigated.
        GlobalContext.get().get<CookieRemover>().clearCookies()
    }
}
