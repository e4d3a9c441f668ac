/*
 * Serializable pairing of label text with an AccountDetailsV2ClientInput action; neither field has
 * a default, so decoding fails if either is missing.
 */
package com.welbezo.shared.accountdetails.model

import com.welbezo.shared.accountdetails.AccountDetailsV2ClientInput
import com.welbezo.shared.commonui.components.TextGroupViewData
import kotlinx.serialization.Serializable

@Serializable
data class InfoLabelViewData(
  val text: TextGroupViewData,
  val action: AccountDetailsV2ClientInput
)
