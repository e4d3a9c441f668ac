package com.mivorio.geo.sdk

import com.mivorio.geo.sdk.di.kodein
import org.kodein.di.instance

/**
 * Enables initialising the location SDK.
 */
class OBLocation {

    /**
     * Only entry point the host app needs before running location checks.
     */
    companion object {

        /**
         * Perform server-side initialisation and authorisation using a new access key.
         *
         * The access key is a JWT whose payload supplies the base URL of the API.
         *
         * Note that prior to calling this function, the user of your app must first be asked
         * to grant permission to use their location. If you fail to do this, then the
         * initialisation call will fail.
         *
         * @param accessKey the new access key
         * @return an [OBResult] whose success type is [Unit] and whose failure type is [OBGeoException].
         * Exception subtypes to be aware of:
         * - [InvalidAccessKeyException] Returned when something is invalid about the access key.
         * - [NetworkCommunicationException] An error occurred trying to complete network calls made
         *   by the SDK.
         * - [NoLocationPermissionsException] Returned when location permission has not been granted.
         */
        suspend fun init(accessKey: String): OBResult<Unit, OBGeoException> {
            // The SDK is looked up in the kodein container on every call rather than cached here,
            // so each init reaches whatever instance that binding supplies.
            val sdk: MivoRioSDK by kodein.instance()
            // Failures come back as Err values instead of being thrown.
            return sdk.init(accessKey)
        }
    }
}
