/*
 * Two scoped wrappers that only invoke their composable content; the receivers go unused and just
 * limit where each can be called.
 */
package com.welbezo.sportsbook.android.betslip.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.welbezo.shared.ui.components.topbar.TopBarEndContentScope

@Composable
fun LazyItemScope.LazyItemContentLambda(itemContent: @Composable () -> Unit) {
    itemContent()
}

@Composable
fun TopBarEndContentScope.TopBarContentLambda(topBarEndContent: @Composable () -> Unit) {
    topBarEndContent()
}
