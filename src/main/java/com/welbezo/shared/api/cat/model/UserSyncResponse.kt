/*
 * Serializable response carrying one boolean flag, locked, and no other fields.
 */
package com.welbezo.shared.api.cat.model

import kotlinx.serialization.Serializable

@Serializable
public data class UserSyncResponse(
    val locked: Boolean,
)
