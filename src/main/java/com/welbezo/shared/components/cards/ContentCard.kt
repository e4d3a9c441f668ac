/*
 * Renders a tappable, rounded content card from a CardsViewData.ContentCard. ContentCard fixes the
 * card's height from its CommonCardSize and draws an optional cropped background image. On top of
 * the image, anchored bottom-start, it places a text layout chosen by that size. The extra-small
 * layout uses only LinkText, while the others combine TitleWithDescription and LinkText, and both
 * helpers skip any text that is null or blank. Taps reach itemSelected only when the card's tap
 * action is not NoAction.
 */
package com.welbezo.shared.components.cards

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.welbezo.shared.Gray875
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.cards.CommonCardSize
import com.welbezo.shared.core.cards.ContentCardViewData
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.icons.Chevron
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.extensions.colorOf
import com.welbezo.shared.ui.extensions.colorOfOrDefault

/**
 * Content heights in dp for each CommonCardSize, read only by contentCardHeight, which sets the
 * fixed height of the inner box.
 */
const val DESIGN_CARD_CONTENT_HEIGHT_XSMALL = 40
const val DESIGN_CARD_CONTENT_HEIGHT_SMALL = 120
const val DESIGN_CARD_CONTENT_HEIGHT_MEDIUM= 210
const val DESIGN_CARD_CONTENT_HEIGHT_LARGE = 260

@Composable
fun ContentCard(
    card: CardsViewData.ContentCard,
    modifier: Modifier = Modifier,
    itemSelected: (ScreenInputAction) -> Unit
) {
    // When colorOf returns null, the card falls back to Gray875.
    val backgroundColor = colorOf(card.viewData.backgroundColorHex) ?: Gray875
    // The clip comes before background and clickable, so the image, the fill and the press ripple
    // all stay inside the 8 dp rounded corners. The first argument to clickable is its enabled
    // flag, so a NoAction card ignores taps.
    Box(
        modifier =
            modifier
                .clip(RoundedCornerShape(8.dp))
                .background(backgroundColor, RoundedCornerShape(8.dp))
                .clickable(card.cardTapAction != ScreenInputAction.NoAction) { itemSelected(card.cardTapAction) },
    ) {
        // This fixed-height box gives the card its height, because the outer box just wraps it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(contentCardHeight(card.viewData.cardSize).dp)
        ) {
            // background image
            card.viewData.backgroundImageUrl?.let {
                // Crop scales the image to cover the whole box. With TopCenter alignment, the top
                // edge is kept and any overflow is trimmed from the bottom or evenly from the
                // sides.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current).data(it).build(),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth().fillMaxHeight(),
                    alignment = Alignment.TopCenter,
                    contentScale = ContentScale.Crop
                )
            }

            // Composed after the image, so the text draws over it, pinned to the bottom-left of
            // the card.
            Box(
                modifier = Modifier.align(Alignment.BottomStart)
            ) {
                when (card.viewData.cardSize) {
                    CommonCardSize.XSMALL -> ExtraSmallContentCard(card.viewData, Modifier.fillMaxWidth())
                    CommonCardSize.SMALL -> SmallContentCard(card.viewData, Modifier.fillMaxWidth())
                    // MEDIUM and LARGE share one layout and differ only in height, 210 dp against
                    // 260 dp.
                    CommonCardSize.MEDIUM -> MediumPlusContentCard(card.viewData, Modifier.fillMaxWidth())
                    CommonCardSize.LARGE -> MediumPlusContentCard(card.viewData, Modifier.fillMaxWidth())
                }
            }
        }
    }
}

/**
 * Returns a Float so the caller can apply .dp; for example, SMALL gives 120f, which becomes
 * 120.dp.
 */
private fun contentCardHeight(size: CommonCardSize): Float {
    return when (size) {
        CommonCardSize.XSMALL -> DESIGN_CARD_CONTENT_HEIGHT_XSMALL.toFloat()
        CommonCardSize.SMALL -> DESIGN_CARD_CONTENT_HEIGHT_SMALL.toFloat()
        CommonCardSize.MEDIUM -> DESIGN_CARD_CONTENT_HEIGHT_MEDIUM.toFloat()
        CommonCardSize.LARGE -> DESIGN_CARD_CONTENT_HEIGHT_LARGE.toFloat()
    }
}

@Composable
private fun ExtraSmallContentCard(
    data: ContentCardViewData,
    modifier: Modifier = Modifier
) {
    // The extra-small card shows only the link. Of its 40 dp height, 24 dp goes to vertical
    // padding, leaving 16 dp for the text row.
    Box(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 12.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        LinkText(
            data = data.linkText,
            showCaret = data.showCaret
        )
    }
}

@Composable
private fun MediumPlusContentCard(
    data: ContentCardViewData,
    modifier: Modifier = Modifier
) {
    // There is no spacer here, so the link follows the description directly and the whole block
    // hugs the bottom of the card.
    Column(
        modifier = modifier.padding(16.dp)
    ) {
        TitleWithDescription(
            title = data.title,
            description = data.description
        )
        LinkText(
            data = data.linkText,
            showCaret = data.showCaret
        )
    }
}

@Composable
private fun SmallContentCard(
    data: ContentCardViewData,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(16.dp)
    ) {
        TitleWithDescription(
            title = data.title,
            description = data.description
        )
        // The weighted spacer takes whatever height is left within the 120 dp bound. This keeps
        // the title at the top and pushes the link to the bottom edge.
        Spacer(modifier = Modifier.weight(1f, fill = true))
        LinkText(
            data = data.linkText,
            showCaret = data.showCaret
        )
    }
}

@Composable
private fun TitleWithDescription(
    title: TextItemViewData?,
    description: TextItemViewData?,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        // A blank or null title or description is skipped entirely. The title is cut to one line
        // and the description to three, both ending in an ellipsis.
        title?.text?.takeIf(String::isNotBlank)?.let {
            CommonTextItemComponent(title, overflow = TextOverflow.Ellipsis, maxLines = 1)
        }
        description?.text?.takeIf(String::isNotBlank)?.let {
            CommonTextItemComponent(description, overflow = TextOverflow.Ellipsis, maxLines = 3)
        }
    }
}

@Composable
private fun LinkText(
    data: TextItemViewData?,
    showCaret: Boolean,
    modifier: Modifier = Modifier
) {
    // The whole row, caret included, is omitted unless the text is non-blank, so showCaret alone
    // never draws a lone chevron.
    data?.takeIf {
        it.text?.isNotBlank() == true
    }?.let { it ->
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            CommonTextItemComponent(it, overflow = TextOverflow.Ellipsis, maxLines = 1)
            if (showCaret) {
                // The caret takes the link's text color and falls back to white.
                val tintColor = colorOfOrDefault(it.textColor, Color.White)
                Image(
                    imageVector = Chevron.right,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    colorFilter = ColorFilter.tint(tintColor)
                )
            }
        }
    }
}
