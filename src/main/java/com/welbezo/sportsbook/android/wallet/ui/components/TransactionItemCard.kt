/*
 * Renders one wallet transaction as a clickable two-row card inside a BoxWithConstraints. The top
 * row shows the item's title and detailTitle followed by a chevron. The bottom row shows subTitle,
 * an optional status icon picked from detailSubTitleIcon, and detailSubTitle. Sizes, colours and
 * text styles all come from the caller, and a tap hands the whole item back through onClick.
 */
package com.welbezo.sportsbook.android.wallet.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welbezo.shared.transactions.model.SimpleTransactionDetailTitleIcon
import com.welbezo.shared.transactions.model.SimpleTransactionItemViewData
import com.welbezo.shared.ui.components.icons.Chevron
import com.welbezo.shared.utils.resize
import com.welbezo.sportsbook.android.R

/**
 * The BoxWithConstraintsScope receiver is what makes align(Alignment.CenterStart) available below,
 * so this can only be called from inside that scope's content. textSize is in sp and is passed as
 * fontSize to every Text here, which takes precedence over any fontSize set in titleStyle or
 * subtitleStyle.
 */
@Composable
fun BoxWithConstraintsScope.TransactionItemCard(
    cardHeight: Dp,
    onClick: (SimpleTransactionItemViewData) -> Unit,
    item: SimpleTransactionItemViewData,
    bottomPadding: Dp,
    textSize: Float,
    titleStyle: TextStyle,
    buttonSize: Dp,
    subtitleColor: Color,
    subtitleStyle: TextStyle

) {
    // cardHeight is used as vertical padding, not as a fixed height: with cardHeight 8.dp the card
    // is its two rows plus 16.dp in total. clickable comes after the padding, so the tap area
    // covers only the rows and not that padding.
    Column(
        modifier = Modifier
            .padding(vertical = cardHeight)
            .fillMaxWidth()
            .clickable { onClick(item) }
            .align(Alignment.CenterStart)
            .testTag("transaction item card")
    ) {
        // Title, amount and detail chevron
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = bottomPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = item.title,
                modifier = Modifier.testTag("transaction type label"),
                color = MaterialTheme.colors.onSurface,
                fontSize = textSize.sp, style = titleStyle
            )
            // The weighted spacer takes all the width left over, which pushes the amount and the
            // chevron to the right edge.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = item.detailTitle,
                modifier = Modifier.testTag("transaction amount label"),
                color = MaterialTheme.colors.onSurface,
                fontSize = textSize.sp, style = titleStyle
            )
            Image(
                Chevron.Right,
                contentDescription = "Transaction Item Details Button",
                modifier = Modifier
                    .size(buttonSize)
                    .testTag("transaction detail button")
            )
        }

        // Date, optional status icon and balance
        Row(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The subtitle is capped at 65% of the row width and one line, so a long subtitle ends
            // in an ellipsis. In a 400.dp row it gets at most 260.dp, which leaves room for the
            // icon and the balance.
            Text(
                text = item.subTitle,
                modifier = Modifier
                    .fillMaxWidth(0.65f)
                    .testTag("transaction date label"),
                color = subtitleColor,
                fontSize = textSize.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = subtitleStyle
            )
            Spacer(modifier = Modifier.weight(1f))

            // A null detailSubTitleIcon yields a null painter, so neither the icon nor the gap
            // after it is drawn, and the balance follows the spacer directly.
            val painter = item.detailSubTitleIcon?.let {
                when (it) {
                    SimpleTransactionDetailTitleIcon.PENDING -> painterResource(id = R.drawable.ic_pending)
                    SimpleTransactionDetailTitleIcon.FAILED -> painterResource(id = R.drawable.ic_fail)
                }
            }
            if (painter != null) {
                Image(
                    painter = painter,
                    contentDescription = "pending icon",
                    modifier = Modifier.size(resize(12f).dp)
                )
                Spacer(modifier = Modifier.width(resize(6f).dp))
            }

            Text(
                text = item.detailSubTitle,
                modifier = Modifier.testTag("cash balance label"),
                color = subtitleColor,
                fontSize = textSize.sp, style = subtitleStyle
            )
            // Keeps the balance aligned with the amount above the chevron
            Spacer(modifier = Modifier.width(buttonSize))
        }
    }
}
