package com.welbezo.sportsbook.shared.models

import kotlinx.serialization.Serializable

/**
 * Has no properties; MainTextMatchedSubstringSerializer does all of its encoding and decoding.
 */
@Serializable(with = MainTextMatchedSubstringSerializer::class)
class MainTextMatchedSubstring
