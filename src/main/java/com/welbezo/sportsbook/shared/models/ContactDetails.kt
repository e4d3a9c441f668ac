package com.welbezo.sportsbook.shared.models

import kotlinx.serialization.Serializable

/**
 * Values typed as ContactDetails use ContactDetailsSerializer, not the default polymorphic
 * serializer.
 */
@Serializable(with = ContactDetailsSerializer::class)
sealed interface ContactDetails
