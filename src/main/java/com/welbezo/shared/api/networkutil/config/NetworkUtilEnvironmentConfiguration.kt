/*
 * Holds the selected environment, which the API client reads for its base URL.
 */
package com.welbezo.shared.api.networkutil.config

class NetworkUtilEnvironmentConfiguration {
    var environment = NetworkUtilEnvironment.ALL
}
