package com.mivorio.geo.sdk.provider.aws

import com.amazonaws.auth.AWSCredentialsProvider
import com.amazonaws.services.geo.AmazonLocationClient
import com.mivorio.geo.sdk.di.kodein
import org.kodein.di.instance

/**
 * Resolved from DI on first access, when the first client is built; all clients then share it.
 * The container binds it as MivoRioAwsCredentialsProvider, the type it is looked up by.
 */
private val credentialsProvider: AWSCredentialsProvider by kodein.instance<MivoRioAwsCredentialsProvider>()
/**
 * AmazonLocationClient using the credentials provider from the DI container
 */
class MivoRioAmazonLocationClient :
    AmazonLocationClient(credentialsProvider)
