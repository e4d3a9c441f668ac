/*
 * Supplies the base URL that the domain actions return as their configuration URL.
 */
package com.welbezo.shared.akamai.domain.source

interface AkamaiDataSource {
    val fanIdBaseURL: String
        get() = TODO()
}
