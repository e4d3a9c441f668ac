/*
 * Holds one notification section: title, optional subtitle, toggle items and radio-button items.
 */
package com.welbezo.sportsbook.android.settings.viewmodel

import java.util.ArrayList

data class NotificationSettingGroup(
    val title: String,
    val subtitle: String?,
    val toggleItems: ArrayList<Any>,
    val radioButtonItems: ArrayList<Any>
)
