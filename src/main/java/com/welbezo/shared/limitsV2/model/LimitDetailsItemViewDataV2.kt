/*
 * Describes one limit entry as view data. The sealed base fixes the members every variant carries,
 * and each data-class variant adds its own payload: a plain amount with an optional alert, or
 * shared common limit details. A `when` over this sealed type can cover both variants without an
 * else branch.
 */
package com.welbezo.shared.limitsV2.model

import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.model.CommonLimitDetailsItemViewData
import com.welbezo.shared.limitsV2.LimitsV2InputActions

/**
 * Sealed class for the different types of limit details.
 */
sealed class LimitDetailsItemViewDataV2 {
    /**
     * Both variants require it, since neither constructor gives it a default.
     */
    abstract val id: String
    /**
     * Confirm and cancel buttons default to null in both variants, so an item built without them
     * carries no update buttons.
     */
    abstract val confirmLimitUpdateButton: ButtonWithAction<LimitsV2InputActions>?
    abstract val cancelLimitUpdateButton: ButtonWithAction<LimitsV2InputActions>?
    abstract val editAction: LimitsV2InputActions
    /**
     * Nullable here, but the simple variant narrows it to non-null, so only standard items may
     * leave edit text out.
     */
    abstract val editText: TextGroupViewData?
    /**
     * Simple limit details for the limit item on FE.
     */
    data class SimpleLimitDetailsItemViewData(
        override val id: String,
        val amount: TextItemViewData,
        val limitAlert: TextGroupViewData? = null,
        override val confirmLimitUpdateButton: ButtonWithAction<LimitsV2InputActions>? = null,
        override val cancelLimitUpdateButton: ButtonWithAction<LimitsV2InputActions>? = null,
        override val editAction: LimitsV2InputActions,
        override val editText: TextGroupViewData
    ): LimitDetailsItemViewDataV2()
    /**
     * Standard limit details for the limit item on FE.
     */
    data class StandardLimitDetailsItemViewData(
        override val id: String,
        val limitsData: CommonLimitDetailsItemViewData,
        override val confirmLimitUpdateButton: ButtonWithAction<LimitsV2InputActions>? = null,
        override val cancelLimitUpdateButton: ButtonWithAction<LimitsV2InputActions>? = null,
        override val editAction: LimitsV2InputActions,
        override val editText: TextGroupViewData? = null
    ): LimitDetailsItemViewDataV2()
}
