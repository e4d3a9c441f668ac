package com.welbezo.sportsbook.shared.models

import kotlinx.serialization.Serializable

/**
 * Has no properties; StructuredFormattingSerializer does all encoding and decoding for it.
 */
@Serializable(with = StructuredFormattingSerializer::class)
class StructuredFormatting
