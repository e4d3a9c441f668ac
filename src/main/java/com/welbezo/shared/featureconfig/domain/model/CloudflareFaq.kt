/*
 * Three required strings, decoded from JSON keys that equal the property names because no
 * SerialName is set.
 */
package com.welbezo.shared.featureconfig.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class CloudflareFaq(
    val link: String,
    val linkVpn: String,
    val text: String
)
