/*
 * Address record used as an autocomplete item. Its label joins line1, city and state, and adds the
 * zip only when it is not empty.
 */
package com.welbezo.sportsbook.android.autocomplete

data class KycAddress(
  val line1: String,
  val line2: String? = null,
  val city: String,
  val state: String,
  val zipCode: String
) : AutocompleteItem {
  override fun getLabel(): String =
    if (zipCode.length > 0) "$line1, $city, $state $zipCode" else "$line1, $city, $state"
  override fun getId(): String = TODO()
}
