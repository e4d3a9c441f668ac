/*
 * Holds mutable PAY state, which starts with no token on DEV.
 */
package com.welbezo.shared.api.pay.config

class PayEnvironmentConfiguration {
    var authToken: String? = null
    var environment = PayEnvironment.DEV
}
