/*
 * Hands the screen data's title to the limitType callback and does nothing else.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.limits

import com.welbezo.shared.limits.model.SetLimitScreenViewData

suspend fun LimitTypeSelectEffect(limitType: (String) -> Unit, data: SetLimitScreenViewData) {
    limitType(data.title)
}
