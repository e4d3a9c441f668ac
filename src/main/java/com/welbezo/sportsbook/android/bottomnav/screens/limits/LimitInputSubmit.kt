/*
 * Submits the marker's text as a currency or time value, chosen by the screen's input type.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.limits

import com.welbezo.shared.limits.model.LimitInputType
import com.welbezo.shared.limits.model.SetLimitScreenViewData

internal suspend fun submitLimitInput(
    data: SetLimitScreenViewData,
    marker: LimitInputMarker,
    onSubmitCurrency: (Float) -> Unit,
    onSubmitTime: (Int) -> Unit,
) {
    val text = (marker as LimitInputStateHolder).text.value
    when (data.inputType) {
        // Text "1250" submits 12.5; unparsable text submits nothing.
        LimitInputType.DOLLARS ->
            text.toFloatOrNull()?.let { onSubmitCurrency(it / 100f) }

        // First two characters times 60: "05" gives 300, unparsable gives 0.
        LimitInputType.TIME ->
            onSubmitTime((text.take(2).toIntOrNull() ?: 0) * 60)
    }
}
