/*
 * Builds the Compose body for one casino game transaction. gameHistoryCard lays out a lazy list
 * with a caller-supplied title, a game tile card, an optional total-wager card, a card of
 * transaction sections and a "Play again" button. One translucent rounded background modifier is
 * created in gameHistoryCard and passed to each card builder, and each builder adds its own inner
 * padding. Text colours and styles come either from the view data, through colorOfOrDefault with
 * white as the fallback and textStyleFor, or from fixed AppTypography styles in white. The
 * functions keep no state, and the click callback goes straight through to the button.
 */
package com.welbezo.sportsbook.android.casino.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.welbezo.shared.casinogamehistory.model.CasinoTransactionViewData
import com.welbezo.shared.casinogamehistory.model.GameTileViewData
import com.welbezo.shared.casinogamehistory.model.InfoItemViewData
import com.welbezo.shared.casinogamehistory.model.TotalWagerViewData
import com.welbezo.shared.casinogamehistory.model.TransactionDetailViewData
import com.welbezo.sportsbook.android.R
import com.welbezo.shared.ui.extensions.colorOfOrDefault
import com.welbezo.sportsbook.android.theme.AppTypography
import com.welbezo.sportsbook.android.theme.textStyleFor

/**
 * The card contents come from separate arguments. The game tile and total wager arrive as their
 * own view data, while the transaction section rows come from data's transactionInfo, details and
 * wagerInfo lists. modifier and contentPadding apply to the LazyColumn itself, not to the cards.
 */
@Composable
internal fun gameHistoryCard(
    data: CasinoTransactionViewData.StandardTransactionViewData,
    gameTileViewData: GameTileViewData,
    totalWagerViewData: TotalWagerViewData?,
    modifier: Modifier,
    contentPadding: PaddingValues,
    title: @Composable () -> Unit,
    onPlayAgainClicked: () -> Unit
) {
    // This modifier is built once and handed to every card, so each card is full width with white
    // at 10% opacity behind 8dp rounded corners. Modifier chains are immutable, so padding added
    // by one callee does not leak into the others.
    val cardModifier = Modifier
        .fillMaxWidth()
        .background(Color.White.copy(alpha = 0.1f), RoundedCornerShape(8.dp))

    // Each block is its own lazy item, so the 16dp spacing falls only between items that are
    // actually emitted. With no total wager there are four items and three gaps.
    LazyColumn(
        modifier = modifier,
        contentPadding = contentPadding,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The title slot is drawn as given, outside any card background.
        item { title() }

        item {
            gameTile(
                data = gameTileViewData,
                modifier = cardModifier
            )
        }

        // When totalWagerViewData is null, no item is emitted, so no empty card or extra gap
        // appears.
        if (totalWagerViewData != null) {
            item {
                totalWager(
                    data = totalWagerViewData,
                    modifier = cardModifier
                )
            }
        }

        item {
            transactionSections(
                modifier = cardModifier,
                infoRows = data.transactionInfo,
                detailsItems = data.details,
                summaryRows = data.wagerInfo
            )
        }

        // A bare Modifier is enough here because actionButton itself adds full width and the
        // minimum height.
        item {
            actionButton(
                text = "Play again",
                modifier = Modifier,
                onClick = onPlayAgainClicked
            )
        }
    }
}

/**
 * Renders three levels of nesting: a section title, then group titles, then left/right rows.
 * Sections are 24dp apart, and an empty list emits an empty Column.
 */
@Composable
internal fun transactionDetails(list: List<TransactionDetailViewData>) {
    Column(
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        list.forEach { sectionViewData ->
            Column {
                Text(
                    text = sectionViewData.title.text,
                    color = colorOfOrDefault(sectionViewData.title.textColor, Color.White),
                    style = textStyleFor(sectionViewData.title.typography)
                )

                // Group titles and their rows share this one column, which starts 16dp below the
                // section title and spaces every child 8dp apart. As a result, rows are not
                // indented under their group title.
                Column(
                    modifier = Modifier.padding(top = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    sectionViewData.items.forEach { itemData ->
                        Text(
                            text = itemData.title.text,
                            color = colorOfOrDefault(itemData.title.textColor, Color.White),
                            style = textStyleFor(itemData.title.typography)
                        )

                        // A group with two rows adds three children to the column: the title and
                        // the two rows.
                        itemData.items.forEach { detailItem ->
                            Row(
                                modifier = Modifier.fillMaxWidth()
                            ) {
                                // The weighted left text takes whatever width remains after the
                                // right text is measured, so the right text sits at the row's end
                                // edge.
                                Text(
                                    text = detailItem.leftText.text,
                                    color = colorOfOrDefault(detailItem.leftText.textColor, Color.White),
                                    style = textStyleFor(detailItem.leftText.typography),
                                    modifier = Modifier.weight(1f)
                                )

                                Text(
                                    text = detailItem.rightText.text,
                                    color = colorOfOrDefault(detailItem.rightText.textColor, Color.White),
                                    style = textStyleFor(detailItem.rightText.typography)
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
 * Unlike the other row builders, this one ignores the colour and typography in the view data and
 * uses white with fixed AppTypography styles.
 */
@Composable
internal fun infoRows(rows: List<InfoItemViewData>) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        rows.forEach { item ->
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(
                    text = item.leftText.text,
                    color = Color.White,
                    modifier = Modifier.weight(1f),
                    style = AppTypography.baseTextStyle
                )

                // The right text is sized to half the row's available width and end-aligned, and
                // the weighted left text gets the rest. For example, in a 312dp-wide row each side
                // gets 156dp, so a long value wraps inside its half instead of squeezing the
                // label.
                Text(
                    text = item.rightText.text,
                    color = Color.White,
                    modifier = Modifier.fillMaxWidth(0.5f),
                    textAlign = TextAlign.End,
                    style = AppTypography.baseTextStyleCopy
                )
            }
        }
    }
}


/**
 * Uses the same left/right layout as the detail rows, but with 24dp between rows and styling taken
 * from each row's own text data.
 */
@Composable
internal fun summaryRows(rows: List<InfoItemViewData>) {
    Column(
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        rows.forEach { row ->
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(
                    text = row.leftText.text,
                    color = colorOfOrDefault(row.leftText.textColor, Color.White),
                    style = textStyleFor(row.leftText.typography),
                    modifier = Modifier.weight(1f)
                )

                Text(
                    text = row.rightText.text,
                    color = colorOfOrDefault(row.rightText.textColor, Color.White),
                    style = textStyleFor(row.rightText.typography)
                )
            }
        }
    }
}

/**
 * Stacks the info rows, detail sections and summary rows in that order inside one card, 24dp
 * apart. The padding is appended after the caller's background, so the background also covers the
 * 24dp sides, 32dp top and 16dp bottom.
 */
@Composable
internal fun transactionSections(
    modifier: Modifier,
    infoRows: List<InfoItemViewData>,
    detailsItems: List<TransactionDetailViewData>,
    summaryRows: List<InfoItemViewData>
) {
    Column(
        modifier = modifier.padding(
            start = 24.dp,
            top = 32.dp,
            end = 24.dp,
            bottom = 16.dp
        ),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        infoRows(infoRows)
        transactionDetails(detailsItems)
        summaryRows(summaryRows)
    }
}

/**
 * Draws a header row with the title filling the remaining width and the date at the end. Below it
 * is a row with a 90dp image beside a column of label/value pairs. The padding matches the other
 * cards.
 */
@Composable
internal fun gameTile(
    data: GameTileViewData,
    modifier: Modifier
) {
    Column(
        modifier = modifier.padding(
            start = 24.dp,
            top = 32.dp,
            end = 24.dp,
            bottom = 16.dp
        ),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(
                text = data.title,
                color = Color.White,
                modifier = Modifier.weight(1f),
                style = AppTypography.captionStyle
            )
            Text(
                text = data.date,
                color = Color.White,
                style = AppTypography.baseTextStyleCopy
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Coil loads the remote image. The same fallback drawable is shown while loading and
            // if the request fails, and Fit scaling keeps the whole image inside the 90dp rounded
            // square.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(data.imageUrl)
                    .build(),
                contentDescription = "Game type image",
                modifier = Modifier
                    .size(90.dp)
                    .clip(RoundedCornerShape(8.dp)),
                placeholder = painterResource(id = R.drawable.casino_fallback_sq),
                error = painterResource(id = R.drawable.casino_fallback_sq),
                contentScale = ContentScale.Fit
            )
            // fillMaxWidth here takes only the width left after the 90dp image and the 16dp gap.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Show session info only if it exists
                data.sessionInfo?.let { sessionInfo ->
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp)
                    ) {
                        // The label and value sit side by side with 4dp between them, rather than
                        // being pushed to opposite edges as in the card rows.
                        Text(
                            text = sessionInfo.leftText.text,
                            color = Color.White,
                            style = AppTypography.baseTextStyle,
                        )

                        Text(
                            text = sessionInfo.rightText.text,
                            color = Color.White,
                            style = AppTypography.baseTextStyleCopy
                        )
                    }
                }

                // Game info is always shown
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    Text(
                        text = data.gameInfo.leftText.text,
                        color = Color.White,
                        style = AppTypography.baseTextStyle,
                    )

                    Text(
                        text = data.gameInfo.rightText.text,
                        color = Color.White,
                        style = AppTypography.baseTextStyleCopy
                    )
                }
            }
        }
    }
}

/**
 * Draws a full-width outlined button at least 56dp tall with a white border at 25% opacity. A
 * corner radius of 100dp exceeds half of 56dp, so the shape clamps it and the ends render as full
 * semicircles.
 */
@Composable
internal fun actionButton(
    text: String,
    modifier: Modifier,
    onClick: () -> Unit
) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 56.dp),
        shape = RoundedCornerShape(100.dp),
        border = BorderStroke(1.dp, Color.White.copy(alpha = 0.25f))
    ) {
        Text(text = text)
    }
}

/**
 * Uses the same card padding as the other cards. The title's extra 8dp bottom padding adds to the
 * 16dp column spacing, leaving 24dp before the first row.
 */
@Composable
internal fun totalWager(
    data: TotalWagerViewData,
    modifier: Modifier
) {
    Column(
        modifier = modifier.padding(
            start = 24.dp,
            top = 32.dp,
            end = 24.dp,
            bottom = 16.dp
        ),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text(
            text = data.title.text,
            style = textStyleFor(data.title.typography),
            color = colorOfOrDefault(data.title.textColor, Color.White),
            modifier = Modifier.padding(bottom = 8.dp)
        )

        // In each row the left text is weighted and the right text keeps its own width, so values
        // line up along the end edge. An empty items list leaves only the title.
        data.items.forEach { item ->
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(
                    text = item.leftText.text,
                    color = colorOfOrDefault(item.leftText.textColor, Color.White),
                    style = textStyleFor(item.leftText.typography),
                    modifier = Modifier.weight(1f)
                )

                Text(
                    text = item.rightText.text,
                    color = colorOfOrDefault(item.rightText.textColor, Color.White),
                    style = textStyleFor(item.rightText.typography)
                )
            }
        }
    }
}
