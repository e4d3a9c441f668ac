/*
 * Draws a collapsed event header: one row per participant with an optional logo and name texts, a
 * score column aligned to the end, and a metadata row beneath. A background image is drawn over
 * that content, and its height animates as the shared percentage changes. The Column reports its
 * measured height back through eventChipHeight, which the caller owns. Both transitions read that
 * height, so the overlay size depends on the last layout pass. At 0 the overlay covers the whole
 * header; as the percentage rises it shrinks toward a 5 dp strip and uncovers the content.
 */
package com.welbezo.shared.header

import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateInt
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.svg.SvgDecoder

import com.welbezo.shared.BlackBackground
import com.welbezo.shared.cards.models.TopBarEventChip
import com.welbezo.shared.eventpreview.model.ParticipantIndicator
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.eventchipheader.HeroEventChipHeaderMetaDataComponent
import com.welbezo.shared.ui.eventchipheader.ParticipantIndicatorIcon
import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.background
import com.welbezo.ui_core_components.generated.resources.team_logo

import kotlin.math.max

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

@Composable
fun CollapsedEventChipHeader(
    it: TopBarEventChip,
    eventChipHeight: MutableState<Int>,
    eventChipPercentageShown: MutableState<Float>
) {
    val density = LocalDensity.current
    // Stays at 0 dp until the first layout pass reports the real width in onGloballyPositioned.
    var headerWidth by remember { mutableStateOf(0.dp) }

    // The overlay hides eventChipHeight × percentage pixels, or none at 0. For example, a 200 px
    // chip at 0.25 hides 50 px. The lambda reads its percentageShown argument rather than the
    // shared state.
    val boxToHide by updateTransition(eventChipPercentageShown.value, label = "PercentageOfBox")
        .animateInt { percentageShown ->
            if (percentageShown > 0f) (eventChipHeight.value * percentageShown).toInt() else 0
        }

    // The second transition follows the animated boxToHide pixel count, so the overlay height
    // eases a second time on top of the first animation.
    val heightAnimatedValue by updateTransition(boxToHide, label = "BoxToHide")
        .animateDp { hiddenSize ->
            // Header height plus a small margin, minus the part that is hidden
            val height = (if (eventChipHeight.value == 0) 60.dp else with(density) { eventChipHeight.value.toDp() } + 5.dp) -
                with(density) { hiddenSize.toDp() }
            // Negative heights are clamped to 0 dp. Worked example: at density 2 with a 200 px
            // chip and 50 px hidden, the height is 100 dp + 5 dp − 25 dp = 80 dp. Before
            // measurement the height is a flat 60 dp with no added margin.
            if (height < 0.dp) 0.dp else height
        }

    // Children of a Box are stacked in order, so the background Box declared after the Column is
    // drawn on top of it.
    Box(modifier = Modifier.wrapContentSize()) {
        Column(
            modifier = Modifier
                .heightIn(min = 50.dp)
                .wrapContentSize()
                .onGloballyPositioned { coordinates ->
                    eventChipHeight.value = coordinates.size.height
                    // Until this runs, headerWidth is 0 dp and the overlay falls back to a width
                    // of 100 dp, because widths under 5 dp are treated as unmeasured.
                    headerWidth = with(density) { coordinates.size.width.toDp() }
                }
        ) {
            Row {
                Column {
                    it.participants.forEach { participant ->
                        Row {
                            // A logo and its 3 dp spacer appear only when the icon is non-null and
                            // non-empty. The SVG decoder lets Coil render SVG logos.
                            participant.icon?.takeIf { icon -> icon.isNotEmpty() }?.let { icon ->
                                // team logo
                                AsyncImage(
                                    model = ImageRequest.Builder(LocalContext.current)
                                        .data(icon)
                                        .decoderFactory(SvgDecoder.Factory())
                                        .build(),
                                    contentDescription = stringResource(Res.string.team_logo),
                                    modifier = Modifier
                                        .height(16.dp)
                                        .align(Alignment.CenterVertically)
                                )
                                Spacer(modifier = Modifier.width(3.dp))
                            }
                            // team name
                            Row(horizontalArrangement = Arrangement.spacedBy(3.dp)) {
                                participant.names.forEach { textItem ->
                                    CommonTextItemComponent(textItem)
                                }
                            }
                        }
                    }
                }
                Spacer(modifier = Modifier.width(24.dp))

                // Score
                Column(horizontalAlignment = Alignment.End) {
                    // This is a second pass over the same participant list, so the score column
                    // gets one row per participant, in the same order as the name column.
                    it.participants.forEach { participant ->
                        Row {
                            // Only FOOTBALL and ARROW indicators draw an icon, followed by a 4 dp
                            // gap. Any other indicator shows just the score.
                            if (listOf(
                                    ParticipantIndicator.FOOTBALL,
                                    ParticipantIndicator.ARROW
                                ).contains(participant.indicator)
                            ) {
                                // Football / arrow icon
                                ParticipantIndicatorIcon(
                                    participantIndicator = participant.indicator,
                                    modifier = Modifier.align(Alignment.CenterVertically)
                                )
                                Spacer(modifier = Modifier.width(4.dp))
                            }
                            // When the score is null, the row stays empty but still counts as one
                            // entry in the column.
                            participant.score?.let { scoreText ->
                                CommonTextItemComponent(scoreText)
                            }
                        }
                    }
                }
            }

            // Selecting a metadata item does nothing here, because the callback is empty.
            HeroEventChipHeaderMetaDataComponent(
                row = it.metadata,
                modifier = Modifier,
                itemSelected = { })
        }

        // Background images
        Box(
            modifier = Modifier
                .width(if (headerWidth < 5.dp) 100.dp else headerWidth)
                .height(heightAnimatedValue)
        ) {
            // FillBounds stretches the image to the animated box size, so the image distorts
            // instead of cropping while the height changes.
            Image(
                painter = painterResource(Res.drawable.background),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth()
                    .align(Alignment.TopCenter),
                contentScale = ContentScale.FillBounds
            )

            // The bottom 8 dp strip fades out three times faster than the percentage grows. For
            // example, alpha is 1 at 0, 0.4 at 0.2, and 0 from about 0.34 upward, with max keeping
            // it from going negative.
            Box(
                modifier = Modifier
                    .background(
                        BlackBackground.copy(alpha = max(0f, 1f - eventChipPercentageShown.value * 3))
                    )
                    .height(8.dp)
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
            )
        }
    }
}
