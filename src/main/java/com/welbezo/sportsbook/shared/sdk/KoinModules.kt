/*
 * Assembles the Koin modules for the SDK. It binds GeoLocationDelegate and SimpleStateCodeDelegate
 * to the forwarding adapters and appends the geo and location modules, so loading this one list
 * wires both interfaces through to their implementations.
 */
package com.welbezo.sportsbook.shared.sdk

import com.welbezo.shared.geo.di.androidGeoKoinModules
import com.welbezo.shared.location.domain.GeoLocationDelegate
import com.welbezo.shared.location.domain.SimpleStateCodeDelegate
import com.welbezo.sportsbook.shared.sdk.location.DelegatingGeoLocationDelegate
import com.welbezo.sportsbook.shared.sdk.location.DelegatingSimpleStateCodeDelegate
import com.welbezo.sportsbook.shared.sdk.location.di.LocationKoinModule
import org.koin.dsl.module

object KoinModules {
    @JvmField
    val koinModules = listOf(
        module {
            // get() supplies the VelveTecLocationDelegate that this adapter forwards to.
            single<GeoLocationDelegate> { DelegatingGeoLocationDelegate(get()) }
        },
        androidGeoKoinModules,
    ) + LocationKoinModule.locationModule + module {
        // get() must find a StateCodeProvider somewhere in the combined list, or Koin fails when
        // this single is first resolved.
        single<SimpleStateCodeDelegate> { DelegatingSimpleStateCodeDelegate(get()) }
    }
}
