/*
 * Draws a tappable FanCash card: a rounded row with a two-color gradient that holds a tinted flag
 * icon, the item's text and a small chevron. The whole card calls itemSelected when tapped. It
 * keeps no state and reads only item.text from the view data.
 */
package com.welbezo.shared.components.cards

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.welbezo.shared.commonStyle
import com.welbezo.shared.commondiscoverui.discover.fancash.FanCashItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.neutral
import com.welbezo.shared.ui.extensions.colorOfOrDefault
import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.ic_fancash_chevron
import com.welbezo.ui_core_components.generated.resources.ic_fanatics_flag
import org.jetbrains.compose.resources.painterResource

@Composable
fun FanCashItemComponent(
    item: FanCashItemViewData,
    modifier: Modifier = Modifier,
    itemSelected: () -> Unit
) {
    // Modifier order matters here. Background and clickable come before padding, so the gradient
    // and the tap target cover the full card including its 16/12 dp inset, while only the content
    // is pushed inward.
    Row(
        modifier = modifier
            .fillMaxWidth(1f)
            .wrapContentHeight()
            .background(
                brush = Brush.linearGradient(
                    colors = listOf(
                        colorOfOrDefault("#9D2EFF", Color.Black),
                        colorOfOrDefault("#3818B2", Color.Black),
                    )
                ),
                shape = RoundedCornerShape(size = 8.dp)
            )
            .clickable {
                itemSelected.invoke()
            }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The flag is pinned to the top of the row, so beside multi-line text it lines up with the
        // first line, while the chevron stays vertically centered.
        Box(
            modifier = Modifier
                .size(24.dp)
                .clip(CircleShape)
                .align(Alignment.Top),
        ) {
            val tint = MaterialTheme.colors.neutral
            // SrcIn keeps only the drawable's alpha shape and fills it with the theme's neutral
            // color, replacing the flag's own colors.
            val colorFilter = BlendModeColorFilter(tint, BlendMode.SrcIn)

            Image(
                painter = painterResource(Res.drawable.ic_fanatics_flag),
                contentDescription = "Fanatics flag",
                colorFilter = colorFilter,
                contentScale = ContentScale.Fit,
                modifier = Modifier
                    .size(24.dp),
            )
        }
        // A null text renders as an empty string, so the row layout stays the same. Unbounded
        // maxLines lets the text wrap. weight(1f) with the 24 dp end padding keeps the chevron at
        // the right edge with a gap.
        Text(
            text = item.text ?: "",
            color = MaterialTheme.colors.primary,
            style = commonStyle(Typography.P2),
            overflow = TextOverflow.Ellipsis,
            maxLines = Int.MAX_VALUE,
            modifier = Modifier
                .padding(start = 12.dp, end = 24.dp)
                .weight(1f)
        )
        Image(
            painter = painterResource(Res.drawable.ic_fancash_chevron),
            contentDescription = "FanCash Chevron Icon",
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .size(12.dp)
        )
    }
}
