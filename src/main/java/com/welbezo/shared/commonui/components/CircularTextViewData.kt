/*
 * View data for text drawn inside a filled circle of a given radius.
 */
package com.welbezo.shared.commonui.components

import com.welbezo.shared.commonui.BaseViewData

data class CircularTextViewData(
    val text: TextItemViewData,
    val backgroundColor: String,
    val radius: Double,
    override val weight: Float? = null,
) : BaseViewData {

    /**
     * Only the text counts; color, radius and weight are ignored.
     */
    override fun provideEqualityChecks(): List<String> {
        return listOf(text.stringify())
    }
}
