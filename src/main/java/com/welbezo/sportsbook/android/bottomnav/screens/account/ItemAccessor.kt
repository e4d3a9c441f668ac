package com.welbezo.sportsbook.android.bottomnav.screens.account

import com.welbezo.shared.notifications.model.NotificationSwitchViewData

// Content type lookup for the lazy list: reads the item, every type is null
internal class ItemAccessor(
    private val items: List<NotificationSwitchViewData.ToggleSwitch>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The lookup still throws for an index outside the list, though the value is discarded.
        items[index]
        return null
    }
}
