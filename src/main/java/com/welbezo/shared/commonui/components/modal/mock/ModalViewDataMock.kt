/*
 * Holds fixed ModalViewData values, each built once when its enclosing object is first accessed.
 * Together they cover three shapes: a single-button modal with a long body, a two-button modal
 * with plain and HTML descriptions, and a title-less modal headed by an icon.
 */
package com.welbezo.shared.commonui.components.modal.mock

import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.IconDimensions
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.core.commonui.CommonIcon

object ModalViewDataMock {
    object ModelViewDataComponent {
        /**
         * Sets only a title, one active button and a long repeated description, leaving the
         * secondary button and HTML text unset. This gives the long-body case.
         */
        val standard = ModalViewData(
            title = "Title",
            description = "Description Text goes here here here here here here here here here here here here here here here here here here here here here here here here here",
            button = ButtonTemplates().active(text = "Button Text")
        )

        /**
         * Sets both description and htmlDescription, where the HTML one adds a second line after
         * two br breaks. The two buttons come from ButtonTemplates built with different string
         * arguments, and the secondary one uses the text-only style.
         */
        val twoButtons = ModalViewData(
            title = "Title",
            description = "Description Text goes here",
            htmlDescription = "Description Text goes here<br><br>Second line description Text goes here",
            button = ButtonTemplates("primary").active(
                text = "Primary button",
            ),
            secondaryButton = ButtonTemplates("secondary").textOnlyActive(text = "Secondary button"),
        )

        /**
         * No title is set here; the heading is the FAIR_PLAY image in the text
         * group, whose title item is left empty. The body string keeps its trailing newline.
         */
        val backgroundAndImageTitle = ModalViewData(
            description = "As part of our unique always-on fairness rule for the NFL, we have voided player bets for those who were injured in the first quarter, impacting Straights, Parlays, and SGPs.\n",
            button = ButtonTemplates("primary").active(text = "Got it"),
            secondaryButton = ButtonTemplates().textOnlyActive(text = "Acme Betting House Rules"),
            styleText = TextGroupRowViewData(
                listOf(
                    TextGroupViewData(
                        text = TextItemViewData(""),
                        startIcon = IconViewData.Local(CommonIcon.FAIR_PLAY, IconDimensions(122.8, 24.0,)),
                    ),
                ),
            ),
        )
    }
}
