/*
 * Mutable state written by the auth delegate and environment actions; starts tokenless on DEV.
 */
package com.welbezo.shared.api.cloudfront.config

class CloudfrontEnvironmentConfiguration {
    var authToken: String? = null
    var environment: CloudfrontEnvironment = CloudfrontEnvironment.DEV
}
