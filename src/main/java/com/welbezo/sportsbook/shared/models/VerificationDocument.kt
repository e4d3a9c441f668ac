package com.welbezo.sportsbook.shared.models

import kotlinx.serialization.Serializable

/**
 * Has no properties; VerificationDocumentSerializer does all encoding and decoding for it.
 */
@Serializable(with = VerificationDocumentSerializer::class)
class VerificationDocument
