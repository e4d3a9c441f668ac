/*
 * Mutable singleton holder; environment starts at DEV and both tokens start null.
 */
package com.welbezo.shared.api.video.config

class VideoEnvironmentConfiguration {
    var environment: VideoEnvironment = VideoEnvironment.DEV
    var authToken: String? = null
    var idToken: String? = null
}
