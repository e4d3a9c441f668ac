/*
 * Turns a plain composable into lazy list item content by calling it and ignoring the item scope.
 */
package com.welbezo.sportsbook.android.casino.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class LazyItemContent(val content: @Composable () -> Unit) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        content()
    }
}
