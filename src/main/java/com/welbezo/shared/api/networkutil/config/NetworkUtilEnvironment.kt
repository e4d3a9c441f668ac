/*
 * Base URLs for the network util API, each with the app environments it serves.
 */
package com.welbezo.shared.api.networkutil.config

import com.welbezo.shared.core.config.ApiEnvironment

enum class NetworkUtilEnvironment(
    val url: String,
    vararg val envs: ApiEnvironment,
) {
    /**
     * Lists no environments, so it is the starting default and is never matched by
     * updateEnvironment.
     */
    ALL(
        url = "https://api.ipify.org",
    ),
}
