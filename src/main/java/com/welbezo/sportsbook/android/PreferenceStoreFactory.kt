/*
 * Koin factory that builds a JSON-backed preference property: it takes the Context from the scope,
 * picks a file and key from mode, and encodes and decodes with one serializer.
 */
package com.welbezo.sportsbook.android

import android.content.Context
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PreferenceStoreFactory<T : Any>(
    private val serializer: KSerializer<T>,
    private val mode: Int,
) : (Scope, ParametersHolder) -> SharedPreferenceProperty<T> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SharedPreferenceProperty<T> {
        val context = scope.get<Context>()
        val json = Json
        // Each mode keeps its value in its own preferences file under its own key
        val (preferencesName, key) = when (mode) {
            // Any mode other than 0 or 1, for example 2 or -1, uses Pref_email as both the file
            // name and the key.
            0 -> "Pref_login" to "user"
            1 -> "Pref_kyc_temp" to "kyc"
            else -> "Pref_email" to "Pref_email"
        }
        return SharedPreferenceProperty(
            preferences = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE),
            decode = PreferenceJsonCodec(json, serializer),
            encode = { value -> json.encodeToString(serializer, value) },
            key = key,
        )
    }
}
