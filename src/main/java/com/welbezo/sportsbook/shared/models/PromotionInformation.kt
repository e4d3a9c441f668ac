package com.welbezo.sportsbook.shared.models

import kotlinx.serialization.Serializable

/**
 * Has no properties; PromotionInformationSerializer does all encoding and decoding for it.
 */
@Serializable(with = PromotionInformationSerializer::class)
class PromotionInformation
