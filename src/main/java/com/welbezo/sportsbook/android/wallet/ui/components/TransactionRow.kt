package com.welbezo.sportsbook.android.wallet.ui.components

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.welbezo.shared.transactions.model.SimpleTransactionItemViewData
import com.welbezo.sportsbook.android.theme.AppTypography
import com.welbezo.sportsbook.android.theme.textSecondary

/**
 * One row of the transaction lists (the row the lowered SimpleTransactionItemContent re-runs): the
 * transaction card inside the given horizontal and vertical padding; a tap hands the item to
 * [onClick]. The card's sizes and styles are the history row's (TransactionHistoryRow).
 */
@Composable
fun TransactionRow(
    item: SimpleTransactionItemViewData,
    onClick: (SimpleTransactionItemViewData) -> Unit,
    horizontalPadding: Dp,
    verticalPadding: Dp,
) {
    BoxWithConstraints(Modifier.padding(horizontal = horizontalPadding, vertical = verticalPadding)) {
        TransactionItemCard(
            cardHeight = 12.dp,
            onClick = onClick,
            item = item,
            bottomPadding = 4.dp,
            textSize = 14f,
            titleStyle = AppTypography.baseTextStyle,
            buttonSize = 16.dp,
            subtitleColor = MaterialTheme.colors.textSecondary,
            subtitleStyle = AppTypography.captionStyle,
        )
    }
}
