/*
 * Renders casino content cards in Compose from ContainerWidgetViewData. The public overload either
 * lays out every card in a horizontally scrolling row, sizing each from ComponentSizeUtil for
 * LIST_ARCADE tiles at the current screen width, or shows only the first card at full width. Both
 * paths hand each card to the private overload, which stacks an optional background image under a
 * column of logo, title, description and an optional button. Every link open goes through the
 * caller's callback, and whether the whole card or only its button reacts to taps depends on
 * whether the data carries a button.
 */
package com.welbezo.shared.cards

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.welbezo.shared.Gray875
import com.welbezo.shared.commonStyle
import com.welbezo.shared.neutral
import com.welbezo.shared.casino.model.ContainerWidgetViewData
import com.welbezo.shared.casino.model.TileTypeViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.extensions.colorOfOrDefault
import com.welbezo.shared.utils.SpaceFiller
import com.welbezo.shared.utils.getScreenSizeInfo

/**
 * Shared casino content card component.
 *
 * @param casinoCardItemsViewData List of ContainerWidgetViewData objects to display
 * @param isStacked Whether to display all cards in a horizontally scrolling row or only the first card
 * @param horizontalPadding The horizontal padding to apply to the card container
 * @param onContentCardCtaClicked Callback when a card or its CTA (Call to Action) button is clicked, passes the target URL
 */

private const val CARD_HEIGHT = 258
/**
 * Also reused below as the logo's bottom padding, so changing the corner radius shifts the logo
 * too.
 */
private const val CARD_CORNER_RADIUS = 8

/**
 * Overload resolution picks this list-taking version or the private single-card version by
 * parameter types, so both share one name.
 */
@Composable
fun CasinoContentCardContainer(
    casinoCardItemsViewData: List<ContainerWidgetViewData>,
    isStacked: Boolean,
    horizontalPadding: Int,
    onContentCardCtaClicked: (targetURL: String) -> Unit,
) {
    // Read on every recomposition and used as the remember key below, so the tile size is
    // recomputed only when the width changes.
    val screenWidth = getScreenSizeInfo().wDP

    if (isStacked) {
        // LIST_ARCADE is passed for every stacked card, so stacked cards take the arcade list tile
        // size rather than the row's own dimensions.
        val smallTileSize = remember(screenWidth) {
            ComponentSizeUtil.getImageSize(
                TileTypeViewData.LIST_ARCADE,
                screenWidth,
            )
        }
        Row(
            modifier = Modifier
                .semantics {
                    // Only the stacked row carries this test tag; the single-card branch sets
                    // none.
                    testTag = CASINO_CONTENT_CARD_CONTAINER
                }
                .padding(horizontal = horizontalPadding.dp)
                .height(CARD_HEIGHT.dp)
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Each card gets the fixed tile width and a height capped at the tile height, while
            // the row is held at CARD_HEIGHT; an empty list still yields an empty, scrollable row
            // 258dp tall.
            casinoCardItemsViewData.forEach { card ->
                CasinoContentCardContainer(
                    data = card,
                    onContentCardCtaClicked = onContentCardCtaClicked,
                    modifier = Modifier
                        .width(smallTileSize.width)
                        .heightIn(max = smallTileSize.height),
                )
            }
        }
    } else {
        // An empty list draws nothing here, and any items after the first are ignored.
        casinoCardItemsViewData.firstOrNull()?.let { item ->
            CasinoContentCardContainer(
                data = item,
                onContentCardCtaClicked = onContentCardCtaClicked,
                modifier = Modifier
                    .padding(horizontal = horizontalPadding.dp)
                    .fillMaxWidth()
                    .height(CARD_HEIGHT.dp),
            )
        }
    }
}

@Composable
private fun CasinoContentCardContainer(
    data: ContainerWidgetViewData,
    onContentCardCtaClicked: (targetURL: String) -> Unit,
    modifier: Modifier,
) {
    // A blank hex falls back to Gray875; a non-blank hex is handed to colorOfOrDefault with
    // Color.Black as its fallback.
    val backgroundColor = if (data.backgroundColorHex.isBlank()) {
        Gray875
    } else {
        colorOfOrDefault(data.backgroundColorHex, Color.Black)
    }

    // Card-level tap: tap anywhere opens cardTapLink when we have a link and no CTA button.
    // When button != null, only button tap opens link (entire card is not clickable).
    val cardTapLink = data.cardTapLink?.takeIf { it.isNotBlank() }
    // For example, button null with link "x" makes the whole card tappable; any non-null button
    // turns card taps off, whatever the link.
    val hasCardTapOpenLink = data.button == null && !cardTapLink.isNullOrBlank()

    Box(
        modifier = modifier
            .clip(RoundedCornerShape(CARD_CORNER_RADIUS.dp))
            .background(backgroundColor)
            .then(
                if (hasCardTapOpenLink) {
                    // The let re-checks the captured nullable value even though hasCardTapOpenLink
                    // already guarantees a non-blank link on this path.
                    Modifier.clickable(onClick = {
                        cardTapLink?.let { onContentCardCtaClicked(it) }
                    })
                } else {
                    Modifier
                }
            ),
    ) {
        // Drawn first so it sits under the Column in the Box; FillBounds stretches it to the
        // card's size without keeping the aspect ratio, and with no URL only the background color
        // shows.
        data.backgroundImageUrl?.let { bgUrl ->
            AsyncImage(
                modifier = Modifier.fillMaxSize(),
                model = ImageRequest.Builder(LocalContext.current)
                    .data(bgUrl)
                    .build(),
                contentDescription = null,
                contentScale = ContentScale.FillBounds,
            )
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp)
                .padding(top = 24.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // size(24) then padding(bottom) leaves a 24 by 16 dp area for the image, which Fit
            // scales into without cropping.
            if (!data.logoURL.isNullOrBlank()) {
                AsyncImage(
                    modifier = Modifier
                        .size(24.dp)
                        .padding(bottom = CARD_CORNER_RADIUS.dp),
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(data.logoURL)
                        .build(),
                    contentDescription = null,
                    contentScale = ContentScale.Fit,
                )
            }
            // Title is cut at 2 lines and description at 4, which keeps the text within the
            // fixed-height card.
            Text(
                modifier = Modifier.padding(bottom = 4.dp),
                text = data.title,
                color = MaterialTheme.colors.neutral,
                style = commonStyle(Typography.H5_Strong),
                maxLines = 2,
            )
            Text(
                modifier = Modifier.padding(bottom = 16.dp),
                text = data.description,
                color = MaterialTheme.colors.neutral,
                style = commonStyle(Typography.P3),
                maxLines = 4,
            )
            SpaceFiller()
            // The button shows only when both button and cardTapLink are non-null. A button with a
            // null or blank link draws nothing, and the card still isn't clickable because button is set.
            data.button
                ?.let { buttonViewData ->
                    cardTapLink?.let { cardTapLink ->
                        CommonButtonViewDataComponent(
                            buttonViewData,
                            Modifier.padding(bottom = 16.dp),
                        ) {
                            // The button opens the card's tap link rather than any link of its
                            // own, so the button and the card share one target.
                            onContentCardCtaClicked(cardTapLink)
                        }
                    }
                }
        }
    }
}

/**
 * Test tag applied to the stacked row of cards.
 */
private const val CASINO_CONTENT_CARD_CONTAINER = "casino_content_card_container"
