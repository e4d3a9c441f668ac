/*
 * Builds the SDK's Kodein container: the platform and common singletons form a fixed base,
 * initContainer rebuilds the shared container on top of it with overriding modules, and inject
 * resolves types from whichever container is current.
 */
package com.mivorio.geo.sdk.di

import com.mivorio.geo.sdk.DeviceInformation
import com.mivorio.geo.sdk.DeviceInformationImpl
import com.mivorio.geo.sdk.GeoService
import com.mivorio.geo.sdk.createGeoService
import com.mivorio.geo.sdk.MivoRioSDK
import com.mivorio.geo.sdk.MivoRioSDKImpl
import com.mivorio.geo.sdk.api.Api
import com.mivorio.geo.sdk.api.OBLocationApi
import com.mivorio.geo.sdk.api.OBLocationApiImpl
import com.mivorio.geo.sdk.system.createPlatformCompatibleHttpClientEngine

import io.ktor.client.engine.HttpClientEngine

import org.kodein.di.DI
import org.kodein.di.bindSingleton
import org.kodein.di.instance

/**
 * Each factory runs only when its type is first requested, and that instance is reused afterwards.
 */
internal val commonModule = DI.Module("main") {
    bindSingleton<OBLocationApi> { OBLocationApiImpl() }
    bindSingleton<GeoService> { createGeoService() }
    bindSingleton<MivoRioSDK> { MivoRioSDKImpl() }
    bindSingleton<DeviceInformation> { DeviceInformationImpl() }
    bindSingleton<HttpClientEngine> { createPlatformCompatibleHttpClientEngine() }
    bindSingleton<Api> { Api() }
}

internal val baseDi = DI {
    import(platformSpecificModule)
    import(commonModule)
}

/**
 * Mutable so initContainer can swap it; existing delegates keep the container they captured.
 */
var kodein = baseDi

fun initContainer(vararg overridingModules: DI.Module) {
    // Start from the base container and let the given modules replace its bindings.
    kodein = DI {
        extend(baseDi)
        // allowOverride lets these modules replace bindings from baseDi instead of failing on
        // duplicate types.
        importAll(*overridingModules, allowOverride = true)
    }
}

/**
 * kodein is read when inject is called, so call initContainer before injecting anything that
 * should see overrides.
 */
inline fun <reified T : Any> inject() = kodein.instance<T>()
