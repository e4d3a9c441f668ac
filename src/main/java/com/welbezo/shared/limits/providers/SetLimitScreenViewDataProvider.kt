/*
 * Contract for set-limit screen view data; delegate receives the chosen limit type, and the result
 * is nullable.
 */
package com.welbezo.shared.limits.providers

import com.welbezo.shared.limits.domain.data.model.LimitType
import com.welbezo.shared.limits.model.SetLimitScreenViewData

interface SetLimitScreenViewDataProvider {
    operator fun invoke(
        editingLimit: Boolean,
        delegate: (LimitType) -> Unit,
    ): SetLimitScreenViewData?
}
