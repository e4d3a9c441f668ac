/*
 * Renders a fan-cash section item as a rounded card. While the item is loading, only a shimmer
 * placeholder appears. Otherwise a loyalty-background header shows the logo, the balance text and
 * an optional caret. A convert strip with a label and a button is added beneath it when both are
 * present. Taps reach the caller through the single onAction callback: from the header only when
 * the item carries an action, and from the convert button.
 */
package com.welbezo.shared.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.welbezo.shared.accountdetails.AccountDetailsV2ClientInput
import com.welbezo.shared.accountdetails.model.AccountDetailsV2SectionItem
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.ui.components.animations.ShimmerAnimation
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.icons.IconView
import com.welbezo.shared.ui.components.miscellaneous.CommonBackgroundBoxComponent
import com.welbezo.shared.ui.components.miscellaneous.ScreenBackground
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.extensions.colorOfOrDefault
import com.welbezo.shared.ui.extensions.toColor
import com.welbezo.shared.utils.Spacer

@Composable
fun AccountFanCashCard(
    cash: AccountDetailsV2SectionItem.FanCash,
    modifier: Modifier = Modifier,
    onAction: (AccountDetailsV2ClientInput) -> Unit = {},
) {
    // Returns early, so the skeleton is drawn without the caller's modifier and none of the card
    // content is composed.
    if (cash.isLoading) {
        AccountFanCashCardSkeleton()
        return
    }

    // Clipping the column applies the 8dp corners to both the header background and the convert
    // strip's colored background.
    Column(
        modifier = modifier.clip(RoundedCornerShape(8.dp)),
    ) {
        val convertLabel = cash.convertLabel
        val convertButton = cash.convertButton
        // When there is no action, clickable is disabled, so the header ignores taps.
        val hasAction = cash.action != null

        HeaderRow(
            logoIcon = cash.icon,
            title = cash.balance,
            caretIcon = cash.rightCaretIcon,
            modifier = Modifier
                .defaultMinSize(minHeight = 56.dp)
                .clickable(enabled = hasAction) {
                    // The action is read again at click time, and let forwards it only when it is
                    // non-null.
                    cash.action?.let(onAction)
                },
        )
        // The strip needs both the label and the button; if either is null, it is omitted
        // entirely.
        if (convertLabel != null && convertButton != null) {
            // The fallback passed to colorOfOrDefault is the parsed "#5327DC" literal, or
            // Color.Unspecified if toColor returns null for it.
            ConvertFanCashAttachment(
                data = convertLabel,
                action = convertButton,
                backgroundColor = cash.convertBackgroundHex.colorOfOrDefault(
                    default = "#5327DC".toColor() ?: androidx.compose.ui.graphics.Color.Unspecified,
                ),
                onAction = onAction,
            )
        }
    }
}

@Composable
private fun AccountFanCashCardSkeleton() {
    ShimmerAnimation { }
}

@Composable
private fun ConvertFanCashAttachment(
    data: TextItemViewData,
    action: ButtonWithAction<AccountDetailsV2ClientInput.FanCashConvertClicked>,
    backgroundColor: androidx.compose.ui.graphics.Color,
    modifier: Modifier = Modifier,
    onAction: (AccountDetailsV2ClientInput) -> Unit = {},
) {
    // Background comes before padding, so the color also fills the 24dp side insets. The caller's
    // modifier is chained after these.
    Row(
        modifier = Modifier
            .background(backgroundColor)
            .padding(horizontal = 24.dp)
            .then(modifier),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text all the width the button leaves, which keeps the button at the
        // trailing edge.
        CommonTextItemComponent(
            data = data,
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 8.dp),
        )
        // The button height is taken from its layout info as a number of dp, with the width kept
        // at 50dp or more.
        CommonButtonViewDataComponent(
            item = action.button,
            modifier = Modifier.height(action.button.layoutInfo.height.dp),
            minWidth = 50.dp,
            onClick = { onAction(action.action) },
        )
    }
}

@Composable
private fun HeaderRow(
    logoIcon: IconViewData.Local,
    title: TextGroupViewData,
    caretIcon: IconViewData.Local?,
    modifier: Modifier = Modifier,
) {
    // CenterStart vertically centers the row when the caller's 56dp minimum height is taller than
    // the content.
    CommonBackgroundBoxComponent(
        modifier = modifier,
        contentAlignment = Alignment.CenterStart,
        screenBackground = ScreenBackground.LOYALTY,
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The 4dp bottom padding raises the logo slightly relative to the text.
            IconView(logoIcon, Modifier.padding(bottom = 4.dp), false)
            Spacer(8.dp)
            // weight(1f) pushes the caret, when present, to the trailing edge.
            CommonTextGroupComponent(
                data = title,
                modifier = Modifier.weight(1f),
            )
            caretIcon?.let { IconView(it) }
        }
    }
}
