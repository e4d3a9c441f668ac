/*
 * Holds one gate widget's state; the flags and the footer are computed from dropDownItems once,
 * when an instance is built, and resetLimits returns a copy whose flags are recomputed.
 */
package com.welbezo.shared.responsiblegaming.model

data class ResponsibleGamingGateWidgetViewData(
    val id: Int,
    val title: String,
    val description: String,
    val expanded: Boolean = false,
    val type: LimitType,
    val dropDownItems: List<LimitDropDownItem>,
) {
    internal val hasLimitSet: Boolean = dropDownItems.any { it.hasLimitSet }

    internal val isPrePopulated: Boolean = dropDownItems.any { it.isPrePopulated() }

    /**
     * An empty dropDownItems list counts as empty, while hasLimitSet and isPrePopulated are false
     * for it.
     */
    internal val isEmpty: Boolean = dropDownItems.all { it.isEmpty() }

    fun resetLimits(): ResponsibleGamingGateWidgetViewData {
        val freshLimits = dropDownItems.map { it.reset() }
        return copy(dropDownItems = freshLimits)
    }

    val footerText: String? = createWillTakeEffectFooter()
}
