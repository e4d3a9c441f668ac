/*
 * Lays out a full-size leave-confirmation panel with a centered title and subtitle above two
 * stacked full-width buttons. The caller supplies all text, and each tap goes straight to
 * onLeaveSelected or onCancelSelected. The composable keeps no state, so dismissing or navigating
 * is left to the caller. Colors come from a LeaveScreenDialogColors value, which defaults to its
 * no-argument construction.
 */
package com.salesforce.android.smi.ui.internal.common.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMITheme

/**
 * Leave Screen Dialog to show when an end user leaves a screen.
 *
 * This is a stateless composable for the widget that displays the dialog.
 */
@Composable
public fun LeaveScreenDialog(
    modifier: Modifier = Modifier,
    title: String,
    subTitle: String,
    leaveText: String,
    cancelText: String,
    onLeaveSelected: () -> Unit,
    onCancelSelected: () -> Unit,
    colors: LeaveScreenDialogColors = LeaveScreenDialogColors(),
) {
    // Padding comes before background in the chain, so the 12dp inset stays outside the painted
    // area; swapping them would color the margin too. The 12dp spacing separates the text area
    // from each button row.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxSize()
            .padding(12.dp)
            .background(color = colors.background, RectangleShape),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weight(1f) gives this row all height left after the two button rows are measured. That
        // keeps the title block centered in the free space and pins the buttons to the bottom;
        // without it the buttons would sit right under the text.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .fillMaxWidth()
                .weight(1f),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Title and subtitle share the content color and 16dp side padding, but only the title
            // gets an explicit style (titleLarge).
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = title,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = colors.content,
                    style = MaterialTheme.typography.titleLarge,
                    textAlign = TextAlign.Center,
                )
                Text(
                    text = subTitle,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = colors.content,
                    textAlign = TextAlign.Center,
                )
            }
        }
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Leave sits above cancel; each button stretches to its row's width and takes its fill
            // and label colors from its own pair of fields in colors.
            ActionButton(
                modifier = Modifier.fillMaxWidth(),
                text = leaveText,
                onClick = onLeaveSelected,
                color = colors.leaveButton,
                textColor = colors.leaveButtonText,
            )
        }

        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ActionButton(
                modifier = Modifier.fillMaxWidth(),
                text = cancelText,
                onClick = onCancelSelected,
                color = colors.cancelButton,
                textColor = colors.cancelButtonText,
            )
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
@Preview(name = "LeaveDialogPreview")
private fun LeaveScreenDialogPreview() {
    SMITheme {
    }
}
