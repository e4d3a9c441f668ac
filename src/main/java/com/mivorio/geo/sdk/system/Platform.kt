/*
 * Supplies the Ktor HTTP engine, a new CIO engine on each call.
 */
package com.mivorio.geo.sdk.system

import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.cio.CIO

fun createPlatformCompatibleHttpClientEngine(): HttpClientEngine {
    return CIO.create()
}
