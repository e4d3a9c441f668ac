/*
 * Draws the empty-state card for account limits: a clickable list item holding a dark column with
 * a title, a subtitle and a bottom strip with one button. The list item and the button both call
 * the same onClick, so tapping either one triggers the same action. All text and the button come
 * from viewData.
 */
package com.welbezo.shared.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import com.welbezo.shared.accountdetails.model.AccountLimitsEmptyViewData
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.miscellaneous.SelectionListItemComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.extensions.toColor

@Composable
fun AccountLimitsEmptyCardView(viewData: AccountLimitsEmptyViewData, onClick: () -> Unit) {
    SelectionListItemComponent(onClick = onClick) {
        Column(
            modifier = Modifier
                .background(
                    "#262626".toColor() ?: Color.Transparent,
                    shape = RectangleShape
                )
        ) {
            // The title and subtitle share 24dp side padding. The title has 24dp above and 12dp
            // below, and the subtitle has 16dp below before the strip.
            CommonTextItemComponent(
                viewData.title, modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .padding(
                        top = 24.dp,
                        bottom = 12.dp
                    )
            )
            CommonTextItemComponent(
                viewData.subtitle, modifier = Modifier
                    .padding(horizontal = 24.dp)
                    .padding(
                        bottom = 16.dp
                    )
            )
            Row(
                horizontalArrangement = Arrangement.End,
                modifier = Modifier
                    .height((viewData.button.button.layoutInfo.height + 8).dp)
                    .fillMaxWidth()
                    .background(
                        "#474747".toColor() ?: Color.Transparent,
                        shape = RectangleShape
                    )
            ) {
                // Zero content padding and up to two lines help longer labels fit the fixed-height
                // strip.
                CommonButtonViewDataComponent(
                    viewData.button.button,
                    contentPadding = PaddingValues(0.dp),
                    maxLines = 2,
                    onClick = onClick,
                )
            }
        }
    }
}
