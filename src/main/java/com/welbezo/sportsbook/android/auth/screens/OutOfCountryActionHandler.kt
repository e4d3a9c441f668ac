/*
 * Acts on out-of-country actions as a suspending callback. A FAQ navigation opens its link in an
 * external browser using the held context, and NoAction does nothing.
 */
package com.welbezo.sportsbook.android.auth.screens

import android.content.Context
import com.welbezo.shared.authentication.OutOfCountryActions
import com.welbezo.sportsbook.android.navigation.openExternalBrowser

class OutOfCountryActionHandler(
    val context: Context
) : suspend (OutOfCountryActions) -> Unit {
    override suspend fun invoke(p0: OutOfCountryActions) {
        when (p0) {
            is OutOfCountryActions.NavigateToFAQ -> {
                openExternalBrowser(context, p0.link)
            }
            OutOfCountryActions.NoAction -> {
                return
            }
        }
    }
}
