/*
 * Builds a flat string map of app version, platform label and a prod-debug flag from the injected
 * AppConfig and the platform checks. The map is served as feature-configuration parameters, and
 * every value is a string, booleans included.
 */
package com.welbezo.shared.featureconfig.domain.config

import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.core.config.AppConfigEnvironment
import com.welbezo.shared.core.isAndroidPlatform
import com.welbezo.shared.core.isIos
import com.welbezo.shared.core.isJs
import com.welbezo.shared.core.isJvm

class AppInfoParamsProvider(private val appConfig: AppConfig) :  FeatureConfigurationParamsProvider {

    override fun provide(): Map<String, String> {
        return mapOf(
            KEY_APP_VERSION to appConfig.appVersion,
            KEY_PLATFORM to
                when {
                    // The checks run top to bottom and the first true one wins, so a target that
                    // passes more than one check gets the earlier label.
                    isIos() -> VALUE_IOS
                    isJvm() -> VALUE_JVM
                    isJs() -> VALUE_WEB
                    isAndroidPlatform() -> VALUE_ANDROID
                    else -> VALUE_UNKNOWN
                },
            KEY_PROD_DEBUG to
                when {
                    // On iOS the flag is "true" only in the PROD environment when the bundle id
                    // equals PROD_DEBUG_IOS exactly.
                    isIos() -> (appConfig.environment == AppConfigEnvironment.PROD && appConfig.bundleId == PROD_DEBUG_IOS).toString()
                    // On Android the suffix test is inverted: in PROD, version "1.2.0" gives
                    // "true" and "1.2.0-release" gives "false"; outside PROD it is always "false".
                    isAndroidPlatform() ->
                        (appConfig.environment == AppConfigEnvironment.PROD && !appConfig.appVersion.endsWith(
                            PROD_DEBUG_ANDROID,
                        )).toString()
                    else -> "false"
                },
        )
    }

    companion object {
        private const val KEY_APP_VERSION = "app_version"
        private const val KEY_PLATFORM = "platform"
        private const val KEY_PROD_DEBUG = "prod_debug"
        private const val VALUE_IOS = "ios"
        private const val VALUE_JVM = "jvm"
        private const val VALUE_WEB = "web"
        private const val VALUE_ANDROID = "android"
        private const val VALUE_UNKNOWN = "unknown"
        private const val PROD_DEBUG_IOS = "com.fbg.sportsbook.release-candidate"
        private const val PROD_DEBUG_ANDROID = "-release"
    }
}
