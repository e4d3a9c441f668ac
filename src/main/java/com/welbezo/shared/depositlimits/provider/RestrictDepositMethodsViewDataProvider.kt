/*
 * Builds the restrict-deposit-methods screen data from selected method codes, an optional error
 * and a time zone that defaults to the system's.
 */
package com.welbezo.shared.depositlimits.provider

import com.welbezo.shared.depositlimits.model.RestrictDepositMethodsViewData
import kotlinx.datetime.TimeZone

interface RestrictDepositMethodsViewDataProvider {
    operator fun invoke(
        selectedMethods: List<String>,
        errorText: String? = null,
        timezone: TimeZone = TimeZone.currentSystemDefault(),
    ): RestrictDepositMethodsViewData
}
