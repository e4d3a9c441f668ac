/*
 * Draws a full-width banner: a coloured surface holding a padded row, with the banner icon next to
 * a stacked title and subtitle.
 */
package com.welbezo.sportsbook.android.auth.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.welbezo.shared.authenticationV2.welcome.model.BannerViewData
import com.welbezo.shared.ui.components.icons.render
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.extensions.colorOfOrDefault

@Composable
internal fun BannerContent(banner: BannerViewData) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // Transparent is the fallback passed to colorOfOrDefault. When that fallback is used, the
        // surface shows whatever lies beneath it.
        Surface(
            color = colorOfOrDefault(banner.backgroundColor, Color.Transparent)
        ) {
            // The 16dp horizontal and 12dp vertical padding sit inside the coloured surface, so
            // the background reaches past the text. 8dp separates the icon from the text column.
            Row(
                modifier = Modifier
                    .fillMaxWidth(fraction = 1f)
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                banner.iconViewData.render(modifier = Modifier.size(20.dp))
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    // The title is optional and skipped when null. The subtitle then stands alone,
                    // with no 4dp gap above it.
                    banner.title?.let { CommonTextItemComponent(it) }
                    CommonTextItemComponent(banner.subtitle)
                }
            }
        }
    }
}
