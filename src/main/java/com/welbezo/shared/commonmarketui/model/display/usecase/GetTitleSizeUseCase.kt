/*
 * Title size lookups returning floats, by six-box expanded state or by column count and flags.
 */
package com.welbezo.shared.commonmarketui.model.display.usecase

interface GetTitleSizeUseCase {
    fun getTitleSizeForSixBox(expanded: Boolean): Float
    operator fun invoke(
        numColumns: Int,
        hasTitle: Boolean,
        isDensity: Boolean = true,
        isSchedule: Boolean = false,
    ): Float
}
