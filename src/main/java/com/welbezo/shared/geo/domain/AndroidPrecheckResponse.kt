/*
 * Holds the two string codes that a successful precheck result carries.
 */
package com.welbezo.shared.geo.domain

data class AndroidPrecheckResponse(
    val operatingCode: String,
    val usersRegionCode: String,
)
