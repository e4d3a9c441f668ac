/*
 * Mutable holder shared by config actions, auth delegate and client provider.
 */
package com.welbezo.shared.api.fanatics.dsea.config

class FanaticsDseaEnvironmentConfiguration {
    var authToken: String? = null
    var environment: FanaticsDseaEnvironment = FanaticsDseaEnvironment.DEV
}
