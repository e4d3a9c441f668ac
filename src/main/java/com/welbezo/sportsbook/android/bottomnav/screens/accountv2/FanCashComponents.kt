/*
 * Renders the account screen's fan cash card. While the item is loading, it shows a shimmer
 * placeholder. Otherwise it shows a clipped column with the balance row, plus a convert strip
 * underneath when both a convert label and a convert button are present. Taps on the balance row
 * forward the item's optional action, and taps on the strip or its button forward the convert
 * input, all through the one onAction callback the caller supplies. FanCashContent draws the
 * balance row on the loyalty background by building an AccountBalanceRowContent and invoking it.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.accountv2

import android.graphics.Color
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.welbezo.shared.accountdetails.AccountDetailsV2ClientInput
import com.welbezo.shared.accountdetails.model.AccountDetailsV2SectionItem
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.ui.components.animations.ShimmerAnimation
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.miscellaneous.CommonBackgroundBoxComponent
import com.welbezo.shared.ui.components.miscellaneous.ScreenBackground
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.extensions.colorOfOrDefault
import org.slf4j.helpers.n

/**
 * The caller's modifier is applied only to the loaded column; the loading shimmer does not receive
 * it.
 */
@Composable
fun FanCashCard(
    cash: AccountDetailsV2SectionItem.FanCash,
    modifier: Modifier = Modifier,
    onAction: (AccountDetailsV2ClientInput) -> Unit = {}
) {
    // isLoading takes precedence: while it is true, no other field of cash is read.
    if (cash.isLoading) {
        FanCashLoading()
    } else {
        Column(
            modifier = modifier
                .clip(RoundedCornerShape(8.dp))
                .testTag("fancash access card"),
        ) {
            // The row is clickable only when cash.action is non-null, so a card without an action
            // ignores taps; the lambda reads cash.action again and calls onAction only if it is
            // non-null.
            FanCashContent(
                cash.icon,
                cash.balance,
                cash.rightCaretIcon,
                Modifier
                    .defaultMinSize(minHeight = 56.dp)
                    .clickable(enabled = cash.action != null) {
                        cash.action?.let { onAction(it) }
                    },
                cash.expirationTitle,
                cash.expirationSubtitle,
            )
            // Both values must be non-null to show the strip, and the !! operators below depend on
            // this check.
            var convertLabelsIsNotNull = cash.convertLabel != null && cash.convertButton != null
            if (convertLabelsIsNotNull) {
                // Passing a bare Modifier means the strip carries only the background, click and
                // padding set inside ConvertButton.
                ConvertButton(cash.convertLabel!!,
                              cash.convertButton!!,
                              // falls back to the default convert background when the hex is missing or invalid
                              colorOfOrDefault(
                                      cash.convertBackgroundHex, ComposeColor(Color.parseColor("#5327DC"))
                              ),
                              Modifier,
                              onAction)
            }
        }
    }
}

/**
 * The shimmer box uses the same 56.dp height as the minimum height of the loaded fan cash row.
 */
@Composable
fun FanCashLoading() {
    // The placeholder keeps the card's width and minimum height, so the layout does not jump much
    // when the content arrives.
    ShimmerAnimation { brush ->
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .animateContentSize()
                .background(brush),
        )
    }
}

/**
 * The whole strip and its inner button both send action.action, so a tap on either sends the same
 * FanCashConvertClicked input.
 */
@Composable
fun ConvertButton(
    data: TextItemViewData,
    action: ButtonWithAction<AccountDetailsV2ClientInput.FanCashConvertClicked>,
    backgroundColor: ComposeColor,
    modifier: Modifier,
    onAction: (AccountDetailsV2ClientInput) -> Unit,
) {
    // The caller's modifier is chained after background, clickable and padding, so it acts on the
    // area inside the 24.dp start and 8.dp end padding.
    Row(
        modifier = Modifier
            .background(backgroundColor)
            .clickable { onAction(action.action) }
            .padding(start = 24.dp, end = 8.dp)
            .then(modifier),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text all the width the button leaves free, which pushes the button
        // to the end; the 8.dp vertical padding sets the row's height when the text is taller than
        // the button.
        CommonTextItemComponent(
            data = data,
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 8.dp)
        )
        // The height comes from the view data's layoutInfo.height read as dp, so a height of 32
        // gives 32.dp; the button is never narrower than 50.dp.
        CommonButtonViewDataComponent(
            action.button,
            Modifier.height(action.button.layoutInfo.height.dp),
            minWidth = 50.dp,
        ) {
            onAction(action.action)
        }
    }
}

@Composable
fun FanCashContent(
    icon: IconViewData.Local,
    balance: TextGroupViewData,
    rightCaretIcon: IconViewData.Local?,
    modifier: Modifier,
    expirationTitle: List<TextItemViewData>?,
    expirationSubtitle: TextItemViewData?
) {
    CommonBackgroundBoxComponent(modifier, Alignment.CenterStart, screenBackground = ScreenBackground.LOYALTY) {
        // The arguments are positional, and their order (expirationTitle first, expirationSubtitle
        // last) differs from this function's parameters, so it has to follow
        // AccountBalanceRowContent's own parameter order.
        AccountBalanceRowContent(
            expirationTitle,
            icon,
            balance,
            rightCaretIcon,
            expirationSubtitle,
        ).apply { invoke() }
    }
}
