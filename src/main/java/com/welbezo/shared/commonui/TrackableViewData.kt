/*
 * Marks view data that can carry an optional RUMTapAction.
 */
package com.welbezo.shared.commonui

import com.welbezo.shared.commonui.model.RUMTapAction

interface TrackableViewData {
    val rumTapAction: RUMTapAction?
}
