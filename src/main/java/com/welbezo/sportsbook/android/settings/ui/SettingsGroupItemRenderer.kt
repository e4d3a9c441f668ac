package com.welbezo.sportsbook.android.settings.ui

import com.welbezo.shared.notifications.model.NotificationSwitchViewData
import com.welbezo.sportsbook.android.settings.viewmodel.NotificationGroupItem

class SettingsGroupItemRenderer(
    private val items: List<NotificationGroupItem>,
    private val filteredGroups: List<NotificationGroupItem>,
    private val onSwitchSelected: Function1<NotificationSwitchViewData.ToggleSwitch, Unit>,
    private val onRadioButtonSelected: Function1<NotificationSwitchViewData.RadioButton, Unit>,
) : Function4<androidx.compose.foundation.lazy.d, Int, androidx.compose.runtime.o, Int, Unit> {
    override fun invoke(
        itemScope: androidx.compose.foundation.lazy.d,
        index: Int,
        composer: androidx.compose.runtime.o,
        changed: Int,
    ) {
        // When the caller left a slot at 0, it is filled from h(itemScope) and f(index): 4 or 32
        // when true, 2 or 16 when false.
        val dirty =
            if ((changed and 6) == 0) {
                (if ((composer as androidx.compose.runtime.s).h(itemScope)) 4 else 2) or changed
            } else {
                changed
            }
        val dirtyWithIndex =
            if ((changed and 0x30) == 0) {
                dirty or (if ((composer as androidx.compose.runtime.s).f(index)) 32 else 16)
            } else {
                dirty
            }
        // Skip when nothing changed and the composer allows skipping
        if ((dirtyWithIndex and 0x93) == 146) {
            val skippingComposer = composer as androidx.compose.runtime.s
            if (skippingComposer.D()) {
                skippingComposer.Q()
                return
            }
        }
        // The last-item flag compares index with filteredGroups, not items. With 5 filtered
        // groups, only index 4 gets true.
        val group = items[index]
        val composerImpl = composer as androidx.compose.runtime.s
        composerImpl.W(1949765252)
        NotificationSwitchGroup(
            group,
            index == filteredGroups.size - 1,
            onSwitchSelected,
            onRadioButtonSelected,
            composerImpl,
            0,
        )
        composerImpl.r(false)
    }
}
