/*
 * Builds the per-index item content for a lazy list of notification switches. The returned lambda
 * reads the switch at the list index and renders it as a padded switch row. A divider comes before
 * every row except the first, so n items give n - 1 dividers. The caller owns both the list and
 * the change callback.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.account

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.notifications.model.NotificationSwitchViewData
import com.welbezo.shared.notifications.model.NotificationsSwitchState
import com.welbezo.sportsbook.android.composeable.settings.SwitchItem
import com.welbezo.sportsbook.android.composeable.settings.SwitchItemRow

/**
 * The lazy list's item count must equal items.size, because items[index] throws for an index
 * outside the list.
 */
internal fun NotificationSwitchItem(
    items: List<NotificationSwitchViewData.ToggleSwitch>,
    onSwitch: (NotificationSwitchViewData.ToggleSwitch, Boolean) -> Unit,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = items[index]
    if (index > 0) Divider(modifier = Modifier.padding(horizontal = 16.dp))
    SwitchItemRow(
        Modifier.padding(horizontal = 16.dp),
        SwitchItem(
            item.name,
            item.subtitle,
            item.id,
            item.state == NotificationsSwitchState.ENABLED,
        ),
        @Suppress("UNCHECKED_CAST")
        remember(onSwitch, item) { ToggleSwitchCallback(onSwitch, item) as (Boolean) -> Unit },
    )
}
