/*
 * Mutable child settings, each null until a delegate writes it.
 */
package com.welbezo.shared.api.ats.config

class AtsChildEnvironmentConfiguration {
    var authToken: String? = null
    var host: String? = null
    var stateCode: String? = null
}
