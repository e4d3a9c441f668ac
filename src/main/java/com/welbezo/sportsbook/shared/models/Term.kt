package com.welbezo.sportsbook.shared.models

import kotlinx.serialization.Serializable

/**
 * Has no properties; TermSerializer does all encoding and decoding for it.
 */
@Serializable(with = TermSerializer::class)
class Term
