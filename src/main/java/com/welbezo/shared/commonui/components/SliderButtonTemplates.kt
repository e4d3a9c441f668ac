package com.welbezo.shared.commonui.components

import com.welbezo.shared.core.commonui.CommonIcon
import kotlinx.serialization.Serializable

/**
 * Every button built here carries this template's id, which is empty unless one is given.
 */
@Serializable
class SliderButtonTemplates(val id: String = "") {

    /**
     * Only this state sets isActive; the label is white and the arrow black.
     */
    fun active(text: String): SliderButtonViewData {
        return SliderButtonViewData(
            id = id,
            title = TextGroupViewData(
                mainTextItem = TextItemViewData(
                    label = text,
                    typography = Typography.P2_Strong
                )
            ),
            icon = IconViewData.Local(
                icon = CommonIcon.RIGHT_ARROW2,
                tint = "#000000"
            ),
            textColor = "#FFFFFF",
            backgroundColor = "#1F3667",
            iconBackgroundColor = "#474747",
            isActive = true,
            isLoading = false
        )
    }

    /**
     * Same backgrounds as active; only text color, arrow tint and isActive differ.
     */
    fun inactive(text: String): SliderButtonViewData {
        return SliderButtonViewData(
            id = id,
            title = TextGroupViewData(
                mainTextItem = TextItemViewData(
                    label = text,
                    typography = Typography.P2_Strong
                )
            ),
            icon = IconViewData.Local(
                icon = CommonIcon.RIGHT_ARROW2,
                tint = "#8CFFFFFF"
            ),
            textColor = "#474747",
            backgroundColor = "#1F3667",
            iconBackgroundColor = "#474747",
            isActive = false,
            isLoading = false
        )
    }

    /**
     * Takes no text: the label is empty and isActive is false, so isLoading alone marks this
     * state.
     */
    fun loading(): SliderButtonViewData {
        return SliderButtonViewData(
            id = id,
            title = TextGroupViewData(
                mainTextItem = TextItemViewData(
                    label = "",
                    typography = Typography.P2_Strong
                )
            ),
            icon = IconViewData.Local(
                icon = CommonIcon.RIGHT_ARROW2,
                tint = "#000000"
            ),
            textColor = "#FFFFFF",
            backgroundColor = "#1F3667",
            iconBackgroundColor = "#474747",
            isActive = false,
            isLoading = true
        )
    }

}
