/*
 * Cognito developer identity provider whose identity id and token are set directly through
 * setCredentials, which hands both to the base class; getProviderName returns the fixed
 * developerProvider value.
 */
package com.mivorio.geo.sdk.provider.aws

import com.amazonaws.auth.AWSAbstractCognitoDeveloperIdentityProvider
import com.amazonaws.regions.Regions

class AWSLocationCognitoIdentityProvider(
    accountId: String?,
    identityPoolId: String?,
    region: Regions?
) : AWSAbstractCognitoDeveloperIdentityProvider(accountId, identityPoolId, region) {
    private val developerProvider = ""

    override fun getProviderName(): String = developerProvider

    fun setCredentials(identityId: String?, token: String?) {
        super.setIdentityId(identityId)
        super.setToken(token)
    }
}
