package com.welbezo.shared.limits.model

/**
 * Represents a group of limit items.
 *
 * @property title The title of the group.
 * @property items List of [LimitDetailsItemViewData] representing the limits in the group.
 * @property navigate A function to determine the navigation action for the group.
 */
data class LimitGroupViewData(val id: Int, val title: String, val items: List<LimitDetailsItemViewData>, val navigate: (() -> LimitNavigation)?)
