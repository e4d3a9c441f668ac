/*
 * Draws a rounded, tinted card for an EntityStatsTable, with a centered title header above a row
 * of stat items. EntityStatsTableComponent builds the clipped column and passes the same viewData
 * first to StatTableHeader and then to the EntityStats extension, so the header always sits above
 * the stats.
 */
package com.welbezo.shared.components.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import com.welbezo.shared.Margins
import com.welbezo.shared.white10
import com.welbezo.shared.cards.models.EntityStatsTable
import com.welbezo.shared.components.EntityStatItemComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent

@Composable
fun EntityStatsTableComponent(
    viewData: EntityStatsTable,
    modifier: Modifier = Modifier
) {
    // Clip is applied before background, so the white10 fill is cut to the rounded corners.
    // Swapping the two would paint square corners.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(Margins.defaultMargin.margin))
            .background(color = white10),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        StatTableHeader(viewData)
        viewData.EntityStats()
    }
}

@Composable
private fun StatTableHeader(viewData: EntityStatsTable) {
    // This white10 layer is drawn on top of the column's own white10, so the header strip looks
    // darker than the stats area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = white10)
            .padding(
                horizontal = Margins.defaultMargin.margin,
                vertical = Margins.smallMargin.margin
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A single ellipsized line stops a long title from making the header taller.
        CommonTextItemComponent(
            data = viewData.title,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

@Composable
fun EntityStatsTable.EntityStats(
    modifier: Modifier = Modifier
) {
    // An empty stats list emits nothing, and the card then shows only the header.
    if (stats.isNotEmpty()) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(
                    start = Margins.midLargeMargin.margin,
                    top = Margins.defaultMargin.margin,
                    end = Margins.midLargeMargin.margin
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // SpaceBetween places one item at the start. With three items, the first and last
            // touch the padded edges and the middle one sits centered between them.
            stats.indices.forEach { index ->
                EntityStatItemComponent(stats[index])
            }
        }
    }
}
