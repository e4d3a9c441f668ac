package com.welbezo.shared.ui.marquee

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import com.welbezo.shared.commondiscoverui.discover.marqueeCard.MarqueeBackground
import com.welbezo.shared.ui.extensions.colorOfOrDefault
import com.welbezo.shared.utils.rememberSvgPainter

/**
 * Applies an [MarqueeBackground] to a modifier based on its type. Supports both single color
 * backgrounds and background URLs.
 *
 * @param background The background configuration to apply
 * @return A modifier with the appropriate background styling
 */
@Composable
internal fun Modifier.marqueeBackground(background: MarqueeBackground): Modifier =
    when (background) {
        is MarqueeBackground.SingleColorBackground ->
            this.background(
                background.color.colorOfOrDefault(
                    default = Color.DarkGray,
                ),
                shape = RectangleShape,
            )
        is MarqueeBackground.BackgroundUrl -> {
            // The painter is created from the URL, so the background depends on that image
            // loading.
            val painter = rememberSvgPainter(background.url)
            // FillBounds stretches the image to this modifier's exact size, without keeping its
            // aspect ratio.
            this.paint(
                painter,
                alignment = Alignment.TopCenter,
                contentScale = ContentScale.FillBounds,
            )
        }
    }
