/*
 * Draws a full-width call-to-action card of fixed height, with its background drawable painted
 * across the whole box and the message text from the view data centred over it both ways.
 */
package com.welbezo.shared.components.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.welbezo.shared.commonStyle
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.eventdetail.CtaViewData
import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.cta_card_background
import org.jetbrains.compose.resources.painterResource

@Composable
fun CTACard(
    ctaViewData: CtaViewData,
    modifier: Modifier = Modifier,
    ) {
    // The 224dp height does not change with the text length, and FillBounds stretches the image to
    // that box without keeping its aspect ratio.
    Box(
        modifier = modifier
            .height(224.dp)
            .fillMaxWidth(1f)
            .paint(
                painterResource(Res.drawable.cta_card_background),
                contentScale = ContentScale.FillBounds
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The Row fills the whole box, so its centre arrangement and vertical centring put the
        // text in the middle. The box's TopStart alignment only places the Row itself.
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The string is read through three nested text properties of the message, and Center
            // alignment also centres any wrapped lines.
            Text(
                text = ctaViewData.message.text.text,
                style = commonStyle(Typography.P2),
                textAlign = TextAlign.Center
            )
        }
    }
}
