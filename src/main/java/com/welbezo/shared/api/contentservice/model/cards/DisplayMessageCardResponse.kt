/*
 * Serializable card payload with a required title, subtitle, order and renderId, plus an optional
 * size, button, chapterId and source.
 */
package com.welbezo.shared.api.contentservice.model.cards

import kotlinx.serialization.Serializable

/**
 * Properties defaulting to null may be absent from decoded input and come back as null; the
 * properties without defaults must be present.
 */
@Serializable
public data class DisplayMessageCardResponse(
    public val order: Int,
    public val title: String,
    public val subtitle: String,
    public val cardSize: String? = null,
    public val button: SearchNavActionButton? = null,
    public override val renderId: String,
    public override val chapterId: String? = null,
    public override val source: String? = null,
) : CardItemResponse()
