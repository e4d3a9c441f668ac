/*
 * Builds sample V2 geolocation error screens from shared text constants, white TextItemViewData
 * entries and a single button helper. Three public functions each return a new
 * GeoLocationErrorV2ScreenData: a location-services screen with fix steps and no error list, an
 * unavailable screen with three error items, and a generic screen with one. The list item and
 * fix-steps values are created once and reused by every call, while the button and the error-list
 * header are rebuilt on each call. All three screens set GeoLocationErrorV2ScreenStatus.Generic as
 * their type and use RetryClicked as the button action.
 */
package com.welbezo.shared.location.error.mocks

import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.location.domain.usecase.GeoLocationErrorV2ScreenStatus
import com.welbezo.shared.location.error.GeoLocationClientInput
import com.welbezo.shared.location.error.GeoLocationErrorV2ErrorList
import com.welbezo.shared.location.error.GeoLocationErrorV2ErrorListItem
import com.welbezo.shared.location.error.GeoLocationErrorV2FixStepsList
import com.welbezo.shared.location.error.GeoLocationErrorV2Icon
import com.welbezo.shared.location.error.GeoLocationErrorV2ScreenData

object GeoLocationErrorScreenV2Mocks {

    // Screen headers
    const val SCREEN_TITLE_LOCATION_SERVICES = "Enable location services"
    const val SCREEN_TITLE_UNAVAILABLE = "Acme Wagers is unavailable in your location"
    const val SCREEN_TITLE_GENERIC = "Something went wrong"

    // Screen descriptions
    const val SCREEN_DESCRIPTION_LOCATION_SERVICES = "We must confirm that you are located in a state where Acme Wagers is live by using your phone’s location services."
    /**
     * Passed as descriptionHtml, so it carries bold and anchor tags whose link uses an
     * app-specific scheme with a contact_support target; the generic description below follows the
     * same pattern.
     */
    const val SCREEN_DESCRIPTION_UNAVAILABLE = "Sports betting is not allowed in all states. If you are located in one of our live states and still see this error, please <b><a href=\"acmewagers://contact_support\">contact support.</a></b>"
    const val SCREEN_DESCRIPTION_GENERIC = "An unexpected error has occurred. Please tap the ‘retry location’ button below. If the issue is not resolved, please <b><a href=\"acmewagers://contact_support\">contact support.</a></b>"

    /**
     * The newline splits the lead-in sentence from the comma-separated state abbreviations; all
     * three screens use this same text.
     */
    const val AVAILABLE_STATES = "Acme Wagers is available in:\nCT, CO, KY, MA, MD, OH, TN, VA, WV"

    // Error list
    const val ERROR_LIST_HEADER = "We found [x] errors:"

    // Error list item
    const val ERROR_TITLE = "Boundary"
    /**
     * Used by errorListItem, so every entry in an error list shows this same description.
     */
    const val ERROR_DESCRIPTION = "Your device appears to be outside of the permitted area and therefore is ineligible to place wagers. If this is incorrect, please make sure your wi-fi is enabled for us to locate you more accurately."
    const val ERROR_FIX_ITEM = "Go to Settings > Wi-Fi > switch on Wi-Fi (Note: It is not necessary to connect to a Wi-Fi network for us to locate you. Your device just needs to have Wi-Fi enabled and the ability to detect other networks.)"

    // Fix step items
    const val FIX_ITEM_TITLE = "To enable location services:"
    /**
     * Steps 1 to 5 go into fixSteps in numeric order, and fixSteps is the only place these
     * constants are used.
     */
    const val FIX_ITEM_STEP_1 = "Open the Settings app on your phone"
    const val FIX_ITEM_STEP_2 = "Tap \"Acme Wagers\""
    const val FIX_ITEM_STEP_3 = "Tap \"Location\""
    const val FIX_ITEM_STEP_4 = "Choose \"While Using the App\""
    const val FIX_ITEM_STEP_5 = "Make sure your wifi is turned on"

    /**
     * Substitutes the count for the [x] placeholder. For example, errorListText(3) turns "We found
     * [x] errors:" into "We found 3 errors:" in P3 white text. The screens call it with 3 and 1,
     * matching the number of items in each list.
     */
    private fun errorListText(numberOfErrors: Int) = TextItemViewData(
        text = ERROR_LIST_HEADER.replace("[x]", numberOfErrors.toString()),
        typography = Typography.P3,
        textColors = listOf("#FFFFFF")
    )

    /**
     * Wraps an active button from buttonTemplates with the RetryClicked action, so only the label
     * differs between screens. buttonTemplates is declared further down. This helper therefore
     * must run only after the object has finished initialising, which holds because only the
     * screen functions call it.
     */
    private fun button(
        text: String,
    ) = ButtonWithAction<GeoLocationClientInput>(
        button = buttonTemplates
            .active(
                text = text
            ),
        action = GeoLocationClientInput.RetryClicked
    )

    /**
     * One shared item with the INFO icon and a P2 white Boundary title and description. Each list
     * below repeats this same instance rather than separate objects.
     */
    private val errorListItem = GeoLocationErrorV2ErrorListItem(
        icon = GeoLocationErrorV2Icon.INFO,
        title = TextItemViewData(
            text = ERROR_TITLE,
            textColors = listOf("#FFFFFF"),
            typography = Typography.P2,
        ),
        description = TextItemViewData(
            text = ERROR_DESCRIPTION,
            textColors = listOf("#FFFFFF"),
            typography = Typography.P2,
        ),
    )

    /**
     * A title plus five P2 white steps. It is built once and used only by
     * screenDataLocationServices.
     */
    private val fixSteps = GeoLocationErrorV2FixStepsList(
        title = TextItemViewData(
            text = FIX_ITEM_TITLE,
            textColors = listOf("#FFFFFF"),
            typography = Typography.P2,
        ),
        fixSteps = listOf(
            TextItemViewData(
                text = FIX_ITEM_STEP_1,
                textColors = listOf("#FFFFFF"),
                typography = Typography.P2,
            ),
            TextItemViewData(
                text = FIX_ITEM_STEP_2,
                textColors = listOf("#FFFFFF"),
                typography = Typography.P2,
            ),
            TextItemViewData(
                text = FIX_ITEM_STEP_3,
                textColors = listOf("#FFFFFF"),
                typography = Typography.P2,
            ),
            TextItemViewData(
                text = FIX_ITEM_STEP_4,
                textColors = listOf("#FFFFFF"),
                typography = Typography.P2,
            ),
            TextItemViewData(
                text = FIX_ITEM_STEP_5,
                textColors = listOf("#FFFFFF"),
                typography = Typography.P2,
            )
        )
    )

    /**
     * Initialised after the properties above it. None of them call button(); one that did would
     * find this still unset during object initialisation.
     */
    private val buttonTemplates = ButtonTemplates("mocked")

    /**
     * Location-services variant: it shows fix steps instead of an error list and has an Open
     * Settings button whose action is RetryClicked.
     */
    fun screenDataLocationServices() = GeoLocationErrorV2ScreenData(
        title = TextItemViewData(
            text = SCREEN_TITLE_LOCATION_SERVICES,
            textColors = listOf("#FFFFFF"),
            typography = Typography.H3_SemiBold
        ),
        descriptionHtml = SCREEN_DESCRIPTION_LOCATION_SERVICES,
        activeStatesText = TextItemViewData(
            text = AVAILABLE_STATES,
            textColors = listOf("#FFFFFF"),
            typography = Typography.P2_SemiBold
        ),
        errorList = null,
        fixSteps = fixSteps,
        button = button(text = "Open Settings"),
        errorType = GeoLocationErrorV2ScreenStatus.Generic
    )

    /**
     * Unavailable variant: it has a three-item error list on a #38393D background, a header count
     * of 3 matching those items, and no fix steps.
     */
    fun screenDataUnavailable() = GeoLocationErrorV2ScreenData(
        title = TextItemViewData(
            text = SCREEN_TITLE_UNAVAILABLE,
            textColors = listOf("#FFFFFF"),
            typography = Typography.H3_SemiBold
        ),
        descriptionHtml = SCREEN_DESCRIPTION_UNAVAILABLE,
        activeStatesText = TextItemViewData(
            text = AVAILABLE_STATES,
            textColors = listOf("#FFFFFF"),
            typography = Typography.P2_SemiBold
        ),
        errorList = GeoLocationErrorV2ErrorList(
            header = errorListText(3),
            backgroundColor = "#38393D",
            items = listOf(
                errorListItem,
                errorListItem,
                errorListItem,
            )
        ),
        fixSteps = null,
        button = button(text = "Retry location"),
        errorType = GeoLocationErrorV2ScreenStatus.Generic
    )

    /**
     * Generic variant: it matches screenDataUnavailable except for its title, its description, and
     * an error list whose header is built from a count of 1 and which holds a single item.
     */
    fun screenDataGeneric() = GeoLocationErrorV2ScreenData(
        title = TextItemViewData(
            text = SCREEN_TITLE_GENERIC,
            textColors = listOf("#FFFFFF"),
            typography = Typography.H3_SemiBold
        ),
        descriptionHtml = SCREEN_DESCRIPTION_GENERIC,
        activeStatesText = TextItemViewData(
            text = AVAILABLE_STATES,
            textColors = listOf("#FFFFFF"),
            typography = Typography.P2_SemiBold
        ),
        errorList = GeoLocationErrorV2ErrorList(
            header = errorListText(1),
            backgroundColor = "#38393D",
            items = listOf(
                errorListItem
            )
        ),
        fixSteps = null,
        button = button(text = "Retry location"),
        errorType = GeoLocationErrorV2ScreenStatus.Generic
    )
}
