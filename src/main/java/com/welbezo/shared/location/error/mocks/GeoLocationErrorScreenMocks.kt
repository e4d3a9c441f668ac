/*
 * Supplies fixed sample data for the geolocation error screen, built when each nested object is
 * first accessed. Headers and bullet lists are defined first and then combined into three
 * full-screen variants. The variants differ in whether the header carries content, whether bullets
 * are present and which buttons appear. The full-screen objects point at the header and bullet
 * values directly, so they share those instances.
 */
package com.welbezo.shared.location.error.mocks

import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.location.error.GeoLocationClientInput
import com.welbezo.shared.location.error.GeoLocationErrorBulletItemViewData
import com.welbezo.shared.location.error.GeoLocationErrorBulletsViewData
import com.welbezo.shared.location.error.GeoLocationErrorHeader
import com.welbezo.shared.location.error.GeoLocationErrorIcon
import com.welbezo.shared.location.error.GeolocationErrorScreenData

object GeoLocationErrorScreenMocks {

    object ErrorScreenHeader {
        /**
         * Header variant whose content holds inline <br> tags and a bracketed list of states, for
         * previews that need body text under the title.
         */
        val withContent = GeoLocationErrorHeader(
            title = "Verify your location",
            icon = GeoLocationErrorIcon.LOCATION_PIN,
            content = "You appear to be located in a state where online betting and gaming is not legally permitted <br><br>Acme Wagers is permitted in these states: [Tennessee, Ohio, Massachusetts]"
        )

        /**
         * Same title and icon as withContent, but content is null, covering a header with no body
         * text.
         */
        val withNoContent = GeoLocationErrorHeader(
            title = "Verify your location",
            icon = GeoLocationErrorIcon.LOCATION_PIN,
            content = null
        )
    }

    object ErrorScreenBullets {
        /**
         * Three items under a header line; each item carries its number as a string label next to
         * its text.
         */
        val withHeader = GeoLocationErrorBulletsViewData(
            header = "If this is incorrect, please check the following: ",
            items = listOf(
                GeoLocationErrorBulletItemViewData(
                    number = "1",
                    text = "Open the Settings app on your phone"
                ),
                GeoLocationErrorBulletItemViewData(
                    number = "2",
                    text = "Make sure Wi-Fi is switched on and connected to a network"
                ),
                GeoLocationErrorBulletItemViewData(
                    number = "3",
                    text = "Come back here and tap “Retry Location”"
                )
            )
        )

        /**
         * Made with the data-class copy, so it keeps the same items list as withHeader and differs
         * only in having a null header.
         */
        val noHeader = withHeader.copy(header = null)
    }

    object FullScreen {
        /**
         * Combines the content header with the headed bullets and two buttons, a text-only Contact
         * Support and an active Retry, both bound to GeoLocationClientInput.DismissClicked.
         */
        val screenWithContentAndBullets = GeolocationErrorScreenData(
            header = ErrorScreenHeader.withContent,
            bullets = ErrorScreenBullets.withHeader,
            buttons = listOf(
                ButtonWithAction<GeoLocationClientInput>(
                    button = ButtonTemplates("").textOnlyActive(
                        text = "Contact Support"
                    ),
                    action = GeoLocationClientInput.DismissClicked
                ),
                ButtonWithAction<GeoLocationClientInput>(
                    button = ButtonTemplates("").active(
                        text = "Retry"
                    ),
                    action = GeoLocationClientInput.DismissClicked
                )
            )
        )

        /**
         * Same header and buttons as screenWithContentAndBullets, with bullets set to null so only
         * the header content remains.
         */
        val contentOnly = GeolocationErrorScreenData(
            header = ErrorScreenHeader.withContent,
            bullets = null,
            buttons = listOf(
                ButtonWithAction<GeoLocationClientInput>(
                    button = ButtonTemplates("").textOnlyActive(
                        text = "Contact Support"
                    ),
                    action = GeoLocationClientInput.DismissClicked
                ),
                ButtonWithAction<GeoLocationClientInput>(
                    button = ButtonTemplates("").active(
                        text = "Retry"
                    ),
                    action = GeoLocationClientInput.DismissClicked
                )
            )
        )

        /**
         * Pairs the content-less header with the header-less bullets and a single active Retry
         * button.
         */
        val bulletsOnly = GeolocationErrorScreenData(
            header = ErrorScreenHeader.withNoContent,
            bullets = ErrorScreenBullets.noHeader,
            buttons = listOf(
                ButtonWithAction<GeoLocationClientInput>(
                    button = ButtonTemplates("").active(
                        text = "Retry"
                    ),
                    action = GeoLocationClientInput.DismissClicked
                )
            )
        )
    }
}
