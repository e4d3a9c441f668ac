package com.welbezo.sportsbook.shared.models

import kotlinx.serialization.Serializable

/**
 * Has no properties; SouthwestSerializer does all encoding and decoding for it.
 */
@Serializable(with = SouthwestSerializer::class)
class Southwest
