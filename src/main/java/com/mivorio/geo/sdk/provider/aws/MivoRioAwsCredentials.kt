/*
 * Immutable AWS session credentials plus an expiration, which AWSGeoServiceImpl reads to refresh
 * them when less than a minute remains.
 */
package com.mivorio.geo.sdk.provider.aws

import com.amazonaws.auth.AWSSessionCredentials
import kotlinx.datetime.Instant

/**
 * AWS session credentials with their expiration time
 */
class MivoRioAwsCredentials(
    private val awsAccessKeyId: String,
    private val awsSecretKey: String,
    private val awsSessionToken: String,
    val expiration: Instant
) : AWSSessionCredentials {
    override fun getAWSAccessKeyId(): String = awsAccessKeyId

    override fun getAWSSecretKey(): String = awsSecretKey

    override fun getSessionToken(): String = awsSessionToken
}
