/*
 * Holds the location settings: environment is always ALL, and idToken starts null.
 */
package com.welbezo.shared.api.video.config

class VideoLocationEnvironmentConfiguration {
    var environment: VideoLocationEnvironment = VideoLocationEnvironment.ALL
    var idToken: String? = null
}
