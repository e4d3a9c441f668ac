/*
 * Draws a 40dp rounded pill holding an optional 24dp-wide icon and a one-line title. Each part is
 * shown only when its string is not blank. A tap passes the supplied action to itemSelected and
 * then logs a category-tap event tagged "LOBBY". Colours depend on the selected flag.
 */
package com.welbezo.shared.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.welbezo.shared.casinoanalytics.CasinoAnalyticsService
import com.welbezo.shared.commonStyle
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.gray875
import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.logo
import org.jetbrains.compose.resources.painterResource

@Composable
fun CategoryNavigationPill(
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    itemSelected: (ScreenInputAction) -> Unit,
    itemClickedAction: ScreenInputAction,
    title: String,
    imageUrl: String
) {
    // The colours swap with `selected`: when selected, gray875 text sits on a transparent
    // background; otherwise gray875 fills the background and the text is white.
    val (textColor, backgroundColor) = if (selected) {
        gray875 to Color.Transparent
    } else {
        Color.White to gray875
    }
    // One shape instance serves both the background and the clip, so the fill and the touch ripple
    // share the same rounded corners.
    val shape = RoundedCornerShape(20.dp)
    val analyticsService = CasinoAnalyticsService.get()
    // The selection callback runs first and analytics second.
    val onClick = {
        itemSelected(itemClickedAction)
        analyticsService.trackCategoryTapped(title, "LOBBY")
    }
    // Background and clip come before clickable so the ripple is cut to the rounded shape. Height
    // and padding come after it, so the whole 40dp pill, padding included, takes taps.
    Row(
        modifier = modifier
            .testTag("category_navigation_component")
            .background(
                color = backgroundColor,
                shape = shape
            )
            .clip(shape)
            .clickable(onClick = onClick)
            .height(40.dp)
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A blank URL drops both the icon and its spacer, so the title starts right after the 12dp
        // padding.
        if (imageUrl.isNotBlank()) {
            // With 6dp padding top and bottom inside the 40dp row, the icon gets at most 28dp of
            // height, and Fit scales it within 24dp by 28dp without cropping.
            AsyncImage(
                model = getCasinoCoilImageRequest(imageUrl, LocalContext.current),
                contentDescription = title,
                modifier = Modifier
                    .padding(vertical = 6.dp)
                    .width(24.dp)
                    .align(Alignment.CenterVertically),
                placeholder = painterResource(Res.drawable.logo),
                error = painterResource(Res.drawable.logo),
                contentScale = ContentScale.Fit,
            )
            // Together with the row's 4dp spacedBy on each side, this gives 10dp between the icon
            // and the title.
            Spacer(modifier = Modifier.width(2.dp))
        }
        // If the title and URL are both blank, the pill is empty and only 24dp wide from its
        // horizontal padding.
        if (title.isNotBlank()) {
            Text(
                modifier = Modifier.align(Alignment.CenterVertically),
                text = title,
                color = textColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = commonStyle(Typography.P2_Strong)
            )
        }

    }
}
