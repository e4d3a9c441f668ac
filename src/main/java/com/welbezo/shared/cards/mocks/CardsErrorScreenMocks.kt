/*
 * Supplies fixed error screen values, each a CardScreenErrorViewData built once when the nested
 * object is first accessed and then shared by every caller. Six of the seven are GenericError
 * values with one shared style: a strong H5 title, a P3 subtitle and a medium-width, small-height
 * button. They vary only in text and in which optional parts are null. The seventh is an
 * AppBlockingError with just a title. Every value is a read-only property, so there is no call
 * order to keep.
 */
package com.welbezo.shared.cards.mocks

import com.welbezo.shared.cards.models.CardScreenErrorViewData
import com.welbezo.shared.cards.models.DealerPage
import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.cards.ScreenInputAction

/**
 * Acts only as a namespace; the values live in the nested ErrorScreens object, so callers reach
 * them as CardsErrorScreenMocks.ErrorScreens followed by the property name.
 */
object CardsErrorScreenMocks {

    /**
     * Each property is a val initialised along with this object, so every reader gets the same
     * instance rather than a fresh one per access.
     */
    object ErrorScreens {
        /**
         * Colour strings wrap a literal in a template, so "#${"FFFFFF"}" is simply "#FFFFFF", and
         * the same title, subtitle and button colours repeat in every mock below. The button id is
         * the same string in all four mocks that have a button, so code telling screens apart by
         * that id alone sees no difference. Action is NoAction in every GenericError here.
         */
        val defaultErrorScreen = CardScreenErrorViewData.GenericError(
            title = TextItemViewData(
                text = "Something went wrong",
                typography = Typography.H5_Strong,
                textColor = "#${"FFFFFF"}",
            ),
            subtitle = TextItemViewData(
                text = "Check back later to see a selection of available content.",
                typography = Typography.P3,
                textColor = "#${"BFFFFFFF"}",
            ),
            button = ButtonViewData(
                id = "default_error_screen_button_id",
                primary = "Refresh",
                isActive = true,
                primaryColor = "#${"FFFFFF"}",
                backgroundColor = "#${"40FFFFFF"}",
                borderColor = "#${"00FFFFFF"}",
                layoutInfo = ButtonLayout.MEDIUM_WIDTH_SMALL_HEIGHT,
            ),
            action = ScreenInputAction.NoAction,
        )

        /**
         * Differs from sepErrorScreen only in its title text; subtitle, button label and styling
         * are identical.
         */
        val discoverErrorScreen = CardScreenErrorViewData.GenericError(
            title = TextItemViewData(
                text = "Discover unavailable",
                typography = Typography.H5_Strong,
                textColor = "#${"FFFFFF"}",
            ), subtitle = TextItemViewData(
                text = "But the action never stops. See what else is going on and don't miss a thing",
                typography = Typography.P3,
                textColor = "#${"BFFFFFFF"}",
            ),
            button = ButtonViewData(
                id = "default_error_screen_button_id",
                primary = "Check Live Events",
                isActive = true,
                primaryColor = "#${"FFFFFF"}",
                backgroundColor = "#${"40FFFFFF"}",
                borderColor = "#${"00FFFFFF"}",
                layoutInfo = ButtonLayout.MEDIUM_WIDTH_SMALL_HEIGHT,
            ),
            action = ScreenInputAction.NoAction,
        )

        /**
         * Has the same body as discoverErrorScreen apart from the title, so a change to the shared
         * wording or button must be made in both places.
         */
        val sepErrorScreen = CardScreenErrorViewData.GenericError(
            title = TextItemViewData(
                text = "Event is unavailable",
                typography = Typography.H5_Strong,
                textColor = "#${"FFFFFF"}",
            ), subtitle = TextItemViewData(
                text = "But the action never stops. See what else is going on and don't miss a thing",
                typography = Typography.P3,
                textColor = "#${"BFFFFFFF"}",
            ),
            button = ButtonViewData(
                id = "default_error_screen_button_id",
                primary = "Check Live Events",
                isActive = true,
                primaryColor = "#${"FFFFFF"}",
                backgroundColor = "#${"40FFFFFF"}",
                borderColor = "#${"00FFFFFF"}",
                layoutInfo = ButtonLayout.MEDIUM_WIDTH_SMALL_HEIGHT,
            ),
            action = ScreenInputAction.NoAction,
        )

        /**
         * Matches defaultErrorScreen except that button is null, covering the layout where no
         * button is shown.
         */
        val defaultNoButton = CardScreenErrorViewData.GenericError(
            title = TextItemViewData(
                text = "Something went wrong",
                typography = Typography.H5_Strong,
                textColor = "#${"FFFFFF"}",
            ),
            subtitle = TextItemViewData(
                text = "Check back later to see a selection of available content.",
                typography = Typography.P3,
                textColor = "#${"BFFFFFFF"}",
            ),
            button = null,
            action = ScreenInputAction.NoAction,
        )

        /**
         * Drops both subtitle and button and keeps only the title, showing that both fields accept
         * null.
         */
        val defaultNoButtonAndSubtitle = CardScreenErrorViewData.GenericError(
            title = TextItemViewData(
                text = "Something went wrong",
                typography = Typography.H5_Strong,
                textColor = "#${"FFFFFF"}",
            ),
            subtitle = null,
            button = null,
            action = ScreenInputAction.NoAction,
        )

        /**
         * Uses the AppBlockingError variant, which here receives only a title; no subtitle,
         * button, page or action is passed.
         */
        val appBlockingForCasinoMaintenanceMode = CardScreenErrorViewData.AppBlockingError(
            title = TextItemViewData(
                text = "Casino Maintenance Mode",
                typography = Typography.H5_Strong,
                textColor = "#${"FFFFFF"}",
            ),
        )

        /**
         * The only mock that sets page, tying the error to the casino page. The others
         * compile without it and so get its default.
         */
        val regularCasinoPageError = CardScreenErrorViewData.GenericError(
            page = DealerPage.Casino(),
            title = TextItemViewData(
                text = "Casino Regular Error",
                typography = Typography.H5_Strong,
                textColor = "#${"FFFFFF"}",
            ),
            subtitle = TextItemViewData(
                text = "Could be something on our end?",
                typography = Typography.P3,
                textColor = "#${"BFFFFFFF"}",
            ),
            button = ButtonViewData(
                id = "default_error_screen_button_id",
                primary = "Try Again",
                isActive = true,
                primaryColor = "#${"FFFFFF"}",
                backgroundColor = "#${"40FFFFFF"}",
                borderColor = "#${"00FFFFFF"}",
                layoutInfo = ButtonLayout.MEDIUM_WIDTH_SMALL_HEIGHT,
            ),
            action = ScreenInputAction.NoAction,
        )
    }
}
