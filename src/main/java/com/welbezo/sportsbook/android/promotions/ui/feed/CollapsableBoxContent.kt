package com.welbezo.sportsbook.android.promotions.ui.feed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.welbezo.shared.ui.components.topbar.CollapsableBoxScope
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.theme.AppTypography
import org.altbeacon.beacon.service.i

internal object CollapsableBoxContent {
    @Composable
    operator fun invoke(scope: CollapsableBoxScope) {
        // The headline style applies once scrolled and the title style while expanded; both show
        // the promotions feed title string.
        scope.Title(
            title = i.I(currentComposer, R.string.promos_feed_title),
            scrolledStyle = AppTypography.headlineLargeStyle,
            whenExpandedStyle = AppTypography.titleLargeStyle,
        )
    }
}
