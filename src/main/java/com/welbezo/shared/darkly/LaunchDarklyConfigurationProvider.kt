package com.welbezo.shared.darkly

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

private fun configureJsonBuilder(builder: JsonBuilder) {
    builder.c = true
    builder.a = true
}

/**
 * Each call builds a new Json instance through configureJsonBuilder, so every decode uses the same
 * settings.
 */
internal fun getJson(): Json = Json { configureJsonBuilder(this) }

/**
 * Retrieves a list of the declared configuration keys.
 */
fun getDarkKeys(): List<String> = BooleanDarkConfiguration.entries
    .plus(IntDarkConfiguration.entries)
    .plus(StringDarkConfiguration.entries)
    .plus(JsonDarkConfiguration.entries)
    .map { it.key }
