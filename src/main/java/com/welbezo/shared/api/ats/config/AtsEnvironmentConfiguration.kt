/*
 * Main ATS settings; the environment starts as DevNew until updateEnvironment replaces it.
 */
package com.welbezo.shared.api.ats.config

class AtsEnvironmentConfiguration {
    var authToken: String? = null
    var stateCode: String? = null
    var environment: AtsEnvironment = AtsEnvironment.DevNew
}
