/*
 * Draws one transaction ledger row with a Compose ConstraintLayout: an optional leading icon, a
 * left caption, an optional status icon and a right caption. renderLedgerItem works out
 * clickability and left-text styling from the view data. It applies one shared click modifier to
 * both texts and calls renderStatusIcon when a status icon is set. Horizontal constraints run from
 * the parent start, or the leading icon, through the left text and the status icon to the right
 * text at the parent end.
 */
package com.welbezo.sportsbook.android.wallet.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.welbezo.shared.transactions.model.TransactionDetailActionInput
import com.welbezo.shared.transactions.model.TransactionLedgerItemViewData
import com.welbezo.shared.transactions.model.TransactionLedgerStatusIcon
import com.welbezo.shared.ui.components.icons.IconView
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.theme.AppColors

@Composable
fun TransactionLedgerStatusIcon.renderStatusIcon(modifier: Modifier) {
    // COMPLETED draws the check icon tinted black and FAILED draws the cancel icon tinted white,
    // each with its own localized content description; the caller supplies size and placement
    // through the modifier.
    when (this) {
        TransactionLedgerStatusIcon.COMPLETED -> Icon(
            coil3.network.g.checkCircleIcon(),
            contentDescription = stringResource(R.string.completed),
            modifier = modifier,
            tint = AppColors.tintBlack
        )
        TransactionLedgerStatusIcon.FAILED -> Icon(
            androidx.work.impl.filledCancelIcon(),
            contentDescription = stringResource(id = R.string.failed),
            modifier = modifier,
            tint = AppColors.tintWhite
        )
    }
}

@Composable
fun renderLedgerItem(
    transactionLedgerItemViewData: TransactionLedgerItemViewData,
    modifier: Modifier = Modifier,
    onClick: (TransactionDetailActionInput) -> Unit
) {
    // Keyed on the view data, so it is recomputed only when a different item is passed in; an item
    // is clickable exactly when it carries an actionInput.
    val isLedgerItemClickable = remember(transactionLedgerItemViewData) {
        transactionLedgerItemViewData.actionInput != null
    }

    // Both texts must be non-blank; for example left "Deposit" with right "" gives false, and a
    // clickable item then renders its left text as a bold underlined link.
    val hasLeftAndRightText = remember(transactionLedgerItemViewData) {
        transactionLedgerItemViewData.leftText.isNotBlank() && transactionLedgerItemViewData.rightText.isNotBlank()
    }

    val actionInput = transactionLedgerItemViewData.actionInput
    // The non-null local actionInput is captured so the lambda passes a non-null value, and both
    // texts share this modifier so tapping either one fires onClick; with no action a bare
    // Modifier adds no behaviour.
    val optionalClickable = if (actionInput != null) {
        Modifier.clickable {
            onClick.invoke(actionInput)
        }
    } else {
        Modifier
    }

    ConstraintLayout(
        modifier = modifier.fillMaxWidth()
    ) {
        val (rightTextRef, leftTextRef, iconRef, leftIconRef) = createRefs()

        val leadingLeftTextIcon = transactionLedgerItemViewData.leadingLeftTextIcon
        if (leadingLeftTextIcon != null) {
            // Pinned to the parent start and centred vertically; the left text then anchors 4dp
            // after it.
            IconView(
                leadingLeftTextIcon,
                Modifier.constrainAs(leftIconRef) {
                    start.linkTo(parent.start)
                    centerVerticallyTo(parent)
                },
                false
            )
        }

        Text(
            text = transactionLedgerItemViewData.leftText,
            modifier = Modifier
                .constrainAs(leftTextRef) {
                    // The start anchor must match the earlier icon branch, because leftIconRef is
                    // constrained only when a leading icon exists.
                    if (transactionLedgerItemViewData.leadingLeftTextIcon == null) {
                        start.linkTo(parent.start, margin = 0.dp)
                    } else {
                        start.linkTo(anchor = leftIconRef.end, margin = 4.dp)
                    }
                    top.linkTo(parent.top, margin = 4.dp)
                    bottom.linkTo(parent.bottom, margin = 4.dp)

                    // End at the status icon when there is one, otherwise at the right text
                    if (transactionLedgerItemViewData.icon == null) {
                        end.linkTo(rightTextRef.start, margin = 4.dp)
                    } else {
                        end.linkTo(iconRef.start, margin = 4.dp)
                    }
                    // Fills the span between its start and end anchors, so long left text wraps
                    // inside that space instead of running under the icon or right text.
                    width = Dimension.fillToConstraints
                }
                .then(optionalClickable),
            style = MaterialTheme.typography.caption.copy(
                color = Color.White.copy(
                    alpha = if (isLedgerItemClickable && !hasLeftAndRightText) 1f else 0.5f
                ),
                fontWeight = FontWeight(if (isLedgerItemClickable && !hasLeftAndRightText) 700 else 400),
                textDecoration = if (isLedgerItemClickable && !hasLeftAndRightText) {
                    TextDecoration.Underline
                } else {
                    TextDecoration.None
                }
            )
        )

        if (transactionLedgerItemViewData.icon != null) {
            // Reading the property into a local lets the nullable value be smart-cast before the
            // extension call.
            val status = transactionLedgerItemViewData.icon
            if (status != null) {
                status.renderStatusIcon(
                    modifier = Modifier
                        .constrainAs(iconRef) {
                            // The status icon is held to the left text's vertical bounds and sits
                            // 4dp before the right text at a fixed 16dp.
                            top.linkTo(leftTextRef.top)
                            bottom.linkTo(leftTextRef.bottom)
                            end.linkTo(rightTextRef.start, margin = 4.dp)
                        }
                        .size(16.dp)
                )
            }
        }

        // Right text is wrapped onto a new line every 25 characters
        Text(
            text = transactionLedgerItemViewData.rightText.chunked(25).joinToString("\n"),
            style = MaterialTheme.typography.caption.copy(
                color = Color.White,
                fontWeight = FontWeight.Normal
            ),
            modifier = Modifier
                .constrainAs(rightTextRef) {
                    // Mirrors the left text's end anchor, so the right text follows whichever
                    // element precedes it; a 30-character value splits mid-word into 25 and 5
                    // characters.
                    if (transactionLedgerItemViewData.icon == null) {
                        start.linkTo(leftTextRef.end, margin = 4.dp)
                    } else {
                        start.linkTo(iconRef.end, margin = 4.dp)
                    }
                    top.linkTo(parent.top, margin = 4.dp)
                    bottom.linkTo(parent.bottom, margin = 4.dp)
                    // With the default wrap-content width, the right text keeps its natural size
                    // at the parent end, and the left text takes what remains.
                    end.linkTo(parent.end)
                }
                .then(optionalClickable)
        )
    }
}
