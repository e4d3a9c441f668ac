/*
 * Renders the casino top bar end content or a lazy list row, depending on the context receiver the
 * caller has in scope. The marker field decides which of the two overloads draws anything, so a
 * given instance draws in exactly one of the two places.
 */
package com.welbezo.sportsbook.android.casino.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.welbezo.shared.ui.components.topbar.Auth
import com.welbezo.shared.ui.components.topbar.TopBarEndContentScope
import com.welbezo.sportsbook.android.wallet.ui.components.TransactionItemDivider
import com.welbezo.sportsbook.android.wallet.ui.components.TransactionItemSpacer

// marker 0: top bar end content; any other marker: lazy list item content.
internal class CasinoTopBarContent(private val showLoading: Boolean, private val marker: Int) {

    @Composable
    context(scope: TopBarEndContentScope)
    operator fun invoke() {
        when (marker == 0) {
            true -> scope.Auth(showLoading = showLoading)
            false -> return
        }
    }

    @Composable
    context(_: LazyItemScope)
    operator fun invoke() {
        when (marker == 0) {
            true -> return
            // Divider and spacer appear only while showLoading is true. With any non-zero marker
            // and showLoading false, the row emits nothing.
            false -> if (showLoading) {
                TransactionItemDivider()
                TransactionItemSpacer()
            }
        }
    }
}
