/*
 * Supplies the Android platform module: singletons for AWS credentials, the Amazon Location
 * client, the location verifier wrapper and the permission checker, which baseDi imports ahead of
 * the common module.
 */
package com.mivorio.geo.sdk.di

import com.amazonaws.services.geo.AmazonLocationClient
import com.mivorio.geo.sdk.provider.aws.LocationVerifierWrapper
import com.mivorio.geo.sdk.provider.aws.LocationVerifierWrapperImpl
import com.mivorio.geo.sdk.provider.aws.MivoRioAmazonLocationClient
import com.mivorio.geo.sdk.provider.aws.MivoRioAwsCredentialsProvider
import com.mivorio.geo.sdk.provider.aws.MivoRioAwsCredentialsProviderImpl
import com.mivorio.geo.sdk.system.LocationPermissionChecker
import com.mivorio.geo.sdk.system.LocationPermissionCheckerImpl

import org.kodein.di.DI
import org.kodein.di.bindSingleton

/**
 * Private, so other code reaches these bindings only through platformSpecificModule.
 */
private val androidModule = DI.Module("android") {
    bindSingleton<MivoRioAwsCredentialsProvider> { MivoRioAwsCredentialsProviderImpl() }
    // Bound under the library's AmazonLocationClient type, so anything injecting that type
    // receives MivoRioAmazonLocationClient.
    bindSingleton<AmazonLocationClient> { MivoRioAmazonLocationClient() }
    bindSingleton<LocationVerifierWrapper> { LocationVerifierWrapperImpl() }
    bindSingleton<LocationPermissionChecker> { LocationPermissionCheckerImpl() }
}

/**
 * The getter returns the same module object on every read.
 */
val platformSpecificModule: DI.Module
    get() = androidModule
