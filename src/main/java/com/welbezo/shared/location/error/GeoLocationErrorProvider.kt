/*
 * Builds the geolocation error screen's view data from the status flow of a
 * GeoLocationErrorScreenHandler. invoke maps each loaded status to a header, bullets and buttons.
 * GeoSuccess gets a fixed layout. A GeoError gets a title, icon, body, bullet list and buttons
 * chosen by its display kind, with some text taken from feature-config templates. invoke also
 * records whether the latest error was a device permission error, and resume reads that flag to
 * send a retry when the screen comes back.
 */
package com.welbezo.shared.location.error

import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.core.NativeExtensionsAndroid
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.featureconfig.domain.model.GeoErrorTemplates
import com.welbezo.shared.location.domain.usecase.GeoErrorDisplay
import com.welbezo.shared.location.domain.usecase.GeoLocationErrorScreenHandler
import com.welbezo.shared.location.domain.usecase.GeoLocationErrorScreenStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GeoLocationErrorProvider(
    internal val featureFlagActions: FeatureConfigDomainActions,
) {
    /**
     * Set by invoke on every GeoError but left unchanged on GeoSuccess. It stays false until the
     * first error is mapped.
     */
    internal var isPermissionError = false

    /**
     * Fixed title per display kind; only GenericError looks at the status flags.
     */
    internal fun title(data: GeoLocationErrorScreenStatus.GeoError): String =
        when (data.display) {
            GeoErrorDisplay.PermissionError -> {
                "Permission Error"
            }
            GeoErrorDisplay.PermissionPromptError -> {
                "Precise Location Required"
            }
            GeoErrorDisplay.StateBoundaryError -> {
                "Not Permitted"
            }
            GeoErrorDisplay.DevicePermissionError -> {
                "Your location is required"
            }
            is GeoErrorDisplay.GenericError -> {
                // isSuccess is checked before isSystemError, so it wins when both are set.
                if (data.isSuccess) {
                    "Geo Location Successful!"
                } else if (data.isSystemError) {
                    "Something went wrong"
                } else {
                    "Geo Location Issues"
                }
            }
        }

    /**
     * PermissionPromptError has fixed text and GenericError uses the error's own message. The
     * other kinds read template content, which is where a null body can come from.
     */
    internal fun content(
        data: GeoLocationErrorScreenStatus.GeoError,
        templates: GeoErrorTemplates,
    ): String? = when (val display = data.display) {
        GeoErrorDisplay.DevicePermissionError -> {
            templates.devicePermissionError.content
        }
        // Breaks here are <br> tags, the same form htmlifyErrorMessage produces for generic
        // messages.
        GeoErrorDisplay.PermissionPromptError -> {
            "We need to verify your location to confirm you are in a state where wagering is legal" +
                    "<br><br>Once you give the app permission to access your location, you'll be able to wager"
        }
        is GeoErrorDisplay.GenericError -> {
            htmlifyErrorMessage(message = display.message, errorCode = data.errorCode)
        }
        GeoErrorDisplay.StateBoundaryError -> {
            templates.outOfStateError.content
        }
        GeoErrorDisplay.PermissionError -> {
            templates.permissionError.content
        }
    }

    /**
     * Turns literal backslash-r-backslash-n sequences (escaped text, not real CR/LF characters)
     * into HTML breaks. It then appends the error code and unescapes backslash-quote. Example: the
     * message A\r\nB with code 42 gives A<br>B - 42 on Android and A<br><br>B - 42 on iOS.
     */
    private fun htmlifyErrorMessage(message: String, errorCode: String?): String {
        // A null code appends nothing; otherwise " - code" follows the message.
        val errorCodeText = errorCode?.let { " - $it" }.orEmpty()
        val lineBreak = if (NativeExtensionsAndroid.isIos()) "<br><br>" else "<br>"

        // Unescaping runs after the code is appended, so a backslash-quote inside the code is
        // unescaped too.
        return message
            .replace("\\r\\n", lineBreak)
            .plus(errorCodeText)
            .replace("\\\"", "\"")
    }

    /**
     * Returns bullets only for PermissionError and DevicePermissionError, and only when that
     * template has a bullet section; every other case returns null.
     */
    internal fun bullets(
        data: GeoErrorDisplay,
        templateItem: GeoErrorTemplates,
    ): GeoLocationErrorBulletsViewData? {
        val bulletSection = when (data) {
            is GeoErrorDisplay.PermissionError -> {
                templateItem.permissionError.bulletSection
            }

            is GeoErrorDisplay.DevicePermissionError -> {
                templateItem.devicePermissionError.bulletSection
            }

            else -> null
        }
        // The header comes from different places: PermissionError uses the template's own title,
        // while DevicePermissionError uses its bullet section's header, which may be null.
        val title = when (data) {
            is GeoErrorDisplay.PermissionError -> {
                templateItem.permissionError.title
            }

            is GeoErrorDisplay.DevicePermissionError -> {
                templateItem.devicePermissionError.bulletSection?.header
            }

            else -> null
        }
        // Numbers are 1-based strings in template order, so three bullets get "1", "2" and "3".
        return bulletSection?.let {
            GeoLocationErrorBulletsViewData(
                header = title,
                items = it.bullets.map { bullet -> bullet.text }
                    .mapIndexed { index, text ->
                        GeoLocationErrorBulletItemViewData(
                            number = (index + 1).toString(),
                            text = text,
                        )
                    }
            )
        }
    }

    /**
     * DevicePermissionError gets a single Open Settings button. Every other error gets Contact
     * Support followed by exactly one action button.
     */
    internal fun buttonList(data: GeoLocationErrorScreenStatus.GeoError): List<ButtonWithAction<GeoLocationClientInput>> {
        return if (data.display is GeoErrorDisplay.DevicePermissionError) {
            listOf(
                ButtonWithAction(
                    ButtonTemplates(
                        id = "open_settings"
                    ).active(
                        text = "Open Settings"
                    ),
                    GeoLocationClientInput.OpenPermissionSettings,
                ),
            )
        } else {
            listOf(
                ButtonWithAction(
                    ButtonTemplates(
                        id = "content-support"
                    ).textOnlyActive(
                        text = "Contact Support"
                    ),
                    GeoLocationClientInput.ContactSupportClicked,
                ),
                if (data.isRetrying) {
                    // is retrying, always create a retry button
                    createRetryButton(data)
                } else {
                    // When not retrying, the action button is Allow for PermissionPromptError,
                    // Open Settings for PermissionError, and a retry button for every other kind.
                    when (data.display) {
                        GeoErrorDisplay.PermissionPromptError -> {
                            ButtonWithAction(
                                ButtonTemplates(
                                    id = "prompt"
                                ).active(
                                    text = "Allow"
                                ),
                                GeoLocationClientInput.PromptPermissions,
                            )
                        }
                        GeoErrorDisplay.PermissionError -> {
                            ButtonWithAction(
                                ButtonTemplates(
                                    id = "open_settings"
                                ).active(
                                    text = "Open Settings"
                                ),
                                GeoLocationClientInput.OpenPermissionSettings,
                            )
                        }
                        else -> {
                            createRetryButton(data)
                        }
                    }
                }
            )
        }
    }

    /**
     * Each emission of getStatus is mapped, and only the loaded status goes through the when
     * below, via result.toViewState.
     */
    fun invoke(
        screenHandler: GeoLocationErrorScreenHandler,
        showPermissionError: Boolean,
    ): Flow<ViewState<GeolocationErrorScreenData, Unit>> =
        screenHandler.getStatus(showPermissionError)
            .map { result ->
                result.toViewState { loadedState ->
                    when (loadedState) {
                        // Success has no body or bullets, and a single Close button that sends
                        // DismissClicked.
                        GeoLocationErrorScreenStatus.GeoSuccess -> {
                            GeolocationErrorScreenData(
                                header = GeoLocationErrorHeader(
                                    title = "Geo Location Successful!",
                                    icon = GeoLocationErrorIcon.LOCATION_PIN,
                                    content = null,
                                ),
                                bullets = null,
                                buttons = listOf(
                                    ButtonWithAction(
                                        ButtonTemplates(
                                            id = "close",
                                        ).active(text = "Close"),
                                        GeoLocationClientInput.DismissClicked,
                                    )
                                ),
                            )
                        }
                        is GeoLocationErrorScreenStatus.GeoError -> {
                            val geoError = loadedState
                            // Side effect inside the map: remembers the latest error kind for
                            // resume.
                            isPermissionError = geoError.display is GeoErrorDisplay.DevicePermissionError
                            // Templates are read on each emission, so every emission uses the
                            // configuration current at that time.
                            val geoTemplates = featureFlagActions.configurations.geoLocationErrorTemplates.geoErrorTemplates
                            GeolocationErrorScreenData(
                                header = GeoLocationErrorHeader(
                                    title = title(geoError),
                                    icon = if (geoError.display is GeoErrorDisplay.PermissionError) {
                                        // DevicePermissionError keeps the plain pin; only
                                        // PermissionError shows the crossed pin.
                                        GeoLocationErrorIcon.LOCATION_PIN_CROSSED
                                    } else {
                                        GeoLocationErrorIcon.LOCATION_PIN
                                    },
                                    content = content(geoError, geoTemplates),
                                ),
                                bullets = bullets(geoError.display, geoTemplates),
                                buttons = buttonList(geoError),
                            )
                        }
                    }
                }
            }

    /**
     * Called from the interactor's onResume. After a device permission error it sends RetryClicked
     * to the given handler; otherwise it does nothing.
     */
    fun resume(actionHandler: GeoLocationActionHandler) {
        if (isPermissionError) {
            actionHandler.handleAction(GeoLocationClientInput.RetryClicked)
        }
    }

    /**
     * The button always has id "retry" and always sends RetryClicked. Only its state and label
     * vary.
     */
    private fun createRetryButton(data: GeoLocationErrorScreenStatus.GeoError): ButtonWithAction<GeoLocationClientInput> {
        return ButtonWithAction(
            ButtonTemplates(
                id = if (data.isRetrying || !data.showRetry || data.isSuccess) {
                    "retry"
                } else {
                    "retry"
                }
            ).run {
                // The button is active only when showRetry is true and the status is neither
                // retrying nor successful. When inactive, the label follows this order:
                // Locating... while retrying, then the success text, then Retry Location. Example:
                // if isRetrying and isSuccess are both true, the button is inactive and reads
                // Locating....
                if (data.isRetrying || !data.showRetry || data.isSuccess) {
                    inactive(
                        text = if (data.isRetrying) {
                            "Locating..."
                        } else if (data.isSuccess) {
                            "Geo Location Successful!"
                        } else {
                            "Retry Location"
                        }
                    )
                } else {
                    active(
                        text = "Retry Location"
                    )
                }
            },
            GeoLocationClientInput.RetryClicked,
        )
    }
}
