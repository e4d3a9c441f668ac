package com.welbezo.sportsbook.shared.models

import kotlinx.serialization.Serializable

/**
 * Has no properties; KycUpdateRegisterSerializer does all encoding and decoding for it.
 */
@Serializable(with = KycUpdateRegisterSerializer::class)
class KycUpdateRegister
