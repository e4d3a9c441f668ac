/*
 * Serializable model whose three text fields are optional and default to null.
 */
package com.welbezo.shared.api.fanx.model

import kotlinx.serialization.Serializable

@Serializable
data class Bullet(
  val iconURL: String? = null,
  val rate: String? = null,
  val title: String? = null
)
