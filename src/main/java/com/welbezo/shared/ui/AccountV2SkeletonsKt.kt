/*
 * Draws loading placeholders for account screens: two empty padded rows inside a full-width column
 * built by applyRoundedClip with the caller's brush, and a single rounded bar that stands in for a
 * list row. Neither takes any data.
 */
package com.welbezo.shared.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import com.welbezo.shared.White10
import com.welbezo.shared.api.ats.di.applyRoundedClip

/**
 * List of Offers skeleton item
 */
@Composable
fun AccountOffersSkeleton(brush: Brush) {
    Column(
        modifier = applyRoundedClip(
            8.dp,
            Modifier.fillMaxWidth(),
            brush
        )
    ) {
        // Each empty Row gets its size only from its 16 dp padding on every side, so each row is
        // 32 dp tall and the two rows make the block 64 dp high.
        repeat(2) {
            Row(
                modifier = Modifier.padding(16.dp, 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {}
        }
    }
}

/**
 * One list row placeholder: a rounded bar the width of its container, as tall as a list row.
 */
@Composable
fun AccountDetailsV2ListRowSkeleton() {
    // The shape is passed straight to background, so the fill is rounded without a separate clip.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .background(White10, RoundedCornerShape(8.dp))
    )
}
