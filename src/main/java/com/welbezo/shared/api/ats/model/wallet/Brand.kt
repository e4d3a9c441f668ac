/*
 * Serializable pair of name and subtype strings, either of which may be null.
 */
package com.welbezo.shared.api.ats.model.wallet

import kotlinx.serialization.Serializable

@Serializable
public data class Brand(val name: String?, val subtype: String?)
