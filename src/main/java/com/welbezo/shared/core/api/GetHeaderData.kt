package com.welbezo.shared.core.api

/**
 * Supplies the headers a request carries, with the session token kept by the authentication
 * delegate. A null list means no headers.
 */
interface GetHeaderData {
    var sessionToken: String?

    operator fun invoke(shouldIncludeAuthHeader: Boolean): List<HttpHeader>?
}
