/*
 * Provides a single location endpoint shared by the DEV and PROD API environments.
 */
package com.welbezo.shared.api.video.config

import com.welbezo.shared.core.config.ApiEnvironment

enum class VideoLocationEnvironment(val url: String, vararg val envs: ApiEnvironment) {
    ALL("https://location.production.geniuslive.geniussports.com", ApiEnvironment.DEV, ApiEnvironment.PROD),
}
