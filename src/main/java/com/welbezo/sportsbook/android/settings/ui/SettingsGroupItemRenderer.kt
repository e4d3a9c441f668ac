/*
 * Draws the notification group at a lazy list index and passes the switch and radio button
 * callbacks through unchanged. The group is taken from items, but the last-group flag is judged
 * against filteredGroups.
 */
package com.welbezo.sportsbook.android.settings.ui

import com.welbezo.shared.notifications.model.NotificationSwitchViewData
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.welbezo.sportsbook.android.settings.viewmodel.NotificationSettingGroup

class SettingsGroupItemRenderer(
    private val items: List<NotificationSettingGroup>,
    private val filteredGroups: List<*>,
    private val onSwitchSelected: Function1<NotificationSwitchViewData.ToggleSwitch, Unit>,
    private val onRadioButtonSelected: Function1<NotificationSwitchViewData.RadioButton, Unit>,
) {
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int,
    ) {
        val group = items[index]
        // The flag is true only when index equals filteredGroups.size - 1. With 3 filtered groups
        // that is index 2, whatever the size of items.
        NotificationSwitchGroup(
            group,
            index == filteredGroups.size - 1,
            onSwitchSelected,
            onRadioButtonSelected,
        )
    }
}
