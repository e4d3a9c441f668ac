/*
 * Spacer view data whose weight defaults to 1.0f.
 */
package com.welbezo.shared.commonui.components

import com.welbezo.shared.commonui.BaseViewData

data class GreedySpacerViewData(
    override val weight: Float = 1.0f,
) : BaseViewData {

    /**
     * The default weight gives the single key "1.0".
     */
    override fun provideEqualityChecks(): List<String> {
        return listOf(weight.toString())
    }
}
