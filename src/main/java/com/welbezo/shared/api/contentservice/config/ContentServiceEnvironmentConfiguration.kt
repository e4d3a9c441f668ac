/*
 * Holds the mutable settings the API client reads, starting on DEV with no channel, segment or
 * state code.
 */
package com.welbezo.shared.api.contentservice.config

class ContentServiceEnvironmentConfiguration {
    var environment: ContentServiceEnvironment = ContentServiceEnvironment.DEV
    var channel: String? = null
    var segment: String? = null
    var stateCode: String? = null
}
