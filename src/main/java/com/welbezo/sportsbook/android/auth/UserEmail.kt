/*
 * An inline wrapper for an email string that serializes as the plain string.
 */
package com.welbezo.sportsbook.android.auth

import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class UserEmail(val email:String)
