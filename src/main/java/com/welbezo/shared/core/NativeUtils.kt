/*
 * Serializes any value to a JSON string with the default Json configuration.
 */
package com.welbezo.shared.core

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@OptIn(ExperimentalSerializationApi::class)
@Suppress("UNUSED")
internal inline fun <reified T> T.toJson(): String {
    return Json.encodeToString(this)
}
