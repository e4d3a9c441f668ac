package com.welbezo.shared.feature.betslip.core.models

import com.welbezo.shared.commonui.BaseViewData

/**
 * View Data to represent a loading spinner view
 */
public data class SpinnerViewData(
    override val weight: Float? = null,
) : BaseViewData {
    /**
     * Returns a fixed key, so weight never changes this check.
     */
    override fun provideEqualityChecks(): List<String> {
        return listOf("spinner")
    }
}
