/*
 * Builds the timeout screen; both flags default to false, giving the idle, error-free state.
 */
package com.welbezo.shared.timeout.provider

import com.welbezo.shared.timeout.model.TimeoutScreenViewData

interface TimeoutScreenViewDataProvider {
    operator fun invoke(
        loading: Boolean = false,
        showError: Boolean = false
    ): TimeoutScreenViewData.TimeoutScreen
}
