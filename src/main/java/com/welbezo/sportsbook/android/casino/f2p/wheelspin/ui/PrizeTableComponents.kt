/*
 * Draws the prize table of the wheel-spin settings dialog. renderContent lays out the dialog title
 * above a scrollable list of rows. Each row passes through renderRow into PrizeTableRowContent,
 * which calls back into renderHeading and renderItem. Styles are read from LocalWheelSpinTheme at
 * composition time.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinSettingsViewData
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.graphics.Color
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ext.ThemedScrollbarModifier
import com.welbezo.sportsbook.android.common.ui.StyledContent

object PrizeTableComponents {
    @Composable
    fun renderHeading(modifier: Modifier, title: String) {
        // StyledContent receives the theme's heading style and centres PrizeTableHeadingContent,
        // which is invoked with the box's own scope.
        StyledContent(
            modifier,
            LocalWheelSpinTheme.current.prizeTable.heading,
            alignment = Alignment.Center,
            content = { PrizeTableHeadingContent(title)(this) },
        )
    }

    @Composable
    fun renderItem(modifier: Modifier, item: WheelSpinSettingsViewData.PrizeTableContent.Item) {
        Box(modifier = modifier) {
            // The image is declared first and fills the Box, and later Box children draw above
            // earlier ones, so the pill is painted over the image.
            WheelPrizeImage(
                modifier = Modifier
                    .fillMaxSize(),
                image = item.image,
            )
            // The pill sits a little below the vertical center of the image
            PrizePillViews.renderMediumPrizePill(
                modifier = Modifier.align(BiasAlignment(0f, 0.64f)),
                viewData = item.prizePillViewData,
            )
        }
    }

    @Composable
    fun renderRow(row: WheelSpinSettingsViewData.PrizeTableContent.Row) {
        // BoxWithConstraints exposes maxWidth, which the row content halves to size each item.
        BoxWithConstraints { PrizeTableRowContent(row = row)(this) }
    }

    @Composable
    fun renderContent(viewData: WheelSpinSettingsViewData.PrizeTableContent) {
        val listState = rememberLazyListState()
        // Padding comes before fillMaxWidth, so the content fills the width left after the 18dp
        // side insets.
        Column(
            modifier = Modifier.padding(18.dp, 66.dp, 18.dp, 18.dp).fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            DialogTitle(Modifier, viewData.title)
            // The scrollbar takes the theme's colour when set, light grey otherwise.
            LazyColumn(
                ThemedScrollbarModifier(listState, Color.LightGray)(Modifier.fillMaxWidth()),
                listState,
            ) {
                // Rows are keyed by position only, with no explicit key.
                items(viewData.rows) { row -> renderRow(row) }
            }
        }
    }
}
