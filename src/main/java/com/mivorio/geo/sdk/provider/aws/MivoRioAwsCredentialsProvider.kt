/*
 * Adds a suspending refresh to AWSCredentialsProvider; AWSGeoServiceImpl refreshes only through
 * suspendableRefresh.
 */
package com.mivorio.geo.sdk.provider.aws

import com.amazonaws.auth.AWSCredentials
import com.amazonaws.auth.AWSCredentialsProvider

/**
 * [AWSCredentialsProvider] with a suspendable refresh
 */
interface MivoRioAwsCredentialsProvider : AWSCredentialsProvider {
    override fun getCredentials(): AWSCredentials
    override fun refresh()
    suspend fun suspendableRefresh()
}
