package com.welbezo.sportsbook.android.settings.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.RadioButton
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.welbezo.sportsbook.android.theme.AppTypography

// The parts of the notification settings screen: group header, switch row, radio options and top bar.

/** A group's title, with its description under it when there is one. */
@Composable
fun NotificationGroupHeader(modifier: Modifier, title: String, description: String?) {
    Column(modifier = modifier) {
        Text(text = title, style = AppTypography.titleMediumStyle)
        if (!description.isNullOrEmpty()) {
            Text(text = description, style = AppTypography.captionStyle)
        }
    }
}

/** One switch: its name, then the switch; the whole row toggles it. */
@Composable
fun ToggleRow(name: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .toggleable(value = checked, role = Role.Switch, onValueChange = onCheckedChange),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = name, style = AppTypography.bodyMediumStyle, modifier = Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = null)
    }
}

/** Mutually exclusive options; onSelect gets the index of the tapped option. */
@Composable
fun RadioGroup(options: List<String>, selectedIndex: Int, onSelect: (Int) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth()) {
        options.forEachIndexed { index, option ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .selectable(selected = index == selectedIndex, role = Role.RadioButton, onClick = { onSelect(index) }),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = index == selectedIndex, onClick = null)
                Text(text = option, style = AppTypography.bodyMediumStyle)
            }
        }
    }
}

/** The screen's title with a back button that calls onBackPressed. */
@Composable
fun NotificationSettingsTopBar(title: String, onBackPressed: () -> Unit) {
    TopAppBar(
        modifier = Modifier.statusBarsPadding(),
        title = { Text(text = title, style = AppTypography.titleLargeStyle) },
        navigationIcon = {
            IconButton(onClick = onBackPressed) {
                Icon(Icons.Filled.ArrowBack, contentDescription = null)
            }
        },
    )
}
