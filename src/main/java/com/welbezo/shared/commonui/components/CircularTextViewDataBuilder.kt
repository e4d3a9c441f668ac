/*
 * Mutable fluent builder whose setters each store a field and return the same instance, so calls
 * chain before build creates CircularTextViewData.
 */
package com.welbezo.shared.commonui.components

class CircularTextViewDataBuilder {
    var backgroundColor: String? = null
    /**
     * Defaults to 0.0, so build succeeds even if radius is never set.
     */
    var radius: Double = 0.0
    var text: TextItemViewData? = null
    var weight: Float? = null

    fun backgroundColor(backgroundColor: String): CircularTextViewDataBuilder {
        this.backgroundColor = backgroundColor
        return this
    }

    fun radius(radius: Double): CircularTextViewDataBuilder {
        this.radius = radius
        return this
    }

    fun text(text: TextItemViewData): CircularTextViewDataBuilder {
        this.text = text
        return this
    }

    /**
     * Takes null, so an earlier weight can be cleared.
     */
    fun weight(weight: Float?): CircularTextViewDataBuilder {
        this.weight = weight
        return this
    }

    // Text and background color must have been set before building.
    fun build(): CircularTextViewData {
        // An unset text or color fails here with a NullPointerException from the !! operator.
        return CircularTextViewData(
            text = text!!,
            backgroundColor = backgroundColor!!,
            radius = radius,
            weight = weight
        )
    }
}
