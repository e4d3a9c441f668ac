/*
 * Registers two OpenBetsContentType subclasses for polymorphic serialization, so the openBets
 * field of BetPlacedScreenData can be encoded and decoded.
 */
package com.welbezo.shared.betslip.placed

import com.welbezo.shared.core.SerializerModuleProvider
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass

class BetPlacedSerializerModuleProvider : SerializerModuleProvider {
  override fun provideSerializers(): SerializersModule = SerializersModule {
    // A subclass not listed here fails polymorphic serialization with a SerializationException.
    polymorphic(OpenBetsContentType::class) {
      subclass(OpenBetsContentType.LegacyOpenBets::class)
      subclass(OpenBetsContentType.OpenBetsCards::class)
    }
  }
}
