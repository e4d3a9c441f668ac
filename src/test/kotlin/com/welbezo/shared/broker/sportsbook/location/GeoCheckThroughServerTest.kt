/*
 * Signs a new account up and logs it in through the authentication data source to obtain its geo
 * token, then has the location data source fetch mock geolocation packets for that token and
 * decode them. An unknown token gets no packet. The first decode of an NJ packet for NJ passes,
 * decoding the same packet again fails, and a PA packet decoded for NJ asks to change the region
 * to PA. The graph runs in kloak mode against a StandInServer on port 8080, started and stopped
 * with each test instance.
 */
package com.welbezo.shared.broker.sportsbook.location

import android.app.Application
import com.welbezo.koingenerated.AppKoinModules
import com.welbezo.shared.authentication.domain.source.AuthenticationDataSource
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.app.CommonLibrary
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.location.domain.data.DecodedLocationDomainData
import com.welbezo.shared.location.domain.data.GeoErrorType
import com.welbezo.shared.location.domain.data.StateChangeStatus
import com.welbezo.shared.location.domain.data.source.LocationDataSource
import com.welbezo.shared.socket.socketEngineModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.StandInServer

/** The geo check as the app's location data source runs it in kloak mode: a mock packet for the session, then its check. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GeoCheckThroughServerTest {
    // Kloak mode sends every API call, FanID's too, to port 8080 on the local address.
    private val server = StandInServer(8080).start()
    /**
     * Started in a field initializer, so each test instance gets a fresh global context, which
     * stop clears afterwards.
     */
    private val koin = RuntimeEnvironment.getApplication().let { app ->
        CommonLibrary.init(app)
        startKoin {
            androidContext(app)
            // The data source follows the keep-alive, which the socket engine carries, as the app's start loads it.
            modules(AppKoinModules.koinModules + socketEngineModule + module {
                // Points the API calls at the loopback address where the server on 8080 listens.
                single { AppConfig().apply { kloakModeEnabled = true; localIpOverride = "127.0.0.1" } }
            })
        }.koin
    }

    @After
    fun stop() {
        stopKoin()
        server.close()
    }

    @Test
    fun aSessionsPacketPassesOnceAndOneFromAnotherStateAsksForTheChange() = runBlocking {
        val auth = koin.get<AuthenticationDataSource>()
        val attempt = (auth.initializeSession("fan@example.com") as DataResult.Success).data
        val fanId = (auth.createAccount("challenge", "fan@example.com", "Secret#123", attempt.sessionId) as DataResult.Success).data
        // The geo token comes from the OAuth login result and keys every packet request below.
        val geoToken = (auth.oauthLogin(fanId.code, fanId.state) as DataResult.Success).data.atsGeoToken
        val location = koin.get<LocationDataSource>()
        // Requests a packet for the given state with the same flags each time; the cast fails the
        // test if none comes back.
        suspend fun packet(state: String) = (location.getMockedPacket(state, true, geoToken, false, false) as DataResult.Success).data
        // A token the server never issued yields an Error, not a packet.
        assertTrue(location.getMockedPacket("NJ", true, "no-such-token", false, false) is DataResult.Error)

        val nj = packet("NJ")
        val passed = location.decodeGeoLocationPacket(nj, "NJ", false) as DecodedLocationDomainData.Successful
        // Multiplication binds before the range, so the interval must fall within 1..600.
        assertTrue(passed.recheckInterval in 1..10 * 60L)
        // Decoding the packet that just passed a second time fails with UNKNOWN_ERROR, so a packet
        // passes once.
        assertEquals(GeoErrorType.UNKNOWN_ERROR, (location.decodeGeoLocationPacket(nj, "NJ", false) as DecodedLocationDomainData.Error).type)
        val moved = location.decodeGeoLocationPacket(packet("PA"), "NJ", false) as DecodedLocationDomainData.Error
        // A PA packet checked against NJ fails with a state change naming PA as the new region.
        assertEquals("PA", (moved.stateChange as StateChangeStatus.InvokeStateChange).newRegionCode)
    }
}
