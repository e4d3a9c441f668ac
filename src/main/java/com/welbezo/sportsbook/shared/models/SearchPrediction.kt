package com.welbezo.sportsbook.shared.models

import kotlinx.serialization.Serializable

/**
 * Has no properties; SearchPredictionSerializer does all encoding and decoding for it.
 */
@Serializable(with = SearchPredictionSerializer::class)
class SearchPrediction
