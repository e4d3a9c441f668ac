/*
 * Mutable holder for the data socket's channel code, URL and overridden local address, all
 * starting null.
 */
package com.welbezo.shared.sportsbookdata.sockets.domain.config

class DataSocketConfig {
    companion object {
        const val URL_SUFFIX = "graphql-ws"
    }

    var channelCode: String? = null
    var url: String? = null
    var overriddenLocal: String? = null
}
