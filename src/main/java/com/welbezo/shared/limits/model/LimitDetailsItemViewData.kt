/*
 * Models the view data for limit detail rows as two variants: a standard row with title, texts and
 * a progress bar, and a simple row that shows only an amount. Shared abstract members let callers
 * read the alert icon, update buttons and uuid without checking which variant they hold.
 */
package com.welbezo.shared.limits.model

import com.welbezo.shared.core.commonui.CommonIcon

sealed class LimitDetailsItemViewData {
    abstract val limitAlertIcon: CommonIcon
    /**
     * Both update buttons are nullable and default to null in each variant, so a row can be built
     * without them.
     */
    abstract val confirmLimitUpdateButton: LimitButtonViewData?
    abstract val cancelLimitUpdateButton: LimitButtonViewData?
    abstract val uuid: String

    /**
     * The navigate lambda produces its LimitNavigation only when called, not when the row is
     * built.
     */
    data class StandardLimitDetailsItemViewData(
        val id: Int,
        val title: String,
        val description: String,
        val leftText: String,
        val rightText: String,
        val progress: Float,
        val barColor: LimitBarColor,
        val limitAlert: String? = null,
        val navigate: () -> LimitNavigation,
        override val confirmLimitUpdateButton: LimitButtonViewData? = null,
        override val cancelLimitUpdateButton: LimitButtonViewData? = null,
        override val limitAlertIcon: CommonIcon = CommonIcon.NONE,
        override val uuid: String = ""
    ) : LimitDetailsItemViewData()

    data class SimpleLimitDetailsItemViewData(
        val id: Int,
        val amount: String,
        val navigate: () -> LimitNavigation,
        val limitAlert: String? = null,
        override val confirmLimitUpdateButton: LimitButtonViewData? = null,
        override val cancelLimitUpdateButton: LimitButtonViewData? = null,
        override val limitAlertIcon: CommonIcon = CommonIcon.NONE,
        override val uuid: String = ""
    ) : LimitDetailsItemViewData()
}
