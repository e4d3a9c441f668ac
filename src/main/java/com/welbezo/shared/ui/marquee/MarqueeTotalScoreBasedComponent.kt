/*
 * Renders a marquee card for an event scored by totals: a padded column holding a header and a
 * table of bet selections, then, outside that column, an optional set of marquee markets. The
 * header puts an optional title above a row in which two participants share the width around a
 * central metadata pill. The caller's callbacks pass straight down: toggleBetslipMarketSelection
 * goes to the table and the markets, itemSelected carries input actions, and telemetryClick
 * receives selection ids. For baseball metadata, each row of the pill is decorated by its
 * position: the bases image goes on the first row and the balls-strikes count on the second.
 */
package com.welbezo.shared.ui.marquee

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.welbezo.shared.Black35
import com.welbezo.shared.commonStyle
import com.welbezo.shared.neutral
import com.welbezo.shared.commondiscoverui.discover.marqueeCard.MarqueeEventViewData
import com.welbezo.shared.commondiscoverui.discover.marqueeCard.MarqueeHeadToHeadParticipantViewData
import com.welbezo.shared.commondiscoverui.discover.marqueeCard.MarqueeTotalScoreBasedHeaderViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.eventpreview.model.EventChipFooterMetaData
import com.welbezo.shared.eventpreview.model.EventChipFooterMetaData.BaseballFooterMetaData
import com.welbezo.shared.eventpreview.model.EventChipSelectionDisplay
import com.welbezo.shared.eventpreview.model.EventChipSelectionDisplay.TableDisplay
import com.welbezo.shared.eventpreview.model.EventHeaderMetadataItems
import com.welbezo.shared.ui.components.text.ApplyPlatformTextStyle
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.eventchipheader.BaseAssetType
import com.welbezo.shared.ui.eventchipheader.getBasesImageAsset
import com.welbezo.shared.ui.extensions.colorOf
import com.welbezo.shared.ui.extensions.colorOfOrDefault
import com.welbezo.shared.ui.markets.TableBetDisplayComponent
import com.welbezo.shared.utils.rememberSvgPainter
import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.ic_chevron_right
import org.jetbrains.compose.resources.painterResource

@Composable
fun MarqueeTotalScoreBasedComponent(
    marqueeViewData: MarqueeEventViewData.MarqueeTotalScoreBasedEventViewData,
    modifier: Modifier = Modifier,
    toggleBetslipMarketSelection: (String) -> Unit,
    itemSelected: (ScreenInputAction) -> Unit,
    telemetryClick: (String) -> Unit = {},
) {
    // Reading the property into a local lets the null check below smart-cast it, which a property
    // declared in another module would not allow.
    val marqueeMarkets = marqueeViewData.marqueeMarkets

    // IntrinsicSize.Min limits the column to its children's minimum intrinsic height. The
    // background is applied before the padding, so the image also covers the 16dp padded border.
    Column(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .marqueeBackground(marqueeViewData.backgroundImage)
            .padding(16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        MarqueeTotalScoreBasedComponentHeader(data = marqueeViewData.header)

        MarqueeHeadToHeadComponentTableBetDisplay(
            display = marqueeViewData.tableDisplay,
            tableBetDisplayTextChange = toggleBetslipMarketSelection,
            sendInputActionClick = itemSelected,
            telemetryClick = telemetryClick,
        )
    }

    // The markets are emitted after the Column, as a sibling in the caller's layout, so they get
    // none of the card's background or padding. The telemetry callback is passed to them as
    // marketToggle.
    if (marqueeMarkets != null) {
        MarqueeMarkets(
            marqueeMarkets,
            itemSelected,
            toggleBetslipMarketSelection,
            marketToggle = telemetryClick,
        )
    }
}

@Composable
private fun MarqueeTotalScoreBasedComponentHeader(
    data: MarqueeTotalScoreBasedHeaderViewData,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null title or one that is blank or whitespace-only is skipped entirely, so the 12dp
        // gap above the matchup row is not added either.
        data.eventTitle?.takeIf {
            it.text.isNotBlank()
        }?.let {
            MarqueeHeadToHeadComponentTitle(
                data = it,
            )
        }

        MarqueeTotalScoreBasedComponentHeaderMatchup(data = data)
    }
}

@Composable
private fun MarqueeTotalScoreBasedComponentHeaderMatchup(
    data: MarqueeTotalScoreBasedHeaderViewData,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceEvenly,
    ) {
        // Both participants take weight(1f), so after the metadata pill is measured at its own
        // width, the leftover space is split equally between them and the pill stays centred.
        MarqueeHeadToHeadComponentHeaderMatchupParticipant(
            data = data.leftParticipantViewData,
            participant = Participant.LEFT,
            modifier = Modifier.weight(1f),
        )

        // When the header has no metadata items, this emits nothing and the two weighted
        // participants divide the whole row.
        MarqueeTotalScoreBasedMetadataComponent(
            items = data.metadataItems,
            additionalMetadata = data.additionalMetadata,
            isLive = data.isLive,
        )

        MarqueeHeadToHeadComponentHeaderMatchupParticipant(
            data = data.rightParticipantViewData,
            participant = Participant.RIGHT,
            modifier = Modifier.weight(1f),
        )
    }
}

@Composable
private fun MarqueeHeadToHeadComponentHeaderMatchupParticipant(
    data: MarqueeHeadToHeadParticipantViewData,
    participant: Participant,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The score sits on the outer side of the logo for each participant
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The order of children mirrors by side: the left participant shows its logo then its
            // score, and the right shows its score then its logo, so both scores face the central
            // pill despite the comment above.
            if (participant == Participant.RIGHT) {
                MarqueeHeadtoHeadParticipantScore(
                    data = data,
                    participant = participant,
                    modifier = Modifier.weight(1f),
                )
            }

            // The logo is fixed at 48dp, and the weighted score beside it takes whatever width the
            // participant column has left.
            Image(
                painter = rememberSvgPainter(data.participantLogoURL),
                contentDescription = "Participant Logo",
                modifier = Modifier.size(48.dp),
            )

            if (participant == Participant.LEFT) {
                MarqueeHeadtoHeadParticipantScore(
                    data = data,
                    participant = participant,
                    modifier = Modifier.weight(1f),
                )
            }
        }

        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The ranking and its 2dp spacer appear only when a ranking is present. Otherwise the
            // title starts flush.
            data.ranking?.let {
                CommonTextItemComponent(it)
                Spacer(modifier = Modifier.width(2.dp))
            }

            // Long titles are cut to one ellipsized line. A text colour that does not resolve
            // falls back to the theme's neutral colour.
            Text(
                text = data.participantTitle.text,
                color = data.participantTitle.textColor.colorOfOrDefault(
                    MaterialTheme.colors.neutral,
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = data.participantTitle.typography.commonStyle(),
            )
        }
    }
}

@Composable
private fun MarqueeTotalScoreBasedMetadataComponent(
    items: EventHeaderMetadataItems?,
    additionalMetadata: EventChipFooterMetaData?,
    isLive: Boolean,
) {
    // A null container or a null item list ends the function early, so no pill and no chevron are
    // drawn.
    if (items == null) return
    val textItems = items.items ?: return

    // When not live, the pill keeps at least 119dp of width. When live, it wraps its content and
    // may be narrower.
    Box(
        modifier = if (!isLive) {
            Modifier.sizeIn(minWidth = 119.dp)
        } else {
            Modifier.wrapContentWidth()
        },
    ) {
        // The background comes before the padding, so the rounded translucent-black shape includes
        // the 6dp by 4dp inner padding.
        Row(
            modifier = Modifier
                .align(Alignment.Center)
                .background(Black35, RoundedCornerShape(8.dp))
                .padding(horizontal = 6.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Each metadata item gets its own row, and its index picks which baseball
                // decoration it receives.
                textItems.forEachIndexed { index, textGroupViewData ->
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The count appears only on the row at index 1. For example, balls 2 and
                        // strikes 1 render as "2-1" followed by a 6dp gap before the icon.
                        if (showBaseballBallsStrikesView(additionalMetadata, index)) {
                            (additionalMetadata as? BaseballFooterMetaData)?.let {
                                Text(
                                    text = "${it.balls}-${it.strikes}",
                                    color = MaterialTheme.colors.neutral,
                                    style = Typography.P4.commonStyle(),
                                )
                                Spacer(modifier = Modifier.width(6.dp))
                            }
                        }

                        MarqueeMetadataIcon(textGroupViewData)

                        // If colorOf() returns null, the text falls back to the theme's neutral
                        // colour.
                        Text(
                            text = textGroupViewData.text.text,
                            color = textGroupViewData.text.textColor.colorOf()
                                ?: MaterialTheme.colors.neutral,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = textGroupViewData.text.typography.commonStyle(),
                        )

                        // The bases image goes only on the row at index 0, after the text and an
                        // 8dp spacer. With three items, row 0 gets the bases, row 1 the count and
                        // row 2 neither.
                        if (showBaseBallBasesView(additionalMetadata, index)) {
                            Spacer(modifier = Modifier.width(8.dp))
                            additionalMetadata.MarqueeTotalScoreBasedBaseballBases()
                        }
                    }
                }
            }

            // The chevron sits to the right of all the metadata rows, 8dp away, and is tinted with
            // the neutral colour.
            Spacer(modifier = Modifier.width(8.dp))

            Icon(
                painter = painterResource(Res.drawable.ic_chevron_right),
                contentDescription = "Right Chevron",
                tint = MaterialTheme.colors.neutral,
            )
        }
    }
}

// Bases are shown next to the first metadata item of a baseball event
private fun showBaseBallBasesView(additionalMetadata: EventChipFooterMetaData?, index: Int): Boolean {
    // A null or non-baseball value fails the is check, so no row gets the bases.
    return additionalMetadata is BaseballFooterMetaData && index == 0
}

// The balls-strikes count is shown next to the second metadata item of a baseball event
private fun showBaseballBallsStrikesView(additionalMetadata: EventChipFooterMetaData?, index: Int): Boolean {
    return additionalMetadata is BaseballFooterMetaData && index == 1
}

@Composable
internal fun MarqueeHeadToHeadComponentTableBetDisplay(
    display: EventChipSelectionDisplay?,
    tableBetDisplayTextChange: (String) -> Unit,
    sendInputActionClick: (ScreenInputAction) -> Unit,
    telemetryClick: (String) -> Unit = {},
) {
    // Only a TableDisplay draws anything, and a null display draws nothing. The see-all action is
    // wired to a no-op, and the telemetry callback receives selection ids through onSelectionId.
    when (display) {
        is TableDisplay -> {
            Box(
                modifier = Modifier.fillMaxWidth().background(Color.Transparent),
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    TableBetDisplayComponent(
                        display.display,
                        onAction = sendInputActionClick,
                        onSeeAllClicked = {},
                        toggleBetslipMarketSelection = tableBetDisplayTextChange,
                        onSelectionId = telemetryClick,
                    )
                }
            }
        }
        null -> Unit
    }
}

@Composable
internal fun MarqueeHeadToHeadComponentTitle(
    data: TextItemViewData,
    modifier: Modifier = Modifier,
) {
    // The title is limited to one ellipsized line, and a colour that does not resolve falls back
    // to neutral.
    Text(
        text = data.text,
        modifier = modifier,
        color = data.textColor.colorOf()
            ?: MaterialTheme.colors.neutral,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = data.typography.commonStyle(),
    )
}

@Composable
private fun MarqueeHeadtoHeadParticipantScore(
    data: MarqueeHeadToHeadParticipantViewData,
    participant: Participant,
    modifier: Modifier = Modifier,
) {
    // With no score, nothing is drawn, neither the text nor the indicator, and the weight modifier
    // from the caller goes unused.
    data.participantScore?.let {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The indicator sits on the inner side of the score: before it for the right
            // participant and after it for the left, 8dp wide with a 2dp gap toward the number.
            if (participant == Participant.RIGHT) {
                MarqueeParticipantIndicatorIcon(
                    data.indicator,
                    MaterialTheme.colors.neutral,
                    Modifier
                        .padding(end = 2.dp)
                        .width(8.dp),
                )
            }

            Text(
                text = it.text,
                color = it.textColor.colorOf()
                    ?: MaterialTheme.colors.neutral,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = it.typography.commonStyle().copy(
                    platformStyle = ApplyPlatformTextStyle(false),
                ),
            )

            if (participant == Participant.LEFT) {
                MarqueeParticipantIndicatorIcon(
                    data.indicator,
                    MaterialTheme.colors.neutral,
                    Modifier
                        .padding(start = 2.dp)
                        .width(8.dp),
                )
            }
        }
    }
}

@Composable
private fun EventChipFooterMetaData?.MarqueeTotalScoreBasedBaseballBases() {
    // The receiver is nullable, so callers can pass the metadata unchecked. Anything that is not
    // baseball metadata draws nothing.
    if (this is BaseballFooterMetaData) {
        // The painter comes from the outline asset that matches the three base values.
        val imageAsset = painterResource(
            getBasesImageAsset(
                this.base1,
                this.base2,
                this.base3,
                BaseAssetType.OUTLINE,
            ),
        )
        Image(
            painter = imageAsset,
            contentDescription = "Live baseball bases image",
        )
    }
}
