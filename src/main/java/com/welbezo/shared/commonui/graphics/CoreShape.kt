package com.welbezo.shared.commonui.graphics

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A basic shape description, serialized polymorphically by its type name.
 */
@Serializable
sealed class CoreShape {

    /**
     * Represents the simplest type of [CoreShape].
     * Represents what may feel like a straight square (or rectangle).
     *
     * This is also the default shape.
     */
    @SerialName(value = TYPE_RECTANGLE)
    @Serializable
    data object Rectangle : CoreShape()

    /**
     * Represents what may feel like a straight rectangle with rounded edges.
     *
     * The size of rounded edges is part of the data of this class.
     *
     * You can disregard the sizes of the edges and treat them as all one single size when generating the instance [RoundedCorner].
     */
    @SerialName(value = TYPE_ROUNDED_CORNER)
    @Serializable
    data class RoundedCorner(
        val topStart: Float,
        val topEnd: Float,
        val bottomStart: Float,
        val bottomEnd: Float,
    ) : CoreShape() {

        /**
         * Uses one radius for all four corners, so RoundedCorner(8f) equals RoundedCorner(8f, 8f,
         * 8f, 8f) under data-class equality.
         */
        constructor(size: Float) : this(
            topStart = size,
            topEnd = size,
            bottomStart = size,
            bottomEnd = size,
        )
    }

    /**
     * Represents a shape that looks like a capsule or pill shape.
     */
    @SerialName(value = TYPE_CAPSULE)
    @Serializable
    data object Capsule : CoreShape()

    /**
     * These strings are the type names written in serialized form, so renaming one stops older
     * serialized data from decoding.
     */
    private companion object {
        const val TYPE_RECTANGLE = "RECTANGLE"
        const val TYPE_ROUNDED_CORNER = "ROUNDED_CORNER"
        const val TYPE_CAPSULE = "CAPSULE"
    }
}
