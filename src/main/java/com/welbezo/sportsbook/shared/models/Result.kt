/*
 * Has no properties of its own; ResultSerializer alone sets its encoded form.
 */
package com.welbezo.sportsbook.shared.models

import kotlinx.serialization.Serializable

@Serializable(with = ResultSerializer::class)
class Result
