/*
 * Renders an optional title above a horizontally scrolling, snapping row of promo cards, each
 * showing an image or a plain colored card with text laid over it in one of four layouts.
 * CommonPromoComponent works out one card size from the screen width and the narrowest offer, then
 * hands every offer to CommonPromoView. CommonPromoView draws the background, picks a private
 * layout function by offer type and adds an optional selection toggle. Clicks and toggle changes
 * are never handled here: the offer's own action values go back through the caller's lambdas, and
 * nothing fires when an offer has no action.
 */
package com.welbezo.shared.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.svg.SvgDecoder
import com.welbezo.shared.commonui.components.promos.CommonOfferContainerViewData
import com.welbezo.shared.commonui.components.promos.CommonOfferViewData
import com.welbezo.shared.core.extensions.isNotNullOrBlank
import com.welbezo.shared.neutral
import com.welbezo.shared.ui.components.buttons.IconToggleButtonComponent
import com.welbezo.shared.ui.components.icons.IconView
import com.welbezo.shared.ui.components.text.CommonHtmlTextComponent
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.extensions.colorOfOrDefault
import com.welbezo.shared.ui.extensions.colorOfOrUnspecified
import com.welbezo.shared.utils.getScreenSizeInfo

/**
 * onPromoCheckChanged defaults to a no-op, so callers whose offers have no toggles can leave it
 * out. Every card gets the same width and height, taken from the narrowest offer's proportions, so
 * offers with other aspect ratios are stretched to that one shape.
 */
@Composable
fun <CLICK_ACTION, CHECK_CHANGE_ACTION> CommonPromoComponent(
    modifier: Modifier = Modifier,
    viewData: CommonOfferContainerViewData<CLICK_ACTION, CHECK_CHANGE_ACTION>,
    onPromoClicked: (CLICK_ACTION) -> Unit,
    onPromoCheckChanged: (CHECK_CHANGE_ACTION, Boolean) -> Unit = { _, _ -> }
) {
    val horizontalPadding = 16.dp
    val lazyListState = rememberLazyListState()
    val itemSpacing = 8.dp
    Column(
        // Widen the content by the horizontal padding on both sides so the row can scroll edge to edge
        modifier = modifier.layout { measurable, constraints ->
            val placeable = measurable.measure(
                constraints.offset(horizontal = horizontalPadding.roundToPx() * 2)
            )
            // Reporting the width minus both paddings leaves the parent's layout unchanged, while
            // the placement at minus one padding lets the child draw past each edge. For example,
            // with a 16dp padding of 40px and a 360px limit, the child is measured up to 440px,
            // reported as 360px and placed at -40px.
            layout(placeable.width - horizontalPadding.roundToPx() * 2, placeable.height) {
                placeable.place(-horizontalPadding.roundToPx(), 0)
            }
        },
        verticalArrangement = Arrangement.spacedBy(itemSpacing)
    ) {
        // The title needs its own horizontal padding because the widened Column would otherwise
        // push it to the screen edges.
        viewData.title?.let {
            CommonTextItemComponent(
                it,
                Modifier.padding(horizontal = horizontalPadding)
            )
        }
        if (viewData.offers.isNotEmpty()) {
            // The 32 taken off the screen width in dp equals twice horizontalPadding.
            val screenWidth = getScreenSizeInfo().wDpAsInt - 32

            // Each branch yields a target card width and the reference width it must scale from.
            // With several offers the target is 85% of the width, so the next card shows at the
            // edge. A single Carousel offer also uses 85%, and every other single type uses the
            // full width.
            val (containerWidth, smallest) = when (viewData.offers.size > 1) {
                true -> {
                    val largeWidth = (screenWidth * .85f).toDouble()
                    val smallestCompatibleWidth = viewData.offers.minOf { it.dimensions.width }
                    largeWidth to smallestCompatibleWidth
                }

                else -> {
                    val offer = viewData.offers.firstOrNull() ?: return@Column
                    val maxWidth = when (offer) {
                        is CommonOfferViewData.Carousel -> (screenWidth * .85f).toDouble()
                        is CommonOfferViewData.Full,
                        is CommonOfferViewData.Slim,
                        is CommonOfferViewData.Toast -> screenWidth.toDouble()
                    }
                    maxWidth to offer.dimensions.width
                }
            }

            // For example, a 360dp screen gives 328, and 85% of that is 278.8. With offers 300 and
            // 250 wide, the scale is 278.8 / 250 = 1.1152.
            val scaleNeededToReachMaxWidth = (containerWidth / smallest)

            // When widths tie, minBy keeps the first such offer.
            val smallestOfferWidthIndex = viewData.offers.withIndex().minBy {
                it.value.dimensions.width
            }.index

            // The width works out to the target width itself, and the height keeps the narrowest
            // offer's ratio. Continuing the example, a 250 by 100 offer becomes 278.8 by 111.52
            // dp.
            val dividedWidth = viewData.offers[smallestOfferWidthIndex].dimensions.width * scaleNeededToReachMaxWidth
            val dividedHeight = viewData.offers[smallestOfferWidthIndex].dimensions.height * scaleNeededToReachMaxWidth
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                state = lazyListState,
                horizontalArrangement = Arrangement.spacedBy(itemSpacing),
                flingBehavior = rememberSnapFlingBehavior(lazyListState = lazyListState)
            ) {
                // This 8dp spacer plus the row's 8dp spacing puts the first card 16dp in, in line
                // with the padded title. The matching spacer at the end does the same after the
                // last card.
                item {
                    Spacer(modifier = Modifier.width(8.dp))
                }
                // The key joins the offer id with its position in the list.
                items(
                    count = viewData.offers.size,
                    key = { viewData.offers[it].id + it }
                ) { index ->
                    val data = viewData.offers[index]
                    CommonPromoView(
                        modifier = Modifier
                            .width(dividedWidth.dp)
                            .height(dividedHeight.dp),
                        viewData = data,
                        onPromoClicked = onPromoClicked,
                        onPromoCheckChanged = onPromoCheckChanged
                    )
                }
                item {
                    Spacer(modifier = Modifier.width(8.dp))
                }
            }
        }
    }
}

/**
 * The card is clickable only when the offer has a clickAction. The caller's modifier comes after
 * clip and clickable, so the size it sets also bounds the rounded clip and the touch area.
 */
@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
@Composable
fun <CLICK_ACTION, CHECK_CHANGE_ACTION> CommonPromoView(
    modifier: Modifier = Modifier,
    viewData: CommonOfferViewData<CLICK_ACTION, CHECK_CHANGE_ACTION>,
    onPromoClicked: (CLICK_ACTION) -> Unit,
    onPromoCheckChanged: (CHECK_CHANGE_ACTION, Boolean) -> Unit
) {
    val cornerRadius = 8.dp
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(cornerRadius))
            .clickable(enabled = viewData.clickAction != null) {
                viewData.clickAction?.let { onPromoClicked(it) }
            }
            .then(modifier)
    ) {
        // Leave room around the content for the selection toggle
        val imagePadding = if (viewData.selected != null) 6 else 0
        // A border is drawn only when the offer gives a border color. The theme's neutral color is
        // passed as the default to colorOfOrDefault.
        val borderModifier = viewData.borderColor?.let { borderColor ->
            Modifier.border(
                2.dp,
                colorOfOrDefault(borderColor, MaterialTheme.colors.neutral),
                RoundedCornerShape(cornerRadius)
            )
        } ?: Modifier
        // A null or blank URL counts as no image, so the plain colored Box is drawn instead.
        val imageUrl = viewData.imageUrl.takeIf { it.isNotNullOrBlank() }

        imageUrl?.let {
            // The SVG decoder lets vector images load as well as bitmaps. The request uses
            // viewData.imageUrl, which is the same value just checked.
            val request = ImageRequest.Builder(LocalContext.current)
                .data(viewData.imageUrl)
                .crossfade(true)
                .decoderFactory(SvgDecoder.Factory())
                .build()
            // Placeholder and error paint the same color as the no-image fallback, so loading and
            // failed cards look alike. FillBounds stretches the image to the card without keeping
            // its ratio. Padding, then clip, then border makes the border follow the inset rounded
            // shape.
            Image(
                painter = rememberAsyncImagePainter(
                    model = request,
                    placeholder = ColorPainter("#313131".colorOfOrUnspecified()),
                    error = ColorPainter("#313131".colorOfOrUnspecified()),
                    contentScale = ContentScale.FillBounds
                ),
                contentDescription = "Promo image",
                modifier = Modifier
                    .fillMaxSize()
                    .padding(imagePadding.dp)
                    .clip(RoundedCornerShape(cornerRadius))
                    .then(borderModifier)
            )
        } ?: Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(imagePadding.dp)
                .clip(RoundedCornerShape(cornerRadius))
                .background(
                    colorOfOrDefault(
                        viewData.backgroundColor ?: "",
                        "#313131".colorOfOrUnspecified()
                    )
                )
                .then(borderModifier)
        )

        // Carousel and Full pass the click action to their HTML subtitle, so tapping text there
        // fires the same action as the card. Slim and Toast rely on the card's own click.
        when (viewData) {
            is CommonOfferViewData.Carousel -> CommonPromoViewCarousel(
                carousel = viewData,
                onClick = { viewData.clickAction?.let { onPromoClicked(it) } }
            )
            is CommonOfferViewData.Full -> CommonPromoViewFull(
                full = viewData,
                onClick = { viewData.clickAction?.let { onPromoClicked(it) } }
            )
            is CommonOfferViewData.Slim -> CommonPromoViewSlim(slim = viewData)
            is CommonOfferViewData.Toast -> CommonPromoViewToast(toast = viewData)
        }
        // The toggle shows only when selected is non-null. Turning off minimum interactive size
        // enforcement keeps the toggle at its own size in the top-end corner instead of padding it
        // to the Material touch size.
        viewData.selected?.let { selected ->
            CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                val promoCheckMod = Modifier.align(Alignment.TopEnd)

                // A toggle change reaches the caller only when the offer has a checkChangeAction.
                IconToggleButtonComponent(promoCheckMod, selected) { checked ->
                    viewData.checkChangeAction?.let { onPromoCheckChanged(it, checked) }
                }
            }
        }
    }
}

/**
 * Carousel and Full differ only in end padding, 40dp here against 80dp for Full, which keeps text
 * clear of the right side of the card.
 */
@Composable
private fun <CLICK_ACTION, CHECK_CHANGE_ACTION> CommonPromoViewCarousel(
    carousel: CommonOfferViewData.Carousel<CLICK_ACTION, CHECK_CHANGE_ACTION>,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .padding(vertical = 12.dp)
            .padding(start = 16.dp)
            .padding(end = 40.dp)
    ) {
        carousel.title?.let {
            CommonTextItemComponent(it)
        }
        carousel.subtitle?.let {
            CommonHtmlTextComponent(it.htmlText, onClick = onClick)
        }
    }
}

@Composable
private fun <CLICK_ACTION, CHECK_CHANGE_ACTION> CommonPromoViewFull(
    full: CommonOfferViewData.Full<CLICK_ACTION, CHECK_CHANGE_ACTION>,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .padding(vertical = 12.dp)
            .padding(start = 16.dp)
            .padding(end = 80.dp)
    ) {
        full.title?.let {
            CommonTextItemComponent(it)
        }
        full.subtitle?.let {
            CommonHtmlTextComponent(it.htmlText, onClick = onClick)
        }
    }
}

@Composable
private fun <CLICK_ACTION, CHECK_CHANGE_ACTION> CommonPromoViewSlim(
    slim: CommonOfferViewData.Slim<CLICK_ACTION, CHECK_CHANGE_ACTION>
) {
    // Title and cta share the row 70/30 by weight. If one of them is null, the other takes the
    // whole row, because weights split only among the children that are present.
    Row(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        slim.title?.let {
            CommonTextGroupComponent(
                it,
                Modifier.weight(0.7f)
            )
        }
        slim.cta?.let {
            CommonTextGroupComponent(
                it,
                Modifier
                    .weight(0.3f)
                    .padding(start = 8.dp)
            )
        }
    }
}

@Composable
private fun <CLICK_ACTION, CHECK_CHANGE_ACTION> CommonPromoViewToast(
    toast: CommonOfferViewData.Toast<CLICK_ACTION, CHECK_CHANGE_ACTION>
) {
    // Toast always shows its title, end icon, subtitle and label, since none of them is
    // null-checked here.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .padding(vertical = 12.dp)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            CommonTextGroupComponent(
                toast.title
            )
            IconView(toast.endIcon)
        }

        // With no start icon or padding, both values fall back to 0.0 and the second line is not
        // indented. For example, a 20-wide icon with 8 padding gives a 28dp indent.
        val startIconWidth = toast.title.startIcon?.dimensions?.width ?: 0.0
        val iconPadding = toast.title.iconTextPadding ?: 0.0

        // Align the second line with the title text, past its start icon
        Row(
            modifier = Modifier.padding(start = (startIconWidth + iconPadding).dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            CommonTextItemComponent(
                toast.subtitle
            )

            CommonTextGroupComponent(
                toast.label
            )
        }
    }
}
