/*
 * Builds the button used on a generic discover card, with every style value fixed so a caller only
 * supplies the label text.
 */
package com.welbezo.shared.commondiscoverui.discover.discoverGenericCard

import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.core.commonui.CommonIcon

/**
 * The id is stored once and placed on every button this instance builds, so all its buttons share
 * one id.
 */
class DiscoverGenericCardButtonTemplates(val id: String) {

    /**
     * Each call returns a new active ButtonViewData with no icon and a medium layout.
     */
    fun active(text: String): ButtonViewData {
        return ButtonViewData(
            id = id,
            primary = text,
            isActive = true,
            iconViewData = IconViewData.Local(
                icon = CommonIcon.NONE,
            ),
            backgroundColor = "#00FFFFFF",
            primaryColor = "#FFFFFF",
            borderColor = "#000000",
            secondaryColor = "#D9000000",
            layoutInfo = ButtonLayout.MEDIUM
        )
    }

}
