/*
 * Draws a fixed-size, clickable league scoreboard card: a metadata row with an optional league
 * logo, then up to two participant rows. LeagueScoreboardCardBody resolves colours with fallbacks
 * and passes the metadata items and logo URL to MetadataRow. It then passes the first participant
 * of the top and bottom groups to ParticipantRow, together with the total score at index 0 or 1.
 * ParticipantRow lays out icon, ranking, title, indicator and trailing text, and delegates the
 * indicator to ParticipantIndicatorIcon.
 */
package com.welbezo.shared.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.svg.SvgDecoder
import com.welbezo.shared.Margins
import com.welbezo.shared.black5
import com.welbezo.shared.neutral75
import com.welbezo.shared.white10Opaque
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.extensions.isNotNullOrBlank
import com.welbezo.shared.eventpreview.model.EventChipHeader
import com.welbezo.shared.eventpreview.model.EventChipMetadataRow
import com.welbezo.shared.eventpreview.model.EventChipParticipantItem
import com.welbezo.shared.eventpreview.model.ParticipantIndicator
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.eventchipheader.HeroEventChipHeaderMetaDataComponent
import com.welbezo.shared.ui.extensions.colorOf
import com.welbezo.shared.utils.resize
import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.ic_arrow
import com.welbezo.ui_core_components.generated.resources.ic_football
import com.welbezo.ui_core_components.generated.resources.participant_indicator
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * The whole card is one tap target that reports the supplied action through itemSelected, and its
 * size is fixed at 152 by 84 dp whatever the content.
 */
@Composable
fun LeagueScoreboardCardBody(
    eventChipHeader: EventChipHeader.LeagueScoreboardQuickLinkEventChipViewData,
    action: ScreenInputAction,
    modifier: Modifier,
    itemSelected: (ScreenInputAction) -> Unit,
) {
    val cornerRadius = resize(8f)
    // Keyed on both itemSelected and action, so the same click lambda is reused across
    // recompositions and rebuilt only when either input changes.
    val cardInteractionHandler = remember(itemSelected, action) { { itemSelected(action) } }

    // colorOf can yield null, for example when no colour is set. In that case the card falls back
    // to black5 for the fill and white10Opaque for the outline.
    val containerColor = eventChipHeader.backgroundColor.colorOf() ?: black5
    val borderColor = eventChipHeader.borderColor.colorOf() ?: white10Opaque

    // The clip comes before the background, so the background's square left corners are still
    // drawn rounded by the full rounded clip. Padding comes last, so it insets only the content
    // and not the fill or border.
    Column(
        modifier =
            modifier
                .clickable(onClick = cardInteractionHandler)
                .size(152.dp, 84.dp)
                .clip(RoundedCornerShape(cornerRadius))
                .background(
                    containerColor,
                    RoundedCornerShape(
                        topStart = 0f,
                        topEnd = cornerRadius,
                        bottomEnd = cornerRadius,
                        bottomStart = 0f,
                    ),
                )
                .border(
                    BorderStroke(
                        width = eventChipHeader.borderWidth.toFloat().dp,
                        color = borderColor,
                    ),
                    RoundedCornerShape(cornerRadius),
                )
                .padding(horizontal = 12.dp, vertical = 8.dp),
    ) {
        MetadataRow(
            modifier = Modifier.fillMaxWidth(),
            row = eventChipHeader.metadataItems,
            leagueImageUrl = eventChipHeader.leagueImageUrl,
        )

        Spacer(modifier = Modifier.height(6.dp))

        // Only the first entry of the top group is shown. An empty list leaves the row out, but
        // the spacers around it remain.
        eventChipHeader.topParticipant.participants.firstOrNull()?.let { participant ->
            val score = eventChipHeader.scores?.totalScores?.scores?.getOrNull(0)
            ParticipantRow(
                participant = participant,
                scoreText = score,
                modifier = Modifier.fillMaxWidth(),
            )
        }

        // This gap is emitted even when no bottom participant follows, so the empty space sits
        // below the top row.
        Spacer(modifier = Modifier.height(4.dp))

        // Unlike the top group, the bottom group itself may be null. Its score comes from index 1
        // of the same total-scores list.
        eventChipHeader.bottomParticipant?.participants?.firstOrNull()?.let { participant ->
            val score = eventChipHeader.scores?.totalScores?.scores?.getOrNull(1)
            ParticipantRow(
                participant = participant,
                scoreText = score,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

/**
 * The metadata text takes all width left over by the logo slot, via weight, and is cut to one
 * ellipsized line. Its own itemSelected is a no-op.
 */
@Composable
private fun MetadataRow(
    modifier: Modifier = Modifier,
    row: EventChipMetadataRow? = null,
    leagueImageUrl: String? = null,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        HeroEventChipHeaderMetaDataComponent(
            row = row,
            modifier = Modifier.weight(1f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            spacing = 0.dp,
            itemSelected = {},
        )
        Spacer(modifier = Modifier.size(Margins.defaultMargin.margin))
        val logo = leagueImageUrl
        // Only a null URL counts as absent here. Any non-null value is requested and decoded as
        // SVG into a 16 dp box.
        if (logo != null) {
            AsyncImage(
                model =
                    ImageRequest.Builder(LocalContext.current)
                        .data(logo)
                        .decoderFactory(SvgDecoder.Factory())
                        .build(),
                contentDescription = "League logo",
                modifier = Modifier.size(16.dp),
                contentScale = ContentScale.Fit,
                alignment = Alignment.Center,
            )
        } else {
            // With no logo, a largeMargin spacer fills the slot on the right of the metadata text.
            Spacer(modifier = Modifier.size(Margins.largeMargin.margin))
        }
    }
}

/**
 * This is an expression-bodied when over the indicator. The football pair and the arrow pair each
 * draw a tinted icon plus a 2 dp gap, and NONE emits nothing. Because every entry is listed,
 * adding a new ParticipantIndicator value requires a branch here.
 */
@Composable
private fun ParticipantIndicatorIcon(
    indicator: ParticipantIndicator,
    modifier: Modifier = Modifier,
) =
    when (indicator) {
        ParticipantIndicator.FOOTBALL,
        ParticipantIndicator.WHITEFOOTBALL,
        -> {
            Icon(
                painter = painterResource(Res.drawable.ic_football),
                contentDescription = stringResource(Res.string.participant_indicator),
                modifier = modifier.size(8.dp, 4.dp),
                tint = MaterialTheme.colors.neutral75,
            )
            Spacer(modifier = Modifier.width(2.dp))
        }
        ParticipantIndicator.ARROW,
        ParticipantIndicator.WHITEARROW,
        -> {
            Icon(
                painter = painterResource(Res.drawable.ic_arrow),
                contentDescription = stringResource(Res.string.participant_indicator),
                modifier = modifier,
                tint = MaterialTheme.colors.neutral75,
            )
            Spacer(modifier = Modifier.width(2.dp))
        }
        ParticipantIndicator.NONE -> {}
    }

@Composable
private fun ParticipantRow(
    participant: EventChipParticipantItem,
    modifier: Modifier = Modifier,
    scoreText: TextItemViewData? = null,
) {
    // The 20 dp minimum height matches the team icon, so rows with and without an icon line up at
    // the same height.
    Row(
        modifier =
            modifier
                .sizeIn(minHeight = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null or empty icon URL skips both the image and its 8 dp gap, so the ranking or title
        // starts at the left edge.
        participant.icon?.takeIf { it.isNotEmpty() }?.let { iconUrl ->
            AsyncImage(
                model =
                    ImageRequest.Builder(LocalContext.current)
                        .data(iconUrl)
                        .decoderFactory(SvgDecoder.Factory())
                        .build(),
                contentDescription = "Team Icon",
                modifier = Modifier.size(20.dp),
            )
            Spacer(modifier = Modifier.width(8.dp))
        }

        participant.ranking?.let {
            CommonTextItemComponent(data = it)
            Spacer(modifier = Modifier.width(2.dp))
        }

        // When the title is blank, a weighted spacer takes its place. This keeps the indicator and
        // trailing text pushed to the right edge either way.
        if (participant.styledTitle.text.isNotNullOrBlank()) {
            CommonTextItemComponent(
                data = participant.styledTitle,
                modifier = Modifier.weight(1f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Spacer(modifier = Modifier.size(Margins.defaultMargin.margin))
        } else {
            Spacer(modifier = Modifier.weight(1f))
        }

        ParticipantIndicatorIcon(indicator = participant.indicator)

        // Market text takes precedence; the score is shown only when there is none.
        participant.marketInfo?.marketText?.let { marketText ->
            CommonTextItemComponent(
                data = marketText,
                overflow = TextOverflow.Visible,
                maxLines = 1,
            )
        }
            ?: scoreText?.let {
                // Trailing text has no weight and uses visible overflow, so it keeps its full
                // width. The weighted title is the part that gets ellipsized when space runs
                // short.
                CommonTextItemComponent(
                    data = it,
                    overflow = TextOverflow.Visible,
                    maxLines = 1,
                )
            }
    }
}
