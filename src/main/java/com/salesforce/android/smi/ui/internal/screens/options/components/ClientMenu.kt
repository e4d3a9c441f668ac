/*
 * Shows a participant's client menu options as one card whose rows each display an item title and
 * report a tap back to the caller with that item. Colors come from the options section of the
 * branding theme, so callers must render it inside a theme that provides that branding.
 */
package com.salesforce.android.smi.ui.internal.screens.options.components

import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.font.FontWeight

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.component.CardMenu
import com.salesforce.android.smi.ui.internal.common.component.CardMenuItem
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * The caller owns the selection logic through onSelectMenuItem. The component keeps no state, so
 * each recomposition rebuilds the rows from menuItems as given.
 */
@Composable
internal fun ClientMenu(
    modifier: Modifier = Modifier,
    menuItems: List<ParticipantClientMenuOptionItem>,
    onSelectMenuItem: (OptionItem) -> Unit,
) {
    // The string is read here, in composable scope, because stringResource is a composable call
    // and cannot run inside the non-composable semantics lambda below.
    val accessibilityDescription = stringResource(R.string.smi_participant_client_menu_title_accessibility)
    // The one localized title serves as both the content description and the state description.
    // Marking the node as a heading lets screen-reader users jump to the menu.
    CardMenu(modifier.semantics {
        contentDescription = accessibilityDescription
        heading()
        stateDescription = accessibilityDescription
    },
        true,
        CardDefaults.cardColors(containerColor = MaterialTheme.branding.options.participantClientMenuItemBackground)) {
        // Only the final row gets isLastItem true. With three items, only index 2 matches size
        // minus one. An empty list draws no rows.
        menuItems.forEachIndexed { index, item ->
            CardMenuItem(text = item.title,
                onClick = { onSelectMenuItem(item) },
                isLastItem = index == menuItems.size - 1,
                textStyle = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.SemiBold),
                colors = ButtonDefaults.textButtonColors(
                    containerColor = MaterialTheme.branding.options.participantClientMenuItemBackground,
                    contentColor = MaterialTheme.branding.options.participantClientMenuItemText),
                pressedColor = MaterialTheme.branding.options.participantClientMenuItemFocusBackground
            )
        }
    }
}

/**
 * Callback is a no-op, so taps in the preview do nothing.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun ClientMenuPreview() {
    // Three sample items with ids item0 to item2. ClientMenu reads its colors through
    // MaterialTheme.branding, so the preview wraps it in SMITheme.
    val menuItems =
        List(3) { ParticipantClientMenuOptionItem(optionId = "item$it", parentEntryId = null, title = "Title $it") }
    SMITheme {
        ClientMenu(menuItems = menuItems, onSelectMenuItem = {})
    }
}
