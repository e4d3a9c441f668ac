/*
 * Mutable holder of session token, channel and segment codes, and the target environment.
 */
package com.welbezo.shared.api.fanx.config

class FanXEnvironmentConfiguration {
    var authToken: String? = null
    var channelCode: String? = null
    var segmentCode: String? = null
    var environment: FanxEnvironment = FanxEnvironment.DEV
}
