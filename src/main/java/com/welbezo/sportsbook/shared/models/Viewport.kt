package com.welbezo.sportsbook.shared.models

import kotlinx.serialization.Serializable

/**
 * Has no properties; ViewportSerializer does all encoding and decoding for it.
 */
@Serializable(with = ViewportSerializer::class)
class Viewport
