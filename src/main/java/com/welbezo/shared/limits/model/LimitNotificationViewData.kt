/*
 * Holds a limit notification's texts, its alert icon and a common icon that defaults to
 * CommonIcon.NONE.
 */
package com.welbezo.shared.limits.model

import com.welbezo.shared.core.commonui.CommonIcon

data class LimitNotificationViewData(
    val title: String,
    val subTitle: String,
    val icon: LimitNotificationIcon,
    val commonIcon: CommonIcon = CommonIcon.NONE
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LimitNotificationViewData) return false

        return title == other.title
                && subTitle == other.subTitle
                && icon == other.icon
                && commonIcon == other.commonIcon
    }

    /**
     * Combines, with multiplier 31, the same four fields that equals compares, so equal objects
     * hash alike.
     */
    override fun hashCode(): Int =
        ((title.hashCode() * 31 + subTitle.hashCode()) * 31 + icon.hashCode()) * 31 + commonIcon.hashCode()
}
