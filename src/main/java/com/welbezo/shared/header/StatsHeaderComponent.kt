/*
 * Builds the top of a stats bottom sheet. It shows a drag handle, then a row with the header's
 * icon and optional title on the left and a close button on the right, then a full-width divider.
 * The close button is the only interactive part and calls onBackClicked, while the header data is
 * only read.
 */
package com.welbezo.shared.header

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.welbezo.shared.cards.models.CardHeaderViewData
import com.welbezo.shared.neutral10
import com.welbezo.shared.ui.components.bottomsheets.BottomSheetDragHandle
import com.welbezo.shared.ui.components.buttons.CloseIconButton
import com.welbezo.shared.ui.components.icons.render
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.white55

@Composable
fun StatsHeaderComponent(
    header: CardHeaderViewData.StatsHeader,
    onBackClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {

    // Children are centered horizontally and spaced 8dp apart, so the handle, row and divider are
    // separated without extra spacers.
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Drag Handle
        BottomSheetDragHandle(
            width = 36.dp,
            height = 4.dp,
            color = white55
        )

        // SpaceBetween pushes the icon group to the start and the close button to the end, with
        // both inset 16dp from the edges.
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ){
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ){
                // Icon
                header.icon.render()
                // When the title is null the spacer is skipped as well, so the icon stands alone
                // without a trailing 8dp gap.
                header.title?.let {
                    Spacer(modifier = Modifier.width(8.dp))
                    CommonTextItemComponent(data = it)
                }
            }

            // Only a tap on this button calls onBackClicked. This component registers no system
            // back handler.
            CloseIconButton(
                size = 32f,
                onButtonPressed = onBackClicked
            )
        }


        // Horizontal Divider
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colors.neutral10
        )

    }

}
