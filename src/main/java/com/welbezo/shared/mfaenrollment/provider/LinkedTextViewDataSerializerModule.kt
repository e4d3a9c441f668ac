/*
 * Registers NoAction as a polymorphic subclass of Any, so kotlinx serialization can encode and
 * decode it where a property is typed Any.
 */
package com.welbezo.shared.mfaenrollment.provider

import com.welbezo.shared.core.SerializerModuleProvider
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass

class LinkedTextViewDataSerializerModule: SerializerModuleProvider {
    override fun provideSerializers(): SerializersModule =
        SerializersModule {
            polymorphic(Any::class) {
                subclass(MfaEnrollmentScreenInputActions.NoAction::class)
            }
        }
}
