/*
 * Fills a collapsable top-bar box with the promotions feed title, giving it one text style for the
 * compressed state and another for the expanded state.
 */
package com.welbezo.sportsbook.android.promotions.ui.feed

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.welbezo.shared.ui.components.topbar.CollapsableBoxScope
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.theme.AppTypography

internal object CollapsableBoxContent {
    @Composable
    operator fun invoke(scope: CollapsableBoxScope) {
        scope.Title(
            title = stringResource(R.string.promos_feed_title),
            compressedStyle = AppTypography.headlineLargeStyle,
            expandedStyle = AppTypography.titleLargeStyle,
        )
    }
}
