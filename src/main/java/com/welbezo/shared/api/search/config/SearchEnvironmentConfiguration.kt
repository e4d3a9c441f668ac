/*
 * Holds mutable search settings shared by the client provider and the config updaters.
 */
package com.welbezo.shared.api.search.config

internal class SearchEnvironmentConfiguration {

    var environment = SearchEnvironment.DEV
    var channel: String? = null

}
