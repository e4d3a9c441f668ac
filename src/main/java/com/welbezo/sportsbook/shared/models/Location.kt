/*
 * Has no properties of its own; LocationSerializer alone sets its encoded form.
 */
package com.welbezo.sportsbook.shared.models

import kotlinx.serialization.Serializable

@Serializable(with = LocationSerializer::class)
class Location
