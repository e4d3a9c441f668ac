/*
 * Draws a switcher header: a small rounded handle bar centered at the top, above a row that holds
 * an optional SVG icon, a one-line title and a close button that calls onBack.
 * SwitcherHeaderComponent builds the frame and the row, and hands the icon and title to
 * SwitcherHeaderTitleComponent, whose output lands directly inside that row.
 */
package com.welbezo.shared.header

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.ic_close
import org.jetbrains.compose.resources.painterResource
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.svg.SvgDecoder
import com.welbezo.shared.cards.models.CardHeaderViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.white55

// Close icon shown in the switcher header
internal val closeIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(Res.drawable.ic_close),
        contentDescription = "Close Icon",
        modifier = Modifier.size(32.dp),
        tint = Color.White,
    )
}

@Composable
fun SwitcherHeaderComponent(
    headerItem: CardHeaderViewData.SwitcherHeader,
    modifier: Modifier = Modifier,
    onBack: () -> Unit
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Handle bar, 32 by 4 dp, stacked over the row by the outer Box; RoundedCornerShape(50)
        // means 50 percent corners, so the bar's ends are fully round.
        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .width(32.dp)
                .height(4.dp)
                .background(color = white55, shape = RoundedCornerShape(50))
                .padding(bottom = 16.dp)
        )
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Modifier.weight(1f) is built in this Row's scope and reaches only the title Column,
            // so the title takes the leftover width and pushes the close button to the row's end.
            SwitcherHeaderTitleComponent(headerItem.iconUrl, headerItem.title, modifier = Modifier.weight(1f))
            // Each tap calls onBack.
            IconButton(
                onClick = { onBack() },
                modifier = Modifier
                    .padding(4.dp)
            ) {
                closeIcon()
            }
        }
    }
}

@Composable
fun SwitcherHeaderTitleComponent(iconUrl: String?, data: TextItemViewData?, modifier: Modifier = Modifier) {
    // With no URL, no icon is drawn; otherwise the image is decoded as SVG and capped at 45 by 24
    // dp, sitting in the caller's row before the title.
    iconUrl?.let {
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(it)
                .decoderFactory(SvgDecoder.Factory())
                .build(),
            contentDescription = "",
            modifier = Modifier
                .widthIn(max = 45.dp)
                .heightIn(max = 24.dp),
            alignment = Alignment.Center)
    }

    // With null data, no Column is emitted, so nothing carries the weight and the close button
    // follows the icon directly.
    data?.let {
        Column(
            modifier = modifier.padding(start = 4.dp)
        ) {
            // The title is kept to one line and cut with an ellipsis when it is too long.
            CommonTextItemComponent(data, overflow = TextOverflow.Ellipsis, maxLines = 1)
        }
    }

}
