/*
 * Builds an active error modal button whose id is the enum constant's name, for example DEPOSIT.
 */
package com.welbezo.shared.casinogameruntime

import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.ButtonViewData

internal fun buttonActive(buttonId: ErrorModalButtonId, text: String): ButtonViewData =
    ButtonTemplates(id = buttonId.name).active(text = text)
