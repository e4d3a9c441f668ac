// The biometrics Koin definitions of the merged PushPreferences.kt, moved here whole: they wait on
// DefinitionDispatcher, and the rest of PushPreferences.kt builds without them.
package androidx.camera.core

import com.welbezo.sportsbook.android.DefinitionDispatcher
import com.welbezo.sportsbook.android.auth.BiometricStateHolder
import com.welbezo.sportsbook.android.auth.biometrics.BiometricsCipher
import org.koin.core.module.Module

fun Module.registerAuthDefinitions() {
    // Both definitions are registered as singletons under the root qualifier with no secondary
    // types. The module's createdAtStart flag decides for both at once whether they are created
    // at start.
    val biometricsDefinition = DefinitionDispatcher(29)
    single<BiometricsCipher> { parameters -> biometricsDefinition(this, parameters) as BiometricsCipher }
    val authDefinition = DefinitionDispatcher(28)
    single<BiometricStateHolder> { parameters -> authDefinition(this, parameters) as BiometricStateHolder }
}
