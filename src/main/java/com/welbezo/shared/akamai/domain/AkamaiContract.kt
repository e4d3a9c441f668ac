/*
 * Declares a contract that exposes one read-only header string.
 */
package com.welbezo.shared.akamai.domain

interface AkamaiContract {
    val header: String
}
