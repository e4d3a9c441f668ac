/*
 * A closed set of three error cases, each a data class so instances with equal fields compare
 * equal; a when over it can be exhaustive without an else branch.
 */
package com.welbezo.shared.authentication.domain.models

import com.welbezo.shared.featureconfig.domain.model.CloudflareId

sealed class AuthenticationDomainErrors {
    data class HTMLError(
        val data: String,
    ) : AuthenticationDomainErrors()

    data class CloudflareError(
        val type: CloudflareId,
    ) : AuthenticationDomainErrors()

    data class AuthErrorResponse(
        val path: String,
        val code: String,
        val rc: String,
        val message: String,
    ) : AuthenticationDomainErrors()
}
