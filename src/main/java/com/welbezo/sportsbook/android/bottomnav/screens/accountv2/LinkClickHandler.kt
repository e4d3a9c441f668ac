package com.welbezo.sportsbook.android.bottomnav.screens.accountv2

import android.content.Context

import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.text.LinkClickResolution
import com.welbezo.sportsbook.android.navigation.openExternalBrowser

/**
 * Link handler. Opens the link in the browser when [onLinkClick] leaves it to the default behavior.
 * Mode 0 takes a raw url and returns [Unit]; any other mode takes a [LinkClick] and returns
 * [LinkClickResolution.Consumed].
 */
class LinkClickHandler(
    private val onLinkClick: (LinkClick) -> LinkClickResolution,
    private val context: Context,
    private val mode: Int,
) : (Any?) -> Any {
    /**
     * The cast throws ClassCastException if p1 is not the type expected for the mode.
     */
    override fun invoke(p1: Any?): Any {
        when (mode) {
            0 -> {
                val url = p1 as String
                val click = LinkClick(url)
                // Handle default behavior for external links - open URL
                if (onLinkClick(click) == LinkClickResolution.Default) {
                    // Opens the browser only when the callback leaves the click to the default
                    // behaviour.
                    openExternalBrowser(context, click.url)
                }
                return Unit
            }
            else -> {
                val click = p1 as LinkClick
                // Handle default behavior for external links - open URL
                if (onLinkClick(click) == LinkClickResolution.Default) {
                    openExternalBrowser(context, click.url)
                }
                // Returns Consumed even when the browser was opened here, so the caller does not
                // act on the link a second time.
                return LinkClickResolution.Consumed
            }
        }
    }
}
