/*
 * Models one serializable card entry, whose optional children hold more entries of the same type
 * and so form a tree.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable

@Serializable
data class AZSportsCardResponseItem(
    val id: String,
    val name: String,
    val logo: String? = null,
    val entityType: String,
    val children: List<AZSportsCardResponseItem>? = null
)
