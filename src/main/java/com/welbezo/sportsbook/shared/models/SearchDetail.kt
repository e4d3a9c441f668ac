package com.welbezo.sportsbook.shared.models

import kotlinx.serialization.Serializable

/**
 * Has no properties; SearchDetailSerializer does all encoding and decoding for it.
 */
@Serializable(with = SearchDetailSerializer::class)
class SearchDetail
