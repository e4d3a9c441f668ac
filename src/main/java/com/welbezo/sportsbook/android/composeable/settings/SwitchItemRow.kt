package com.welbezo.sportsbook.android.composeable.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A settings row: the switch's title and description, with the switch at the end. Tapping the
 * row toggles it like the switch does; [onCheckedChange] gets the value after the toggle.
 */
@Composable
fun SwitchItemRow(
    modifier: Modifier,
    item: SwitchItem,
    onCheckedChange: (Boolean) -> Unit,
) {
    Row(
        modifier = modifier
            .clickable { onCheckedChange(!item.checked) }
            .padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(text = item.title, style = MaterialTheme.typography.body1)
            if (item.description.isNotEmpty()) {
                Text(text = item.description, style = MaterialTheme.typography.body2)
            }
        }
        Switch(checked = item.checked, onCheckedChange = onCheckedChange)
    }
}
