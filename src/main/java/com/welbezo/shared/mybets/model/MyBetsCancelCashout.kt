/*
 * Serializable id and text pair; both fields are required and non-null.
 */
package com.welbezo.shared.mybets.model

import kotlinx.serialization.Serializable

@Serializable
data class MyBetsCancelCashout(
    val id: String,
    val text: String,
)
