/*
 * Forwards the view data's title to limitSetTitle and passes nothing else.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.limits

import com.welbezo.shared.limits.model.EditLimitScreenViewData

internal fun limitTitleEmitter(
    limitSetTitle: (String) -> Unit,
    data: EditLimitScreenViewData
) {
    limitSetTitle(data.title)
}
