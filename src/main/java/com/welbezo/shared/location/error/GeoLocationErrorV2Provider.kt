/*
 * Turns a flow of loaded geo-location error states into view states for an error screen. For each
 * emission it derives a screen type from the error status, selects the text configuration for that
 * type, and picks the button's label, look and click action from the error and retry statuses. It
 * then adds an optional list of errors described through configured geo error codes, the supported
 * region codes inserted into the text, and optional fix steps. Each mapping also records whether
 * the screen is a permission error, and resume later reads that flag.
 */
package com.welbezo.shared.location.error

import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.core.LoadedResult
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.featureconfig.domain.model.GeoErrorScreenBulletsConfig
import com.welbezo.shared.featureconfig.domain.model.GeoErrorScreenType
import com.welbezo.shared.location.domain.usecase.VelveTecErrorConfigSelectionUseCase
import com.welbezo.shared.location.domain.usecase.GeoLocationErrorV2RetryStatus
import com.welbezo.shared.location.domain.usecase.GeoLocationErrorV2ScreenState
import com.welbezo.shared.location.domain.usecase.GeoLocationErrorV2ScreenStatus
import com.welbezo.shared.location.domain.usecase.toScreenType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GeoLocationErrorV2Provider(
    private val featureFlagActions: FeatureConfigDomainActions,
    private val configSelectionUseCase: VelveTecErrorConfigSelectionUseCase,
) {

    /**
     * All buttons on this screen are built from this one template, with a single id, in active,
     * loading or inactive form.
     */
    private val buttonTemplates = ButtonTemplates(
        id = "velvetec_error",
    )

    /**
     * Rewritten on every mapped state and read by resume. It starts false, so resume does nothing
     * until a state has been mapped.
     */
    private var isPermissionError = false

    operator fun invoke(
        resultFlow: Flow<LoadedResult<GeoLocationErrorV2ScreenState>>,
    ): Flow<ViewState<GeoLocationErrorV2ScreenData, Unit>> {
        return resultFlow.map {
            // The lambda builds screen data from the loaded state; how other kinds of result
            // become view states is left to toViewState.
            it.toViewState { state -> with(state) {
                val screenType = errorStatus.toScreenType()
                // This is a side effect inside the map, so the flag reflects the most recently
                // mapped state, not the one currently shown.
                isPermissionError = screenType == GeoErrorScreenType.LOCATIONPERMISSION

                val textConfig = configSelectionUseCase(screenType)

                // The checks run top to bottom and the first match wins. For example,
                // DeviceLocation with retry status UNAVAILABLE gets "Open Settings", not "Contact
                // Support".
                val buttonLabel = when {
                    errorStatus in listOf(
                        GeoLocationErrorV2ScreenStatus.LocationPermission,
                        GeoLocationErrorV2ScreenStatus.DeviceLocation,
                    ) -> "Open Settings"
                    retryStatus == GeoLocationErrorV2RetryStatus.UNAVAILABLE -> "Contact Support"
                    retryStatus == GeoLocationErrorV2RetryStatus.SUCCESS -> "Location confirmed"
                    else -> "Retry location"
                }

                // This is an exhaustive when over the retry status. RETRYING shows a loading
                // button whatever the label is, and SUCCESS shows the label on an inactive button.
                val buttonViewData = when (retryStatus) {
                    GeoLocationErrorV2RetryStatus.AVAILABLE,
                    GeoLocationErrorV2RetryStatus.FAILED,
                    GeoLocationErrorV2RetryStatus.UNAVAILABLE,
                    -> buttonTemplates.active(buttonLabel)

                    GeoLocationErrorV2RetryStatus.RETRYING -> buttonTemplates.loading()

                    GeoLocationErrorV2RetryStatus.SUCCESS -> buttonTemplates.inactive(buttonLabel)
                }

                // Screen type is checked before retry status. For example, a LOCATIONPERMISSION
                // screen with retry SUCCESS still opens permission settings rather than
                // dismissing.
                val ctaOutput = when {
                    screenType == GeoErrorScreenType.LOCATIONPERMISSION ->
                        GeoLocationClientInput.OpenPermissionSettings

                    screenType == GeoErrorScreenType.DEVICELOCATION ->
                        GeoLocationClientInput.OpenDeviceLocationSettings

                    retryStatus == GeoLocationErrorV2RetryStatus.UNAVAILABLE ->
                        GeoLocationClientInput.ContactSupportClicked

                    retryStatus == GeoLocationErrorV2RetryStatus.SUCCESS ->
                        GeoLocationClientInput.DismissClicked

                    else ->
                        GeoLocationClientInput.RetryClicked
                }

                val primaryCTA = ButtonWithAction(
                    button = buttonViewData,
                    action = ctaOutput,
                )

                // Only false hides the error list; any other value builds it from the feature
                // configuration.
                val errorList = when (textConfig.showVelveTecErrors) {
                    false -> null
                    else -> {
                        val geoErrorCodes =
                            featureFlagActions.configurations.geoErrorCodeConfiguration

                        GeoLocationErrorV2ErrorList(
                            header = textConfig.velveTecErrorSectionHeader?.let {
                                TextItemViewData(
                                    text = it,
                                    typography = Typography.P3,
                                    textColors = listOf("#FFFFFF"),
                                )
                            },
                            backgroundColor = "#38393D",
                            items = errors.map { error ->
                                val geoError = geoErrorCodes[error.rule.orEmpty()]

                                // The title uses the configured name or a fixed fallback. The
                                // description tries the configured remediation message, then the
                                // error's own message, then a fixed text.
                                GeoLocationErrorV2ErrorListItem(
                                    icon = GeoLocationErrorV2Icon.INFO,
                                    title = TextItemViewData(
                                        text = geoError?.name ?: "Error Description",
                                        typography = Typography.P2,
                                        textColors = listOf("#FFFFFF"),
                                    ),
                                    description = TextItemViewData(
                                        text = geoError?.remediationMessage
                                            ?: error.message
                                            ?: "Unexpected error.",
                                        typography = Typography.P2,
                                        textColors = listOf("#FFFFFF"),
                                    ),
                                )
                            },
                        )
                    }
                }

                // joinToString uses its default ", " separator, so codes A and B become "A, B".
                val availableStates =
                    featureFlagActions.configurations.supportedRegionCodes.regionCodes
                        .toList()
                        .joinToString()

                GeoLocationErrorV2ScreenData(
                    title = TextItemViewData(
                        text = textConfig.title,
                        typography = Typography.H3_SemiBold,
                        textColors = listOf("#FFFFFF"),
                    ),
                    descriptionHtml = textConfig.subtitle,
                    activeStatesText = textConfig.availableStatesString?.let {
                        // Replaces every occurrence of the placeholder with the joined region
                        // codes. If the placeholder is absent, the text is left unchanged.
                        TextItemViewData(
                            text = it.replace("{state_list_placeholder}", availableStates),
                            typography = Typography.P2_SemiBold,
                            textColors = listOf("#FFFFFF"),
                        )
                    },
                    errorList = errorList,
                    fixSteps = textConfig.bulletsSection?.toViewData(),
                    button = primaryCTA,
                    errorType = errorStatus,
                )
            } }
        }
    }

    /**
     * Sends a retry only when the last mapped screen type was the permission type; otherwise it
     * does nothing.
     */
    fun resume(actionHandler: GeoLocationActionHandler) {
        if (isPermissionError)
            actionHandler.handleAction(GeoLocationClientInput.RetryClicked)
    }
}

/**
 * Shows the header as the title and turns each bullet, in order, into a P2 text item.
 */
private fun GeoErrorScreenBulletsConfig.toViewData(): GeoLocationErrorV2FixStepsList =
    GeoLocationErrorV2FixStepsList(
        title = TextItemViewData(
            text = header,
            typography = Typography.P2,
            textColors = listOf("#FFFFFF"),
        ),
        fixSteps = bullets.map {
            TextItemViewData(
                text = it,
                typography = Typography.P2,
                textColors = listOf("#FFFFFF"),
            )
        },
    )
