package com.welbezo.shared.sportsbookdata.sockets.domain.actions

import com.welbezo.shared.core.config.ApiEnvironment
import com.welbezo.shared.core.config.AppConfig
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Test

/** The data socket's config as the socket's collection reads it: the socket starts only once a config passes. */
class DataSocketConfigActionsTest {
    @Test
    fun aCollectionThatStartsAfterTheChannelCodeStillGetsTheConfig() = runBlocking {
        val actions = DataSocketConfigActions(AppConfig())
        actions.updateEnvironment(ApiEnvironment.PROD)
        // The location check gives the channel code before the socket's collection subscribes (its collectors start on
        // their own dispatcher, a moment after it asks for the configs).
        actions.updateChannelCode("STANDIN_NJ")
        val configs = actions.observeConfigs()
        delay(200)
        assertEquals("STANDIN_NJ", withTimeoutOrNull(2_000) { configs.first() }?.channelCode)
    }

    @Test
    fun aNewChannelCodeReachesARunningCollectionOnce() = runBlocking {
        val actions = DataSocketConfigActions(AppConfig())
        actions.updateEnvironment(ApiEnvironment.PROD)
        actions.updateChannelCode("STANDIN_NJ")
        val seen = mutableListOf<String?>()
        val collection = launch { actions.observeConfigs().collect { seen += it.channelCode } }
        delay(200)
        // The device is now in another state: the socket logs in to that state's channel.
        actions.updateChannelCode("STANDIN_PA")
        delay(200)
        // The same code again (a state config that did not change) restarts nothing.
        actions.updateChannelCode("STANDIN_PA")
        delay(200)
        collection.cancel()
        assertEquals(listOf("STANDIN_NJ", "STANDIN_PA"), seen)
    }
}
