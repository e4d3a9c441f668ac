package com.mivorio.geo.sdk.api

/**
 * Mutable global; each request reads baseUrl when it is made.
 */
object ApiConfig {

    /** The base URL prepended to request paths. */
    var baseUrl: String = ""
}
