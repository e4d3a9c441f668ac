/*
 * Success state that carries the screen title and its notification setting groups.
 */
package com.welbezo.sportsbook.android.settings.viewmodel

import java.util.ArrayList

data class NotificationSettingsStateSuccess(
    val title: String,
    val groups: ArrayList<NotificationSettingGroup>
) : NotificationsSettingsState
