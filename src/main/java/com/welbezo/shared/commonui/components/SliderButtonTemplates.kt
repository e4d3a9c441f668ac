/*
 * Builds the three display states of a slider button as serializable view data, stamping each with
 * the id held by the template. All states share the right-arrow icon, P2_Strong label style and
 * both track colours. They differ in label text, slider and arrow colours and the active and
 * loading flags. Each call builds a new object from the id alone, so the methods can be called in
 * any order.
 */
package com.welbezo.shared.commonui.components

import com.welbezo.shared.core.commonui.CommonIcon
import kotlinx.serialization.Serializable

/**
 * The id is the only stored value; every view data this instance builds gets it, so all of its
 * states share one id.
 */
@Serializable
class SliderButtonTemplates(val id: String = "") {

    /**
     * Only this state sets active; the slider is white and the arrow black.
     */
    fun active(text: String): SliderButtonViewData {
        // The track colours are written out again in each builder; changing either one means
        // editing all three to keep the states matching.
        return SliderButtonViewData(
            id = id,
            buttonTrackText = TextGroupViewData(
                text = TextItemViewData(
                    text = text,
                    typography = Typography.P2_Strong
                )
            ),
            sliderIcon = IconViewData.Local(
                icon = CommonIcon.RIGHT_ARROW2,
                tint = "#000000"
            ),
            sliderBackgroundColor = "#FFFFFF",
            activeTrackColor = "#1F3667",
            inactiveTrackColor = "#474747",
            active = true,
            loading = false
        )
    }

    /**
     * Same track colours as active; only the slider colour, arrow tint and active differ.
     */
    fun inactive(text: String): SliderButtonViewData {
        // This arrow tint has eight hex digits, unlike the six-digit colours elsewhere, so
        // whatever reads these strings must accept both lengths.
        return SliderButtonViewData(
            id = id,
            buttonTrackText = TextGroupViewData(
                text = TextItemViewData(
                    text = text,
                    typography = Typography.P2_Strong
                )
            ),
            sliderIcon = IconViewData.Local(
                icon = CommonIcon.RIGHT_ARROW2,
                tint = "#8CFFFFFF"
            ),
            sliderBackgroundColor = "#474747",
            activeTrackColor = "#1F3667",
            inactiveTrackColor = "#474747",
            active = false,
            loading = false
        )
    }

    /**
     * Takes no text: the label is empty and active is false, so loading alone marks this
     * state.
     */
    fun loading(): SliderButtonViewData {
        // Slider and arrow colours equal the active state's, so only the flags tell the two apart.
        return SliderButtonViewData(
            id = id,
            buttonTrackText = TextGroupViewData(
                text = TextItemViewData(
                    text = "",
                    typography = Typography.P2_Strong
                )
            ),
            sliderIcon = IconViewData.Local(
                icon = CommonIcon.RIGHT_ARROW2,
                tint = "#000000"
            ),
            sliderBackgroundColor = "#FFFFFF",
            activeTrackColor = "#1F3667",
            inactiveTrackColor = "#474747",
            active = false,
            loading = true
        )
    }

}
