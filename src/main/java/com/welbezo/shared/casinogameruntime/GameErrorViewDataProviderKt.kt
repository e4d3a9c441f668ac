package com.welbezo.shared.casinogameruntime

import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.ButtonViewData

/**
 * The button id is the enum constant's name, for example "DEPOSIT".
 */
internal fun ErrorModalButtonId.buttonActive(text: String): ButtonViewData =
    ButtonTemplates(id = this.name).active(text = text)
