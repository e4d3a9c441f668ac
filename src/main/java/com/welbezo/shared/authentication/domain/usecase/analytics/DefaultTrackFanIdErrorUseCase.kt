/*
 * Reports FanID authentication outcomes to Datadog through DatadogActions. A non-null
 * AuthErrorResponse becomes a logged error with its details attached. A null error becomes a
 * custom action under the same name.
 */
package com.welbezo.shared.authentication.domain.usecase.analytics

import com.welbezo.shared.analytics.domain.datadog.DatadogActions
import com.welbezo.shared.analytics.domain.datadog.DatadogDomainActionType
import com.welbezo.shared.analytics.domain.datadog.DatadogDomainErrorSource
import com.welbezo.shared.authentication.domain.models.AuthenticationDomainErrors

class DefaultTrackFanIdErrorUseCase(
    private val actions: DatadogActions,
) : TrackFanIdErrorUseCase {
    override fun invoke(
        name: String,
        error: AuthenticationDomainErrors.AuthErrorResponse?,
    ) {
        // The error's path, code, rc and message go under their AuthDataDogConstants keys, next to
        // TYPE set to FAN_ID. The name passed in becomes the error message, and LOGGER is the
        // source.
        error?.let {
            actions.addError(
                message = name,
                source = DatadogDomainErrorSource.LOGGER,
                attributes =
                    mapOf(
                        AuthDataDogConstants.TYPE to AuthDataDogConstants.FAN_ID,
                        AuthDataDogConstants.PATH to error.path,
                        AuthDataDogConstants.CODE to error.code,
                        AuthDataDogConstants.RC_CODE to error.rc,
                        AuthDataDogConstants.ERROR_DATA to error.message,
                    ),
            )
        } ?: actions.addAction(name, DatadogDomainActionType.CUSTOM, emptyMap())
    }
}
