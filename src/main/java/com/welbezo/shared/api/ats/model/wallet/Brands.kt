/*
 * Serializable wrapper holding a plain list of strings under the key "brands".
 */
package com.welbezo.shared.api.ats.model.wallet

import kotlinx.serialization.Serializable

@Serializable
public data class Brands(val brands: List<String>)
