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

/**
 * The screen functions build a new instance on each call, but the private vals inside are shared
 * between all of them.
 */
object GeoLocationErrorScreenV2Mocks {

    // Screen headers
    const val SCREEN_TITLE_LOCATION_SERVICES = "Enable location services"
    const val SCREEN_TITLE_UNAVAILABLE = "Acme Wagers is unavailable in your location"
    const val SCREEN_TITLE_GENERIC = "Something went wrong"

    // Screen descriptions
    const val SCREEN_DESCRIPTION_LOCATION_SERVICES = "We must confirm that you are located in a state where Acme Wagers is live by using your phone’s location services."
    /**
     * The anchor's href quotes are escaped so the markup stays inside one Kotlin string literal.
     */
    const val SCREEN_DESCRIPTION_UNAVAILABLE = "Sports betting is not allowed in all states. If you are located in one of our live states and still see this error, please <b><a href=\"acmewagers://contact_support\">contact support.</a></b>"
    const val SCREEN_DESCRIPTION_GENERIC = "An unexpected error has occurred. Please tap the ‘retry location’ button below. If the issue is not resolved, please <b><a href=\"acmewagers://contact_support\">contact support.</a></b>"

    /**
     * The \n puts the state list on its own line below the label.
     */
    const val AVAILABLE_STATES = "Acme Wagers is available in:\nCT, CO, KY, MA, MD, OH, TN, VA, WV"

    // Error list
    const val ERROR_LIST_HEADER = "We found [x] errors:"

    // Error list item
    const val ERROR_TITLE = "Boundary"
    const val ERROR_DESCRIPTION = "Your device appears to be outside of the permitted area and therefore is ineligible to place wagers. If this is incorrect, please make sure your wi-fi is enabled for us to locate you more accurately."
    const val ERROR_FIX_ITEM = "Go to Settings > Wi-Fi > switch on Wi-Fi (Note: It is not necessary to connect to a Wi-Fi network for us to locate you. Your device just needs to have Wi-Fi enabled and the ability to detect other networks.)"

    // Fix step items
    const val FIX_ITEM_TITLE = "To enable location services:"
    const val FIX_ITEM_STEP_1 = "Open the Settings app on your phone"
    const val FIX_ITEM_STEP_2 = "Tap \"Acme Wagers\""
    const val FIX_ITEM_STEP_3 = "Tap \"Location\""
    const val FIX_ITEM_STEP_4 = "Choose \"While Using the App\""
    const val FIX_ITEM_STEP_5 = "Make sure your wifi is turned on"

    /**
     * Replaces the literal "[x]" in the header, so errorListText(3) gives "We found 3 errors:".
     * The count is passed in and is not taken from any list size.
     */
    private fun errorListText(numberOfErrors: Int) = TextItemViewData(
        content = ERROR_LIST_HEADER.replace("[x]", numberOfErrors.toString()),
        typography = Typography.P3,
        colors = listOf("#FFFFFF")
    )

    /**
     * Every button sends RetryClicked whatever its label, including "Open Settings".
     */
    private fun button(
        text: String,
    ) = ButtonWithAction<GeoLocationClientInput>(
        data = buttonTemplates
            .active(
                text = text
            ),
        action = GeoLocationClientInput.RetryClicked
    )

    /**
     * A single instance that screens repeat to fill their error lists, so all entries are
     * identical.
     */
    private val errorListItem = GeoLocationErrorV2ErrorListItem(
        icon = GeoLocationErrorV2Icon.INFO,
        title = TextItemViewData(
            content = ERROR_TITLE,
            colors = listOf("#FFFFFF"),
            typography = Typography.P2,
        ),
        description = TextItemViewData(
            content = ERROR_DESCRIPTION,
            colors = listOf("#FFFFFF"),
            typography = Typography.P2,
        ),
    )

    private val fixSteps = GeoLocationErrorV2FixStepsList(
        title = TextItemViewData(
            content = FIX_ITEM_TITLE,
            colors = listOf("#FFFFFF"),
            typography = Typography.P2,
        ),
        steps = listOf(
            TextItemViewData(
                content = FIX_ITEM_STEP_1,
                colors = listOf("#FFFFFF"),
                typography = Typography.P2,
            ),
            TextItemViewData(
                content = FIX_ITEM_STEP_2,
                colors = listOf("#FFFFFF"),
                typography = Typography.P2,
            ),
            TextItemViewData(
                content = FIX_ITEM_STEP_3,
                colors = listOf("#FFFFFF"),
                typography = Typography.P2,
            ),
            TextItemViewData(
                content = FIX_ITEM_STEP_4,
                colors = listOf("#FFFFFF"),
                typography = Typography.P2,
            ),
            TextItemViewData(
                content = FIX_ITEM_STEP_5,
                colors = listOf("#FFFFFF"),
                typography = Typography.P2,
            )
        )
    )

    /**
     * Object properties initialize in the order they are written, and button() reads this val. Any
     * property above this line that called button() would see it uninitialized. The screen
     * functions run only after initialization finishes, so they are unaffected.
     */
    private val buttonTemplates = ButtonTemplates("mocked")

    /**
     * The only variant with fix steps and no error list. All three variants use the Generic
     * status.
     */
    fun screenDataLocationServices() = GeoLocationErrorV2ScreenData(
        title = TextItemViewData(
            content = SCREEN_TITLE_LOCATION_SERVICES,
            colors = listOf("#FFFFFF"),
            typography = Typography.H3_SemiBold
        ),
        description = SCREEN_DESCRIPTION_LOCATION_SERVICES,
        availableStates = TextItemViewData(
            content = AVAILABLE_STATES,
            colors = listOf("#FFFFFF"),
            typography = Typography.P2_SemiBold
        ),
        errorList = null,
        fixSteps = fixSteps,
        primaryButton = button(text = "Open Settings"),
        status = GeoLocationErrorV2ScreenStatus.Generic
    )

    /**
     * The header count of 3 is kept in step by hand with the three entries below. Changing one
     * without the other makes the header disagree with the list.
     */
    fun screenDataUnavailable() = GeoLocationErrorV2ScreenData(
        title = TextItemViewData(
            content = SCREEN_TITLE_UNAVAILABLE,
            colors = listOf("#FFFFFF"),
            typography = Typography.H3_SemiBold
        ),
        description = SCREEN_DESCRIPTION_UNAVAILABLE,
        availableStates = TextItemViewData(
            content = AVAILABLE_STATES,
            colors = listOf("#FFFFFF"),
            typography = Typography.P2_SemiBold
        ),
        errorList = GeoLocationErrorV2ErrorList(
            header = errorListText(3),
            borderColor = "#38393D",
            errors = listOf(
                errorListItem,
                errorListItem,
                errorListItem,
            )
        ),
        fixSteps = null,
        primaryButton = button(text = "Retry location"),
        status = GeoLocationErrorV2ScreenStatus.Generic
    )

    /**
     * The header count of 1 matches the single error entry, and both must change together.
     */
    fun screenDataGeneric() = GeoLocationErrorV2ScreenData(
        title = TextItemViewData(
            content = SCREEN_TITLE_GENERIC,
            colors = listOf("#FFFFFF"),
            typography = Typography.H3_SemiBold
        ),
        description = SCREEN_DESCRIPTION_GENERIC,
        availableStates = TextItemViewData(
            content = AVAILABLE_STATES,
            colors = listOf("#FFFFFF"),
            typography = Typography.P2_SemiBold
        ),
        errorList = GeoLocationErrorV2ErrorList(
            header = errorListText(1),
            borderColor = "#38393D",
            errors = listOf(
                errorListItem
            )
        ),
        fixSteps = null,
        primaryButton = button(text = "Retry location"),
        status = GeoLocationErrorV2ScreenStatus.Generic
    )
}
