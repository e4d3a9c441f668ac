/*
 * Renders a parlay card in Compose from a ParlayItemViewData: a header, a column of bet legs, and
 * a bottom row with the main odds button and an optional trailing button. ParlayCardComponent lays
 * these parts out and sends every button's action to the caller's buttonPressed callback.
 * ParlayHeader picks a featured image header or a standard badge header, depending on whether the
 * card has a usable image URL. ParlayButton keeps remembered state for an odds-change indicator. A
 * LaunchedEffect keyed on the odds status and the card id sets a green or red border and an arrow
 * icon, then clears them after timed delays, while the market state decides what the button shows.
 */
package com.welbezo.shared.components.cards

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.welbezo.shared.AccentDarkThemeGreen
import com.welbezo.shared.AccentDarkThemeRed
import com.welbezo.shared.BrandRoyalPurple
import com.welbezo.shared.Margins
import com.welbezo.shared.White10Opaque
import com.welbezo.shared.cards.models.CardDimension
import com.welbezo.shared.cards.models.CardLayout
import com.welbezo.shared.cards.models.ParlayBetLegViewData
import com.welbezo.shared.cards.models.ParlayItemViewData
import com.welbezo.shared.cards.models.ParlayOddsViewData
import com.welbezo.shared.commondiscoverui.discover.DiscoverParlayItem.DiscoverParlayMarketState
import com.welbezo.shared.commondiscoverui.discover.DiscoverParlayItem.ParlayOddsStatus
import com.welbezo.shared.commondiscoverui.discover.DiscoverParlayItem.ParlayType
import com.welbezo.shared.commonStyle
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.core.extensions.isNotNullOrBlank
import com.welbezo.shared.neutral
import com.welbezo.shared.ui.components.buttons.ButtonViewDataIcon
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.icons.render
import com.welbezo.shared.ui.components.modifiers.cardLayoutAsDimensions
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.extensions.colorOf
import com.welbezo.shared.utils.SpaceFiller
import com.welbezo.shared.utils.asRoundedCornerShape
import com.welbezo.shared.utils.rememberSvgPainter
import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.ic_odds_down
import com.welbezo.ui_core_components.generated.resources.ic_odds_up
import com.welbezo.ui_core_components.generated.resources.odds_change_indicator
import kotlinx.coroutines.delay
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * The image is scaled to fill the width, so the header's height follows the image's aspect ratio;
 * the text column comes later in the Box and is therefore drawn over the image, centred vertically
 * at the start edge.
 */
@Composable
fun FeaturedParlayHeader(
    featuredImageURL: String,
    titleViewData: TextItemViewData?,
    subTitleViewData: TextItemViewData?,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.CenterStart
    ) {
        // The URL goes to the image loader as given; inside this file it only arrives through
        // ParlayHeader, which passes it only after the isNotNullOrBlank check.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(featuredImageURL)
                .build(),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )

        // The fixed 200dp width keeps the overlaid text to the left part of the image, and each
        // line ellipsizes rather than wrapping past that width.
        Column(
            modifier = Modifier
                .padding(start = Margins.largeMargin.margin)
                .width(200.dp),
            verticalArrangement = Arrangement.Center
        ) {
            titleViewData?.let { CommonTextItemComponent(it, overflow = TextOverflow.Ellipsis) }
            subTitleViewData?.let { CommonTextItemComponent(it, overflow = TextOverflow.Ellipsis) }
        }
    }
}

/**
 * Shows the type badge and the optional bet-count group on one row, then the title; the
 * smallMargin spacing only applies between children that are actually emitted.
 */
@Composable
fun StandardParlayHeader(
    parlayType: ParlayType,
    titleViewData: TextItemViewData?,
    betCountViewData: TextGroupViewData?,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = Margins.largeMargin.margin,
                top = Margins.largeMargin.margin,
                end = Margins.largeMargin.margin,
                bottom = Margins.smallMargin.margin
            ),
        verticalArrangement = Arrangement.spacedBy(Margins.smallMargin.margin, Alignment.CenterVertically)
    ) {
        // The row is capped at 18dp high, so a badge or bet-count group taller than that is
        // constrained to the cap.
        Row(
            modifier = Modifier.heightIn(max = 18.dp),
            horizontalArrangement = Arrangement.spacedBy(Margins.smallMargin.margin, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ParlayCardHeaderBadgeImage(parlayType)
            betCountViewData?.let {
                // Clipping to the shape built from backgroundRadii rounds the corners of the
                // group's own background.
                CommonTextGroupComponent(
                    data = it,
                    modifier = Modifier.clip(it.backgroundRadii.asRoundedCornerShape()),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    singleLine = true
                )
            }
        }
        // A null or blank title emits nothing, so no empty line or extra spacedBy gap is added
        // under the badge row.
        titleViewData?.let {
            if (!it.text.isNullOrBlank()) {
                CommonTextItemComponent(it, overflow = TextOverflow.Ellipsis, maxLines = 1)
            }
        }
    }
}

/**
 * The two headers use different inputs: the featured one ignores parlayType and betCount, and the
 * standard one ignores the subtitle.
 */
@Composable
private fun ParlayHeader(
    parlayType: ParlayType,
    titleViewData: TextItemViewData?,
    subTitleViewData: TextItemViewData?,
    betCountViewData: TextGroupViewData?,
    featuredImageURL: String?,
    modifier: Modifier = Modifier
) {
    // The elvis only triggers when takeIf yields null, because let returns Unit rather than null;
    // a null URL or one rejected by isNotNullOrBlank therefore falls through to
    // StandardParlayHeader.
    featuredImageURL?.takeIf { it.isNotNullOrBlank() }?.let {
        FeaturedParlayHeader(
            featuredImageURL = it,
            titleViewData = titleViewData,
            subTitleViewData = subTitleViewData,
            modifier = modifier
        )
    } ?: StandardParlayHeader(
        parlayType = parlayType,
        titleViewData = titleViewData,
        betCountViewData = betCountViewData,
        modifier = modifier
    )
}

/**
 * Lays out one leg as an optional 16dp logo, a title and a subtitle in a single vertically centred
 * row.
 */
@Composable
private fun ParlayBetLeg(data: ParlayBetLegViewData) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null or blank logo URL skips both the image and its 6dp spacer, so the title starts at
        // the row's edge.
        data.logoURL?.takeIf { it.isNotBlank() }?.let {
            val painter = rememberSvgPainter(it)
            Image(
                painter = painter,
                contentDescription = "Parlay Card Team Image",
                modifier = Modifier.size(16.dp),
                contentScale = ContentScale.Fit
            )
            Spacer(modifier = Modifier.width(6.dp))
        }

        // weight with fill = false lets the title shrink but not stretch. Weighted children are
        // measured after unweighted ones, so the subtitle gets its width first, up to 154dp, and
        // the title ellipsizes in what remains.
        data.titleViewData?.takeIf { !it.text.isNullOrBlank() }?.let {
            CommonTextItemComponent(
                data = it,
                modifier = Modifier
                    .padding(end = 8.dp)
                    .weight(1f, fill = false),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        // Capped at 154dp so a long subtitle cannot take the whole row away from the title.
        data.subTitleViewData?.takeIf { !it.text.isNullOrBlank() }?.let {
            CommonTextItemComponent(
                data = it,
                modifier = Modifier.widthIn(max = 154.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

/**
 * Emits one ParlayBetLeg per entry with 8dp between them; an empty list yields an empty column.
 */
@Composable
private fun ParlayBody(
    betLegs: List<ParlayBetLegViewData>,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        betLegs.forEach { leg ->
            ParlayBetLeg(data = leg)
        }
    }
}

/**
 * Draws nothing when action is null, although the odds effect below is still launched whenever
 * oddsViewData is present.
 */
@Composable
private fun ParlayButton(
    action: ButtonWithAction<ScreenInputAction>?,
    id: String?,
    oddsViewData: ParlayOddsViewData?,
    modifier: Modifier = Modifier,
    trackUserInteraction: (ScreenInputAction) -> Unit
) {
    // The remembered initial value captures the theme colour from the first composition; later
    // resets assign the colour read in the composition that launched the effect.
    val defaultBackgroundColor = MaterialTheme.colors.onBackground
    var activeBackgroundColor by remember { mutableStateOf(defaultBackgroundColor) }
    var rightSymbolImageResId by remember { mutableStateOf(Res.drawable.ic_odds_up) }
    var isOddsSignVisible by remember { mutableStateOf(false) }
    var isOddsChangeDiscernable by remember { mutableStateOf(false) }

    // True only for an OPEN market; it gates the coloured border and the arrow, so an odds change
    // on a suspended or closed market runs the effect with no visible result.
    val statusModifier = oddsViewData?.marketState == DiscoverParlayMarketState.OPEN

    // Keying on both status and id restarts the effect when the status changes or the button shows
    // a different card; the restart cancels the running animation, so its finally block clears the
    // old highlight first.
    oddsViewData?.let { odds ->
        LaunchedEffect(key1 = odds.oddsState.status, key2 = id) {
            // A NONE status starts no animation, but the change of key still cancels any running
            // one, which clears the indicator through its finally block.
            if (odds.oddsState.status != ParlayOddsStatus.NONE) {
                // The indicator animation runs inside this effect and is cancelled when it restarts;
                // a cancelled one clears its indicator and border.
                try {
                    // Increase maps to green and decrease to red; any other non-NONE status keeps
                    // the default colour.
                    activeBackgroundColor = when (odds.oddsState.status) {
                        ParlayOddsStatus.ODDS_INCREASE -> AccentDarkThemeGreen
                        ParlayOddsStatus.ODDS_DECREASE -> AccentDarkThemeRed
                        else -> defaultBackgroundColor
                    }

                    // Every status other than ODDS_INCREASE gets the down arrow.
                    rightSymbolImageResId = if (odds.oddsState.status == ParlayOddsStatus.ODDS_INCREASE)
                        Res.drawable.ic_odds_up else Res.drawable.ic_odds_down

                    // Example: when the status becomes ODDS_INCREASE at t=0s on an open market,
                    // the border turns green and the up arrow appears. At 5s the sign flag drops,
                    // and at 6s the border and arrow clear.
                    isOddsChangeDiscernable = true
                    isOddsSignVisible = true

                    // Hide the odds sign and reset background color after a delay
                    delay(5000L)
                    isOddsSignVisible = false
                    delay(1000L)
                    // Within a single run the sign flag was set false one second earlier, so this
                    // clears the indicator and the branch below resets the colour.
                    isOddsChangeDiscernable = isOddsSignVisible
                    if (!isOddsSignVisible) {
                        activeBackgroundColor = defaultBackgroundColor
                    }
                } finally {
                    isOddsSignVisible = false
                    isOddsChangeDiscernable = false
                    activeBackgroundColor = defaultBackgroundColor
                }
            }
        }
    }

    // Without an action no button is drawn at all.
    action?.let { parlayButton ->
        val button = parlayButton.button
        // If the view data gives no background colour, the button falls back to BrandRoyalPurple,
        // and the border falls back the same way below.
        val backgroundColor = button.backgroundColor?.colorOf() ?: BrandRoyalPurple
        // The change colour replaces the configured border only while the indicator is showing and
        // the market is open.
        val borderColor = if (isOddsChangeDiscernable && statusModifier) {
            activeBackgroundColor
        } else {
            button.borderColor?.colorOf() ?: BrandRoyalPurple
        }

        // The disabled background is set to the same colour as the enabled one, so an inactive
        // button keeps its look; elevation is zero in every state.
        Button(
            onClick = { trackUserInteraction(parlayButton.action) },
            modifier = modifier.height(42.dp),
            enabled = button.isActive,
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
                disabledElevation = 0.dp
            ),
            shape = RoundedCornerShape(4.dp),
            border = BorderStroke(1.dp, borderColor),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = backgroundColor,
                disabledBackgroundColor = backgroundColor
            ),
            contentPadding = PaddingValues(0.dp)
        ) {
            // The arrow and the text column share this Box, so the arrow sits 9dp/7dp in from the
            // top-left corner and the centred text overlaps the same area.
            Box(modifier = Modifier.fillMaxWidth()) {
                // Odds change indicator
                if (isOddsChangeDiscernable && statusModifier) {
                    Icon(
                        painter = painterResource(rightSymbolImageResId),
                        contentDescription = stringResource(Res.string.odds_change_indicator),
                        modifier = Modifier.padding(start = 9.dp, top = 7.dp),
                        tint = activeBackgroundColor
                    )
                }

                Column(
                    modifier = modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 4.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // SUSPENDED shows the button's icon and CLOSED shows a neutral "--". Every
                    // other state, including OPEN and a null oddsViewData, shows the odds text.
                    when (oddsViewData?.marketState) {
                        DiscoverParlayMarketState.SUSPENDED -> {
                            // Only LOCK_WHITE is tinted white; every other icon gets a black tint.
                            val iconTint = when (button.iconViewData.icon) {
                                CommonIcon.LOCK_WHITE -> Color.White
                                else -> Color.Black
                            }
                            ButtonViewDataIcon(button.iconViewData, iconTint)
                        }

                        DiscoverParlayMarketState.CLOSED -> {
                            Text(
                                text = "--",
                                color = MaterialTheme.colors.neutral,
                                style = Typography.P4_Strong.commonStyle()
                            )
                        }

                        else -> {
                            Text(
                                text = parlayButton.button.primary,
                                color = button.primaryColor?.colorOf() ?: Color.White,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = button.primaryTypography.commonStyle()
                            )
                            // Only the first group's text of styledSecondary is shown, lifted 2dp
                            // to sit tighter under the primary line.
                            button.styledSecondary?.groups?.firstOrNull()?.text?.let {
                                CommonTextItemComponent(
                                    data = it,
                                    modifier = Modifier.offset(y = (-2).dp),
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * A non-null layoutOverride replaces cardLayout for the card's dimensions and for the fixed-height
 * check below.
 */
@Composable
fun ParlayCardComponent(
    viewData: ParlayItemViewData,
    cardLayout: CardLayout,
    buttonPressed: (ScreenInputAction) -> Unit,
    modifier: Modifier = Modifier,
    layoutOverride: CardLayout? = null
) {
    val finalLayout = layoutOverride ?: cardLayout

    // The card background comes from headerBackgroundColorHex, or White10Opaque when none is
    // given, and it shows behind the header and the body alike.
    Card(
        modifier = modifier.cardLayoutAsDimensions(finalLayout),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = viewData.headerBackgroundColorHex?.colorOf() ?: White10Opaque
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            ParlayHeader(
                parlayType = viewData.parlayType,
                titleViewData = viewData.titleViewData,
                subTitleViewData = viewData.descriptionViewData,
                betCountViewData = viewData.betCount,
                featuredImageURL = viewData.featuredImageUrl
            )

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(
                        start = Margins.largeMargin.margin,
                        top = 6.dp,
                        end = Margins.largeMargin.margin,
                        bottom = Margins.largeMargin.margin
                    )
            ) {
                // The legs are placed under the header, inside the body's padding, with a 6dp top
                // inset.
                ParlayBody(betLegs = viewData.betLegs)

                // Conditionally include space filler if the card has a fixed height
                if (finalLayout.height is CardDimension.Fixed) {
                    SpaceFiller()
                } else {
                    Spacer(modifier = Modifier.size(Margins.mediumMargin.margin))
                }
            }

            // The main button is weighted and takes all width the trailing button leaves. The
            // trailing button is 77dp wide with an 8dp gap, so without it the main button spans
            // the whole row.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The card id is passed so the odds animation restarts when this button starts
                // showing a different parlay.
                ParlayButton(
                    action = viewData.button,
                    id = viewData.id,
                    oddsViewData = viewData.oddsViewData,
                    modifier = Modifier.weight(1f),
                    trackUserInteraction = buttonPressed
                )

                // The trailing button's action goes to the same buttonPressed callback as the main
                // button's action.
                viewData.trailingButton?.let { button ->
                    CommonButtonViewDataComponent(
                        item = button.button,
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .width(77.dp),
                        contentPadding = PaddingValues(horizontal = Margins.smallMargin.margin),
                        onClick = {
                            buttonPressed(button.action)
                        }
                    )
                }
            }
        }
    }
}

/**
 * Both when expressions have no else branch, so any new ParlayType value must be added to each of
 * them for this to compile.
 */
@Composable
private fun ParlayCardHeaderBadgeImage(parlayType: ParlayType) {
    val imageViewData = when (parlayType) {
        ParlayType.SGP -> IconViewData.Local(CommonIcon.SGP_V2)
        ParlayType.SGP_STACK -> IconViewData.Local(CommonIcon.SGP_STACK)
        ParlayType.PARLAY -> IconViewData.Local(CommonIcon.PARLAY_V2)
    }

    val description = when (parlayType) {
        ParlayType.SGP -> "Single Game Parlay"
        ParlayType.SGP_STACK -> "Single Game Parlay Stack"
        ParlayType.PARLAY -> "Parlay"
    }

    // The description string is passed along with the icon.
    imageViewData.render(Modifier, false, description)
}
