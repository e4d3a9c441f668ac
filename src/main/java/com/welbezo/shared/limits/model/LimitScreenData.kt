/*
 * Holds a limit screen's title, its groups, its limit rows and an optional history text button.
 */
package com.welbezo.shared.limits.model

import com.welbezo.shared.commonui.components.ButtonViewData

data class LimitScreenData(
    val title: String,
    val groups: List<LimitGroupViewData>,
    val limits: List<LimitItemViewData>,
    val limitsHistoryTextButton: ButtonViewData?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LimitScreenData) return false

        // Two lists match only if they hold the same elements in the same order, judged by each
        // element's equals.
        return title == other.title
                && groups == other.groups
                && limits == other.limits
                && limitsHistoryTextButton == other.limitsHistoryTextButton
    }

    /**
     * A null button contributes 0.
     */
    override fun hashCode(): Int =
        ((title.hashCode() * 31 + groups.hashCode()) * 31 + limits.hashCode()) * 31 + (limitsHistoryTextButton?.hashCode() ?: 0)
}
