/*
 * Bundles an address, email and phone into one serializable contact record.
 */
package com.welbezo.sportsbook.shared.models

import kotlinx.serialization.Serializable

@Serializable
data class ContactDetails(
  val address: Address,
  val email1: String,
  val phone1: String
)
