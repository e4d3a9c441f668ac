/*
 * Draws a scrollable debug menu from the view state the interactor exposes. CommonViewStateScreen
 * passes the loaded data to the content lambda, which lays out each section's title and then its
 * items. Toggle rows call itemSelected with the item's onToggle value, button rows call it with
 * the item's id, and text rows take no input.
 */
package com.welbezo.sportsbook.android.debug

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.debugmenu.DebugMenuInteractor
import com.welbezo.shared.debugmenu.model.DebugMenuItem
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.shared.ui.components.viewstate.getState

/**
 * The debug menu, [DebugNavigationTarget]'s route: the interactor's sections (the feature configuration's toggles, then
 * one section per debug item provider), each item a toggle, button or text row. Taps go to the interactor's handler.
 */
@Composable
fun DebugMenuScreen() {
    // Remembered with no key, so DebugMenuInteractor.get() runs on the first composition only;
    // without remember it would run again on every recomposition.
    val interactor = remember { DebugMenuInteractor.get() }
    // The content lambda receives the state's data; what shows for any other state is decided by
    // CommonViewStateScreen.
    CommonViewStateScreen(viewState = interactor.getState()) { data ->
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
            // Sections and their items are drawn in list order, and an empty sections list leaves
            // the column empty.
            data.sections.forEach { section ->
                Text(section.title, style = MaterialTheme.typography.h6, modifier = Modifier.padding(top = 16.dp, bottom = 8.dp))
                section.items.forEach { item ->
                    when (item) {
                        // The whole row toggles; a read-only one (the feature configuration's) only shows its value.
                        is DebugMenuItem.DebugToggleItem -> Row(
                            Modifier.fillMaxWidth().toggleable(item.enabled, enabled = !item.readOnly) { interactor.itemSelected(item.onToggle) },
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // weight(1f) gives the text column the space the switch leaves, so the
                            // switch stays at the row's end.
                            Column(Modifier.weight(1f)) {
                                Text(item.title)
                                // A null subtitle draws no caption, so the row shows only the
                                // title.
                                item.subtitle?.let { Text(it, style = MaterialTheme.typography.caption) }
                            }
                            // onCheckedChange is null, so the switch takes no taps itself; the
                            // row's toggleable handles them, which keeps one tap from calling
                            // itemSelected twice.
                            Switch(checked = item.enabled, onCheckedChange = null, enabled = !item.readOnly)
                        }
                        is DebugMenuItem.DebugButtonItem -> TextButton(onClick = { interactor.itemSelected(item.id) }) { Text(item.title) }
                        is DebugMenuItem.DebugTextItem -> Column(Modifier.padding(vertical = 4.dp)) {
                            Text(item.title)
                            // Null contents leave just the title.
                            item.contents?.let { Text(it, style = MaterialTheme.typography.caption) }
                        }
                    }
                }
            }
        }
    }
}
