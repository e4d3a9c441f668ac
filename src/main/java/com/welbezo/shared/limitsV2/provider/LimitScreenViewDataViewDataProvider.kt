/*
 * Declares the entry point that builds the whole limits screen from a list of limits. By default
 * no error is shown and nothing is loading.
 */
package com.welbezo.shared.limitsV2.provider

import com.welbezo.shared.limits.domain.data.model.Limit
import com.welbezo.shared.limits.domain.data.model.LimitType
import com.welbezo.shared.limitsV2.model.LimitScreenViewData

interface LimitScreenViewDataViewDataProvider {

    operator fun invoke(
        limits: List<Limit>,
        showError: Boolean = false,
        loading: Pair<LimitType, Boolean>? = null,
    ): LimitScreenViewData
}
