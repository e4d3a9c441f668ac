/*
 * Gives the share of the row width, from 0 to 0.85, taken by the title, chosen from the column
 * count and the layout flags.
 */
package com.welbezo.shared.commonmarketui.model.display.usecase

class DefaultGetTitleSizeUseCase : GetTitleSizeUseCase {

    override operator fun invoke(
        numColumns: Int,
        hasTitle: Boolean,
        isDensity: Boolean,
        isSchedule: Boolean,
    ): Float {
        return when {
            // When there is no title the result is always 0, whatever the other flags are.
            !hasTitle -> NO_TITLE_PERCENT
            // Zero and one column give the same result: 0.85 for schedules, 0.80 otherwise.
            numColumns == 0 -> if (isSchedule) {
                TITLE_PERCENT_85
            } else {
                TITLE_PERCENT_80
            }
            numColumns == 1 -> if (isSchedule) {
                TITLE_PERCENT_85
            } else {
                TITLE_PERCENT_80
            }
            // isSchedule is ignored from two columns upward; with two columns, density gives 0.60
            // and any other layout gives 0.25.
            numColumns == 2 -> if (isDensity) {
                TITLE_PERCENT_60
            } else {
                TITLE_PERCENT_25
            }
            else -> TITLE_PERCENT_50
        }
    }

    /**
     * Six-box titles take half the width when expanded and a quarter when collapsed.
     */
    override fun getTitleSizeForSixBox(expanded: Boolean): Float {
        return when (expanded) {
            true -> TITLE_PERCENT_50
            false -> TITLE_PERCENT_25
        }
    }

    companion object {
        private const val NO_TITLE_PERCENT = 0.0f
        /**
         * The only public constant here, so code outside this class can read the 0.25 share.
         */
        const val TITLE_PERCENT_25 = 0.25f
        private const val TITLE_PERCENT_50 = 0.50f
        private const val TITLE_PERCENT_60 = 0.60f
        private const val TITLE_PERCENT_80 = 0.80f
        private const val TITLE_PERCENT_85 = 0.85f
    }
}
