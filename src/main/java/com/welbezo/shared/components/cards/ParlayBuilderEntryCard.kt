/*
 * Layers a background under one of two layouts inside a rounded, clickable box. Both layouts reuse
 * the same helpers, a pair of fixed-size logo slots and a column of optional titles. They differ
 * only in axis, padding and logo size: a centred column with 40 dp logos, or a row with 24 dp
 * logos beside the titles. The background is sized to whatever the chosen layout measures, so the
 * content, not the background, sets the card's height.
 */
package com.welbezo.shared.components.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.svg.SvgDecoder
import com.welbezo.shared.Margins
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.commonmarketui.model.parlayBuilder.ParlayBuilderEntryCardBackground
import com.welbezo.shared.commonmarketui.model.parlayBuilder.ParlayBuilderEntryCardParticipant
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.cards.CommonCardSize
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.extensions.toColor

/**
 * Entry point into the parlay builder: the card background, the two participants' logos, the card
 * title and the event title. A tap anywhere on the card sends the card's action. Only XSMALL cards
 * use the extra small layout; every other size uses the small layout.
 */
@Composable
fun ParlayBuilderEntryCard(
    card: CardsViewData.ParlayBuilderEntryCard,
    itemSelected: (ScreenInputAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    val viewData = card.viewData
    // clip comes before clickable, so the press indication is also cut to the 8 dp rounded
    // corners. The testTag lets UI tests find this whole tappable area.
    Box(
        modifier
            .clip(RoundedCornerShape(8.dp))
            .clickable { onParlayBuilderEntryAction(itemSelected, card) }
            .testTag("parlay builder entry card content")
    ) {
        // matchParentSize sizes the background to the Box after the layout is measured, so the
        // background never makes the card bigger than its content. It is emitted first so that it
        // draws underneath.
        ParlayBuilderEntryBackground(viewData.cardBackground, Modifier.matchParentSize())
        if (viewData.cardSize == CommonCardSize.XSMALL) {
            ExtraSmallCardLayout(viewData.cardTitle, viewData.eventTitle, viewData.leftParticipant, viewData.rightParticipant)
        } else {
            SmallCardLayout(viewData.cardTitle, viewData.eventTitle, viewData.leftParticipant, viewData.rightParticipant)
        }
    }
}

private fun onParlayBuilderEntryAction(itemSelected: (ScreenInputAction) -> Unit, card: CardsViewData.ParlayBuilderEntryCard) {
    itemSelected(card.action)
}

/**
 * Two colours give a vertical gradient and one colour a plain fill. An image background shows its
 * default colour underneath while the image loads.
 */
@Composable
private fun ParlayBuilderEntryBackground(background: ParlayBuilderEntryCardBackground, modifier: Modifier) {
    when (background) {
        is ParlayBuilderEntryCardBackground.BackgroundColor -> {
            // When toColor yields null the colour falls back to transparent. For example, a null
            // colorOne with a valid colorTwo gives a gradient that fades from transparent into
            // colorTwo.
            val colorOne = background.colorOne.toColor() ?: Color.Transparent
            // A null colorTwo, or one for which toColor yields null, selects the plain fill below.
            val colorTwo = background.colorTwo?.toColor()
            Box(
                if (colorTwo != null) {
                    modifier.background(Brush.verticalGradient(listOf(colorOne, colorTwo)))
                } else {
                    modifier.background(colorOne)
                }
            )
        }

        is ParlayBuilderEntryCardBackground.BackgroundUrl -> Box(
            modifier.background(background.defaultColor.toColor() ?: Color.Transparent)
        ) {
            // Crop fills the card bounds and trims the overflow, keeping the image's aspect ratio.
            // With no content description, accessibility services skip the image.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current).data(background.url).build(),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.matchParentSize(),
            )
        }
    }
}

@Composable
private fun SmallCardLayout(
    cardTitle: TextItemViewData?,
    eventTitle: TextItemViewData?,
    leftParticipant: ParlayBuilderEntryCardParticipant?,
    rightParticipant: ParlayBuilderEntryCardParticipant?,
) {
    Column(
        Modifier.fillMaxWidth().padding(Margins.largeMargin.margin),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(Margins.mediumMargin.margin),
    ) {
        // Logos are 40 dp in the small layout, against 24 dp in the extra small one.
        ParticipantLogos(leftParticipant, rightParticipant, 40)
        BottomStatusRow(cardTitle, eventTitle)
    }
}

@Composable
private fun ExtraSmallCardLayout(
    cardTitle: TextItemViewData?,
    eventTitle: TextItemViewData?,
    leftParticipant: ParlayBuilderEntryCardParticipant?,
    rightParticipant: ParlayBuilderEntryCardParticipant?,
) {
    Row(
        Modifier.fillMaxWidth().padding(Margins.mediumMargin.margin),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Margins.mediumMargin.margin),
    ) {
        ParticipantLogos(leftParticipant, rightParticipant, 24)
        BottomStatusRow(cardTitle, eventTitle)
    }
}

/**
 * A participant without a logo URL leaves its slot empty.
 */
@Composable
private fun ParticipantLogos(
    leftParticipant: ParlayBuilderEntryCardParticipant?,
    rightParticipant: ParlayBuilderEntryCardParticipant?,
    logoSize: Int,
) {
    Row(horizontalArrangement = Arrangement.spacedBy(Margins.smallMargin.margin)) {
        // Both slots are always emitted, even for a null participant, so the right logo keeps its
        // place when the left one is missing.
        listOf(leftParticipant, rightParticipant).forEach { participant ->
            Box(Modifier.size(logoSize.dp)) {
                // SvgDecoder lets Coil decode SVG logo files; the background image request above
                // sets no such decoder.
                participant?.participantLogoUrl?.let { url ->
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(url)
                            .decoderFactory(SvgDecoder.Factory())
                            .build(),
                        contentDescription = null,
                        modifier = Modifier.matchParentSize(),
                    )
                }
            }
        }
    }
}

/**
 * The card title sits above the event title; a missing title is left out.
 */
@Composable
private fun BottomStatusRow(cardTitle: TextItemViewData?, eventTitle: TextItemViewData?) {
    // The titles stack in a Column and are start-aligned inside it, so in the small layout the
    // pair is centred as one block rather than line by line.
    Column {
        cardTitle?.let { CommonTextItemComponent(it) }
        eventTitle?.let { CommonTextItemComponent(it) }
    }
}
