/*
 * Provides a fixed BottomDrawerViewData sample with a title, a long description and one active
 * button, built once when the nested object is first used.
 */
package com.welbezo.shared.bottomdrawer.mock

import com.welbezo.shared.bottomdrawer.BottomDrawerViewData
import com.welbezo.shared.commonui.components.ButtonViewData

object BottomDrawerViewDataMock {
    object BottomDrawerViewDataComponent {
        /**
         * The description repeats one word many times to give a long body. The button is active
         * and has all three colour strings set.
         */
        val standard =
            BottomDrawerViewData(
                title = "Title",
                description = "Description Text goes here here here here here here here here here here here here here here here here here here here here here here here here here",
                button =
                    ButtonViewData(
                        id = "",
                        primary = "Button Text",
                        isActive = true,
                        backgroundColor = "#FFFFFF",
                        primaryColor = "#000000",
                        borderColor = "#FFFFFF"
                    ),
            )
    }
}
