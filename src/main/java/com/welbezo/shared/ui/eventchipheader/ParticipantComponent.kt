/*
 * Draws one participant line of an event chip header: an optional SVG icon loaded through Coil, an
 * optional ranking, a title built from two styled runs, a subtitle and, at the far end, right-hand
 * texts. The switcher and density variants each remember their own overflow flag per item. The
 * first layout that overflows its width sets the flag, and the next composition removes the
 * secondary run from the title and draws it as a separate Text. The event chip header variant
 * holds no such state: the caller passes the flag in and learns of overflow through a callback. A
 * penalty icon and a subtitle separator helper round out the file.
 */
package com.welbezo.shared.ui.eventchipheader

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage
import coil3.compose.LocalPlatformContext
import coil3.request.ImageRequest
import coil3.svg.SvgDecoder

import com.welbezo.shared.Margins
import com.welbezo.shared.commonStyle
import com.welbezo.shared.lavaRed40
import com.welbezo.shared.neutral55
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.eventpreview.model.EventChipHeaderFontSize
import com.welbezo.shared.eventpreview.model.EventChipParticipantItem
import com.welbezo.shared.eventpreview.model.PenaltyIndicator
import com.welbezo.shared.ui.components.text.CommonTextGroupRowComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.extensions.colorOf
import com.welbezo.shared.ui.extensions.colorOfOrDefault
import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.ic_red_card
import com.welbezo.ui_core_components.generated.resources.red_card

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Two passes decide the title. The first composition puts the secondary run inside the annotated
 * title. If that layout overflows its width, the flag flips, and the next pass builds the title
 * from the primary run alone and draws the secondary run beside the column.
 */
@Composable
fun SwitcherParticipantComponent(
    item: EventChipParticipantItem,
    hideRightText: Boolean = false
) {
    // Starts false and becomes true after the first layout whose title overflows its width. The
    // remember is keyed on the item, so a new item passed to the same composition starts false again.
    val showAdditionalTitleAfterLayout = remember(item) { mutableStateOf(false) }

    // Used only for rightText: a bold title gives onSurface, anything else gives neutral55.
    val titleColor = if (item.boldTitle) {
        MaterialTheme.colors.onSurface
    } else {
        MaterialTheme.colors.neutral55
    }

    // Full width lets SpaceBetween push the right-hand texts to the row's end. It is chosen only
    // when there is rightText or market text and hideRightText is false. An empty rightText string
    // counts as absent, so with no market text it wraps content.
    val rightTextMod = if (item.rightText.isNullOrEmpty() && item.marketInfo?.marketText == null) {
        Modifier.wrapContentHeight()
    } else if (hideRightText) {
        // Hidden right-hand texts leave nothing to push apart, so the row shrinks to its content
        // like the empty case.
        Modifier.wrapContentHeight()
    } else {
        Modifier.fillMaxWidth(1f)
    }

    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        modifier = rightTextMod
    ) {
        // Left block holding the icon, the title column and, after an overflow, the detached
        // secondary title, all centered vertically.
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // icon
            item.icon?.takeIf { it.isNotEmpty() }?.let { icon ->
                AsyncImage(
                    model = ImageRequest.Builder(LocalPlatformContext.current)
                        .data(icon)
                        .decoderFactory(SvgDecoder.Factory())
                        .build(),
                    contentDescription = "Team Icon",
                    modifier = Modifier
                        .size(24.dp)
                        .padding(end = 0.dp),
                )
                // The 4dp gap exists only when an icon was drawn, so a blank or null icon leaves
                // the column flush left.
                androidx.compose.foundation.layout.Spacer(Modifier.width(4.dp))
            }

            // Main Content Column
            Column(
                verticalArrangement = Arrangement.Center
            ) {

                Row(
                    horizontalArrangement = Arrangement.spacedBy(2.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A ranking, when present, sits before the title on one line, 2dp apart.
                    item.ranking?.let { rankingTextItem ->
                        CommonTextItemComponent(
                            data = rankingTextItem,
                            maxLines = 1
                        )
                    }

                    // create the string for the title with styled parts
                    val annotatedTitle = buildAnnotatedString {
                        // PRIMARY TITLE
                        val titleRun = item.styledTitle
                        // The typography's common style supplies size, weight, style and family
                        // for the span. The color comes from the run's textColor and falls back to
                        // neutral55 when colorOf yields null.
                        val titleStyle = titleRun.typography.commonStyle()
                        withStyle(
                            SpanStyle(
                                color = titleRun.textColor.colorOf() ?: MaterialTheme.colors.neutral55,
                                fontSize = titleStyle.fontSize,
                                fontWeight = titleStyle.fontWeight,
                                fontStyle = titleStyle.fontStyle,
                                fontFamily = titleStyle.fontFamily,
                            )
                        ) {
                            append(titleRun.text)
                        }
                        // once the title overflows, the secondary title is shown on its own
                        if (!showAdditionalTitleAfterLayout.value) {
                            item.styledSecondaryTitle?.let { secondaryRun ->
                                val secondaryStyle = secondaryRun.typography.commonStyle()
                                withStyle(
                                    SpanStyle(
                                        color = secondaryRun.textColor.colorOf() ?: MaterialTheme.colors.neutral55,
                                        fontSize = secondaryStyle.fontSize,
                                        fontWeight = secondaryStyle.fontWeight,
                                        fontStyle = secondaryStyle.fontStyle,
                                        fontFamily = secondaryStyle.fontFamily
                                    )
                                ) {
                                    // The leading space keeps the runs apart: primary "Team" and
                                    // secondary "B" render as "Team B".
                                    append(" " + secondaryRun.text)
                                }
                            }
                        }
                    }
                    // One flag sets both line limit and soft wrap. Wrapped titles may break onto
                    // up to 3 lines, while unwrapped ones stay on one line and end in an ellipsis.
                    val maxTitleLines = if (item.isTitleWrapped) 3 else 1
                    Text(
                        text = annotatedTitle,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = maxTitleLines,
                        softWrap = item.isTitleWrapped,
                        onTextLayout = { layoutResult ->
                            if (!showAdditionalTitleAfterLayout.value) {
                                // This writes only while the flag is false, so after one overflow
                                // it stays true for this item, and the write triggers a
                                // recomposition without the secondary run. didOverflowWidth reads
                                // width only, so a wrapped title running past 3 lines overflows
                                // height and is not caught here.
                                showAdditionalTitleAfterLayout.value = layoutResult.didOverflowWidth
                            }
                        }
                    )
                }

                // Show subtitle if present (as separate Text components)
                Row {
                    // Each subtitle group becomes its own Text using the group's typography, with
                    // neutral55 when its color does not resolve. A null subtitle leaves this row
                    // empty.
                    val subtitleGroups = item.subtitle?.groups
                    subtitleGroups?.forEach { group ->
                        val groupStyle = group.text.typography.commonStyle()
                        Text(
                            text = group.text.text,
                            color = group.text.textColor.colorOfOrDefault(MaterialTheme.colors.neutral55),
                            style = groupStyle,
                        )
                    }
                }
            }

            // Drawn after the title column in the same row, so the secondary run stays readable
            // next to the ellipsized primary title.
            if (showAdditionalTitleAfterLayout.value) {
                item.styledSecondaryTitle?.let { secondaryTitle ->
                    val typographyStyle = secondaryTitle.typography.commonStyle()
                    val secondaryText = secondaryTitle.text
                    val style = typographyStyle
                    val fontFamily = style.fontFamily
                    // Same color fallback as the spans, so the detached run looks as it did inside
                    // the title.
                    val secondaryTitleColor = secondaryTitle.textColor.colorOf() ?: MaterialTheme.colors.neutral55
                    Text(
                        text = secondaryText,
                        color = secondaryTitleColor,
                        fontSize = style.fontSize,
                        fontStyle = style.fontStyle,
                        fontWeight = style.fontWeight,
                        fontFamily = fontFamily,
                        modifier = Modifier
                    )
                }
            }
        }

        // hideRightText suppresses both right-hand texts, and each one is drawn only when
        // non-null.
        if (!hideRightText) {
            item.rightText?.let { text ->
                Text(
                    text = text,
                    color = titleColor,
                    style = Typography.P1.commonStyle().copy(textAlign = TextAlign.Right)
                )
            }
            // Market text is kept to one line and centered vertically in the outer row.
            item.marketInfo?.marketText?.let { marketTextItem ->
                CommonTextItemComponent(
                    data = marketTextItem,
                    modifier = Modifier.align(Alignment.CenterVertically),
                    maxLines = 1
                )
            }
        }
    }
}
/**
 * Icon edge lengths in dp, picked by EventChipHeaderFontSize in the header variant below.
 */
private val eventChipHeaderSmallSize = 24F
private val eventChipHeaderMediumSize = 32F
private val eventChipHeaderLargeSize = 36F

/**
 * This variant holds no overflow state. The caller owns showAdditionalTitleAfterLayout and hears
 * about overflow through isAdditionalTitleVisible. The title always carries both runs; the flag
 * only chooses how overflow is cut, and the spread-view and race-mini-card flags adjust padding
 * and overflow.
 */
@Composable
fun EventChipHeaderParticipantComponent(
    item: EventChipParticipantItem,
    fontSize: EventChipHeaderFontSize,
    hideRightText: Boolean = false,
    showAdditionalTitleAfterLayout: Boolean,
    isAdditionalTitleVisible: ((Boolean) -> Unit)? = null,
    isRaceMiniCard: Boolean = false,
    isSpreadView: Boolean = false
) {
    // Order matters: a non-empty, visible rightText wins, so the 8dp start padding for spread view
    // applies only when rightText is null, empty or hidden. Market text does not widen the row
    // here.
    val modifier = if (!item.rightText.isNullOrEmpty() && !hideRightText) {
        Modifier.fillMaxWidth(1f)
    } else if (isSpreadView) {
        Modifier.wrapContentHeight().padding(start = 8.dp)
    } else {
        Modifier.wrapContentHeight()
    }

    val titleColor = if (item.boldTitle) {
        MaterialTheme.colors.onSurface
    } else {
        MaterialTheme.colors.neutral55
    }

    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        modifier = modifier,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // team logo icon
            item.icon?.takeIf { it.isNotEmpty() }?.let { icon ->
                AsyncImage(
                    model = ImageRequest.Builder(LocalPlatformContext.current)
                        .data(icon)
                        .decoderFactory(SvgDecoder.Factory())
                        .build(),
                    contentDescription = "Team Icon",
                    modifier = Modifier
                        .size(
                            when (fontSize) {
                                // MEDIUM, for example, maps to 32F.dp, giving a 32dp square icon.
                                EventChipHeaderFontSize.SMALL -> eventChipHeaderSmallSize.dp
                                EventChipHeaderFontSize.MEDIUM -> eventChipHeaderMediumSize.dp
                                EventChipHeaderFontSize.LARGE -> eventChipHeaderLargeSize.dp
                            }
                        )
                        .padding(end = 0.dp),
                )
                // The gap after the icon comes from the shared default margin rather than a fixed
                // dp.
                androidx.compose.foundation.layout.Spacer(Modifier.width(Margins.defaultMargin.margin))
            }

            // column for rank/title/subtitle alignment
            Column {
                // The title row is capped at 80% of the column's maximum width.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(2.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.fillMaxWidth(0.8F)
                ) {
                    item.ranking?.let { rankingTextItem ->
                        CommonTextItemComponent(
                            data = rankingTextItem,
                            maxLines = 1
                        )
                    }
                    // create the string for the title with formatted parts (secondary title, etc)
                    val annotatedTitle = buildAnnotatedString {
                        // primary title formatting from styledTitle
                        val titleTextItem = item.styledTitle
                        // Same span recipe as the switcher: the common style for metrics, and
                        // textColor with neutral55 as the fallback color.
                        val titleStyle = titleTextItem.typography.commonStyle()
                        withStyle(
                            SpanStyle(
                                color = titleTextItem.textColor.colorOf() ?: MaterialTheme.colors.neutral55,
                                fontSize = titleStyle.fontSize,
                                fontWeight = titleStyle.fontWeight,
                                fontStyle = titleStyle.fontStyle,
                                fontFamily = titleStyle.fontFamily,
                            )
                        ) {
                            append(titleTextItem.text)
                        }
                        // secondary title formatting from styledSecondaryTitle
                        item.styledSecondaryTitle?.let { secondaryTitleTextItem ->
                            val secondaryStyle = secondaryTitleTextItem.typography.commonStyle()
                            withStyle(
                                SpanStyle(
                                    color = secondaryTitleTextItem.textColor.colorOf() ?: MaterialTheme.colors.neutral55,
                                    fontSize = secondaryStyle.fontSize,
                                    fontWeight = secondaryStyle.fontWeight,
                                    fontStyle = secondaryStyle.fontStyle,
                                    fontFamily = secondaryStyle.fontFamily
                                )
                            ) {
                                // Unlike the self-measuring variants, the secondary run is
                                // appended on every pass, whatever the flag says.
                                append(" " + secondaryTitleTextItem.text)
                            }
                        }
                    }
                    // Three lines when wrapping is on, otherwise a single line that cannot wrap.
                    val maxTitleLines = if (item.isTitleWrapped) 3 else 1
                    // Ellipsis applies to race mini cards and whenever the caller's flag is false.
                    // Only a non-race card with the flag true clips, for example isRaceMiniCard
                    // false with the flag true gives Clip.
                    val titleOverflow =
                        if (isRaceMiniCard || !showAdditionalTitleAfterLayout) {
                            TextOverflow.Ellipsis
                        } else {
                            TextOverflow.Clip
                        }

                    Text(
                        text = annotatedTitle,
                        textAlign = TextAlign.Start,
                        overflow = titleOverflow,
                        maxLines = maxTitleLines,
                        softWrap = item.isTitleWrapped,
                        onTextLayout = { layoutResult ->
                            if (layoutResult.hasVisualOverflow || layoutResult.didOverflowWidth) {
                                // Reports true on every layout that overflows in width or
                                // visually, and never sends false, so clearing the flag is the
                                // caller's job. A null callback leaves overflow unreported.
                                isAdditionalTitleVisible?.invoke(true)
                            }
                        }
                    )
                }

                // Subtitle groups go through the shared row component instead of the per-group
                // Text loop used by the switcher.
                item.subtitle?.let { subtitleTextGroupRow ->
                    Row {
                        CommonTextGroupRowComponent(
                            data = subtitleTextGroupRow
                        )
                    }
                }
            }
        }

        // Same right-hand rule as the switcher, but market text gets no explicit vertical
        // alignment here.
        if (!hideRightText) {
            item.rightText?.let { text ->
                Text(
                    text = text,
                    color = titleColor,
                    style = Typography.P1.commonStyle().copy(textAlign = TextAlign.Right)
                )
            }
            item.marketInfo?.marketText?.let { textItem ->
                CommonTextItemComponent(
                    data = textItem,
                    maxLines = 1
                )
            }
        }
    }
}

/**
 * Dense variant with a fixed 42dp height. It keeps the switcher's remembered overflow flag and
 * detached secondary title, but gives the title column weight. Row therefore measures the icon and
 * the detached title first and hands the column what is left. No market text is drawn.
 */
@Composable
fun DensityEventChipHeaderParticipantComponent(
    item: EventChipParticipantItem,
    hideRightText: Boolean = false
) {
    // Starts false and becomes true after the first layout whose title overflows its width. The
    // remember is keyed on the item, so a new item starts false again.
    val showAdditionalTitleAfterLayout = remember(item) { mutableStateOf(false) }

    val titleColor = if (item.boldTitle) {
        MaterialTheme.colors.onSurface
    } else {
        MaterialTheme.colors.neutral55
    }

    // Fixed height keeps every participant line the same size, whatever the title or subtitle
    // contain.
    Row(
        modifier = Modifier.fillMaxWidth().height(42.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // Fixed height row for consistent alignment
        Row(
            modifier = Modifier.fillMaxHeight(), // Fill parent height
            verticalAlignment = Alignment.CenterVertically
        ) {
            item.icon?.takeIf { it.isNotEmpty() }?.let { icon ->
                AsyncImage(
                    model = ImageRequest.Builder(LocalPlatformContext.current)
                        .data(icon)
                        .decoderFactory(SvgDecoder.Factory())
                        .build(),
                    contentDescription = "Team Icon",
                    modifier = Modifier
                        .size(24.dp)
                        .padding(end = 0.dp),
                )
                // 8dp gap after the icon, added only when an icon is drawn.
                androidx.compose.foundation.layout.Spacer(Modifier.width(8.dp))
            }

            // Text elements
            // Primary title column takes the remaining width.
            Column(
                verticalArrangement = Arrangement.Center,
                modifier = Modifier.fillMaxHeight().weight(1f, fill = true),
            ) {
                // The title row may use up to 95% of the weighted column's width.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(2.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.fillMaxWidth(0.95F)
                ) {
                    item.ranking?.let { rankingTextItem ->
                        CommonTextItemComponent(
                            data = rankingTextItem,
                            maxLines = 1
                        )
                    }

                    // create the string for the title with styled parts
                    val annotatedTitle = buildAnnotatedString {
                        // PRIMARY TITLE
                        val titleRun = item.styledTitle
                        val titleStyle = titleRun.typography.commonStyle()
                        withStyle(
                            SpanStyle(
                                color = titleRun.textColor.colorOf() ?: MaterialTheme.colors.neutral55,
                                fontSize = titleStyle.fontSize,
                                fontWeight = titleStyle.fontWeight,
                                fontStyle = titleStyle.fontStyle,
                                fontFamily = titleStyle.fontFamily,
                            )
                        ) {
                            append(titleRun.text)
                        }
                        // once the title overflows, the secondary title is shown on its own
                        if (!showAdditionalTitleAfterLayout.value) {
                            item.styledSecondaryTitle?.let { secondaryRun ->
                                val secondaryStyle = secondaryRun.typography.commonStyle()
                                withStyle(
                                    SpanStyle(
                                        color = secondaryRun.textColor.colorOf() ?: MaterialTheme.colors.neutral55,
                                        fontSize = secondaryStyle.fontSize,
                                        fontWeight = secondaryStyle.fontWeight,
                                        fontStyle = secondaryStyle.fontStyle,
                                        fontFamily = secondaryStyle.fontFamily
                                    )
                                ) {
                                    append(" " + secondaryRun.text)
                                }
                            }
                        }
                    }
                    // Same wrap rule as above: 3 lines with soft wrap, otherwise one unwrapped
                    // line.
                    val maxTitleLines = if (item.isTitleWrapped) 3 else 1
                    Text(
                        text = annotatedTitle,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = maxTitleLines,
                        softWrap = item.isTitleWrapped,
                        onTextLayout = { layoutResult ->
                            if (!showAdditionalTitleAfterLayout.value) {
                                // Same sticky rule as the switcher: only a false flag is
                                // overwritten, and only width overflow counts.
                                showAdditionalTitleAfterLayout.value = layoutResult.didOverflowWidth
                            }
                        }
                    )
                }

                // The subtitle goes under the title inside the fixed height, drawn by the shared
                // group row component.
                item.subtitle?.let { subtitleTextGroupRow ->
                    CommonTextGroupRowComponent(
                        data = subtitleTextGroupRow
                    )
                }
            }

            // secondary title text, shown on its own when it did not fit into the title
            if (showAdditionalTitleAfterLayout.value) {
                item.styledSecondaryTitle?.let { secondaryTitle ->
                    val typographyStyle = secondaryTitle.typography.commonStyle()
                    val secondaryText = secondaryTitle.text
                    val style = typographyStyle
                    val fontFamily = style.fontFamily
                    // Falls back to neutral55 when the run's color string does not resolve.
                    val secondaryTitleTextColor = secondaryTitle.textColor.colorOf()
                        ?: MaterialTheme.colors.neutral55
                    // Limited to one line, with a 4dp minimum width so it keeps a sliver of room
                    // beside the weighted title column.
                    Text(
                        text = secondaryText,
                        color = secondaryTitleTextColor,
                        fontSize = style.fontSize,
                        fontStyle = style.fontStyle,
                        fontWeight = style.fontWeight,
                        fontFamily = fontFamily,
                        maxLines = 1,
                        modifier = Modifier.widthIn(min = 4.dp)
                    )
                }
            }
        }

        if (!hideRightText) {
            // Only rightText is drawn on the right here; this variant never reads marketInfo.
            item.rightText?.let {
                Text(
                    text = it,
                    color = titleColor,
                    style = Typography.P1.commonStyle().copy(textAlign = TextAlign.Right)
                )
            }
        }
    }
}

/**
 * Only RED draws an icon, tinted lavaRed40 with the localized red_card description. YELLOW and
 * NONE emit nothing, so they take up no space in the layout.
 */
@Composable
fun ParticipantPenaltyIndicatorIcon(penaltyIndicator: PenaltyIndicator) {
    when (penaltyIndicator) {
        PenaltyIndicator.RED -> {
            Icon(
                painter = painterResource(Res.drawable.ic_red_card),
                contentDescription = stringResource(Res.string.red_card),
                tint = lavaRed40
            )
        }
        PenaltyIndicator.YELLOW -> {
            // no icon for a yellow card
        }
        PenaltyIndicator.NONE -> {
            // no penalty indicator
        }
    }
}

@Composable
private fun SubtitleSeparator(subtitle: TextGroupRowViewData) {
    // the separator takes its style from the first subtitle group
    val firstTextItem = subtitle.groups.firstOrNull()?.text
    // Draws a "|" divider styled like the first subtitle group. With no groups it falls back to
    // Typography.P4 and the fixed color string.
    CommonTextItemComponent(
        data = TextItemViewData(
            text = "|",
            typography = firstTextItem?.typography ?: Typography.P4,
            textColor = firstTextItem?.textColor ?: "#8CFFFFFF"
        )
    )
}
