/*
 * Sorts a blocked HTML response by the text in its body and logs it to Datadog as one error. The
 * error carries the caller's name, a block label and the full raw page.
 */
package com.welbezo.shared.authentication.domain.usecase.analytics

import com.welbezo.shared.analytics.domain.datadog.DatadogActions
import com.welbezo.shared.analytics.domain.datadog.DatadogDomainErrorSource
import com.welbezo.shared.authentication.domain.models.AuthenticationDomainErrors

class DefaultTrackFanIdHtmlErrorUseCase(
    private val actions: DatadogActions,
) : TrackFanIdHtmlErrorUseCase {
    companion object {
        private const val AKAMAI_BLOCKED = "Access Denied"
        private const val CLOUDFLARE_BLOCKED = "Cloudflare"
        private const val GENERAL_BLOCKED = "General 403"

        /**
         * Unlike the other constants this one is not private, so code outside the class can read
         * it.
         */
        const val CLOUDFLARE_BLOCKED_MESSAGE = "Cloudflare blocked"
        private const val AKAMAI_BLOCKED_MESSAGE = "Akamai blocked"
    }

    override fun invoke(
        name: String,
        error: AuthenticationDomainErrors.HTMLError,
    ) {
        // The checks run in order and are case-sensitive. A page holding both "Access Denied" and
        // "Cloudflare" is labelled Akamai blocked. A page with neither is labelled "General 403".
        val errorType =
            when {
                error.data.contains(AKAMAI_BLOCKED) -> AKAMAI_BLOCKED_MESSAGE

                error.data.contains(CLOUDFLARE_BLOCKED) -> CLOUDFLARE_BLOCKED_MESSAGE

                else -> GENERAL_BLOCKED
            }

        actions.addError(
            message = name,
            source = DatadogDomainErrorSource.LOGGER,
            attributes =
                buildMap {
                    put(AuthDataDogConstants.TYPE, AuthDataDogConstants.FAN_ID)
                    put(AuthDataDogConstants.ERROR_DATA, errorType)
                    // The whole response body is attached unchanged, so large pages produce large
                    // attributes.
                    put(AuthDataDogConstants.RAW_HTML, error.data)
                },
        )
    }
}
