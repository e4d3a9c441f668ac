/*
 * Builds limit screen data from a list of limits. The navigation callback defaults to a no-op, so
 * callers may omit it.
 */
package com.welbezo.shared.limits.providers

import com.welbezo.shared.limits.domain.data.model.Limit
import com.welbezo.shared.limits.model.LimitNavigation
import com.welbezo.shared.limits.model.LimitScreenData

interface LimitScreenDataViewDataProvider {
    operator fun invoke(
        limits: List<Limit>,
        limitInvoked: (LimitNavigation) -> Unit = {},
    ): LimitScreenData
}
