/*
 * Holds the current MivoRioAwsCredentials and replaces them only in suspendableRefresh, which
 * fetches credentials, endpoint and region from OBLocationApi and applies the endpoint and signer
 * region to the DI-provided AmazonLocationClient.
 */
package com.mivorio.geo.sdk.provider.aws

import com.amazonaws.auth.AWSCredentials
import com.amazonaws.services.geo.AmazonLocationClient
import com.mivorio.geo.sdk.api.OBLocationApi
import com.mivorio.geo.sdk.di.kodein
import kotlinx.datetime.Instant
import org.kodein.di.instance

class MivoRioAwsCredentialsProviderImpl :
    MivoRioAwsCredentialsProvider {

    /**
     * The DISTANT_PAST expiration makes the first checkDevicePosition see these as expiring and
     * refresh before any request.
     */
    private var awsCredentials: MivoRioAwsCredentials =
        MivoRioAwsCredentials("", "", "", Instant.DISTANT_PAST)
    private val obLocationApi: OBLocationApi by kodein.instance()

    /**
     * The blocking refresh does nothing, so credentials change only through suspendableRefresh.
     */
    override fun refresh() {}

    override fun getCredentials(): AWSCredentials = awsCredentials

    override suspend fun suspendableRefresh() {
        val serviceProviderCredentials = obLocationApi.getServiceProviderCredentials()
        val accessKeyId = serviceProviderCredentials.credentials.accessKeyId
        val secretAccessKey = serviceProviderCredentials.credentials.secretAccessKey
        val sessionToken = serviceProviderCredentials.credentials.sessionToken
        val expiration = serviceProviderCredentials.credentials.expiration
        awsCredentials = MivoRioAwsCredentials(accessKeyId, secretAccessKey, sessionToken, expiration)
        val client: AmazonLocationClient by kodein.instance()
        client.setEndpoint(serviceProviderCredentials.awsUrl)
        client.setSignerRegionOverride(serviceProviderCredentials.awsRegion)
    }
}
