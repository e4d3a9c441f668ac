/*
 * Holds AppsFlyer deep-link attributes as a kotlinx-serializable data class, with SerialName
 * mapping snake_case keys to Kotlin property names.
 */
package com.welbezo.shared.deeplink.usecases

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a key missing from the input leaves that property null; keys
 * without SerialName, such as promoCode, must match the property name exactly.
 */
@Serializable
data class AppsFlyerDeepLinkAttributes(
    @SerialName("af_channel") val channel: String? = null,
    @SerialName("media_source") val mediaSource: String? = null,
    val medium: String? = null,
    val campaign: String? = null,
    @SerialName("deep_link_value") val value: String? = null,
    @SerialName("att_token") val attToken: String? = null,
    @SerialName("deep_link_sub1") val deeplinkSub1: String? = null,
    @SerialName("deep_link_sub2") val deeplinkSub2: String? = null,
    val promoCode: String? = null,
    val destination: String? = null,
)
