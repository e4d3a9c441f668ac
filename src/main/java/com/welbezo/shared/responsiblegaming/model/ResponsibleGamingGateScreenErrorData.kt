/*
 * Holds the error message and contact-support button for the gate screen, both defaulting to
 * shared strings, with the button built active.
 */
package com.welbezo.shared.responsiblegaming.model

import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.ButtonViewData

data class ResponsibleGamingGateScreenErrorData(
    val errorMessage: String = ResponsibleGamingGateScreenStrings.ERROR_MESSAGE,
    val contactSupportButtonData: ButtonViewData = ButtonTemplates(
        ResponsibleGamingGateScreenStrings.ID_CONTACT_SUPPORT
    ).active(
        text = ResponsibleGamingGateScreenStrings.CONTACT_SUPPORT
    )
)
