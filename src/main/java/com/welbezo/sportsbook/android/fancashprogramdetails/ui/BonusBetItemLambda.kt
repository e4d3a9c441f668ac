/*
 * Adds one lazy-list row per bonus bet entry to a LazyListScope. Each row shows a round 64dp icon
 * that Coil loads from the entry's icon URL, followed by a column holding the entry's title and
 * subtitle. The function is called from inside a LazyColumn builder, so its rows scroll with any
 * other items that builder adds.
 */
package com.welbezo.sportsbook.android.fancashprogramdetails.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.welbezo.shared.offers.model.BonusBetDetailsViewData
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.theme.AppColors

/**
 * Each list element becomes exactly one item, and an empty list adds no rows. Items are given no
 * key, so Compose tracks rows by position.
 */
fun LazyListScope.bonusBetItems(items: List<BonusBetDetailsViewData>) {
    items(items) { item ->
        Row(
            modifier = Modifier.padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Round icon badge, falls back to the FanCash flag while the icon loads
            Row(
                modifier = Modifier.clip(CircleShape).background(AppColors.scrimFainter),
                horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // FillBounds stretches the image to the 64dp square without keeping its aspect
                // ratio, and the parent's CircleShape clip makes it round. A null
                // contentDescription leaves the icon out of accessibility.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current).data(item.iconURL).build(),
                    contentDescription = null,
                    modifier = Modifier.size(64.dp),
                    placeholder = painterResource(R.drawable.ic_fancash_flag),
                    contentScale = ContentScale.FillBounds,
                )
            }
            // This 4dp start padding adds to the row's 16dp spacing, so the text sits 20dp from
            // the badge.
            Column(
                modifier = Modifier.padding(start = 4.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.Top),
                horizontalAlignment = Alignment.Start
            ) {
                // The title sits above the subtitle, with 4dp between them.
                CommonTextItemComponent(item.title)
                CommonTextItemComponent(item.subtitle)
            }
        }
    }
}
