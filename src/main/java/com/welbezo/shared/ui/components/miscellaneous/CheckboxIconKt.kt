/*
 * Supplies the checkbox shapes as PathBuilder extensions in a 20-unit coordinate square. Each
 * starts with moveTo and ends with close, so either forms one complete closed shape inside a path
 * block.
 */
@file:JvmName("CheckboxIconKt")

package com.welbezo.shared.ui.components.miscellaneous

import androidx.compose.ui.graphics.vector.PathBuilder

// Circular arc of the given radius ending at (x, y)
private fun PathBuilder.arcTo(
    radius: Float,
    x: Float,
    y: Float,
    theta: Float = 0.0f,
): PathBuilder =
    arcTo(
        horizontalEllipseRadius = radius,
        verticalEllipseRadius = radius,
        theta = theta,
        isMoreThanHalf = false,
        isPositiveArc = true,
        x1 = x,
        y1 = y
    )

/**
 * Straight edges lie on 0.5 and 19.5 and each corner is a quarter circle of radius 3.5: the top
 * edge ends at (16, 0.5) and the arc reaches (19.5, 4), 3.5 along each axis.
 */
internal fun PathBuilder.drawBackground() {
    this.moveTo(4.0f, 0.5f)
    this.lineTo(16.0f, 0.5f)
    this.arcTo(3.5f, 19.5f, 4.0f)
    this.lineTo(19.5f, 16.0f)
    this.arcTo(3.5f, 16.0f, 19.5f)
    this.lineTo(4.0f, 19.5f)
    this.arcTo(3.5f, 0.5f, 16.0f)
    this.lineTo(0.5f, 4.0f)
    this.arcTo(3.5f, 4.0f, 0.5f)
    this.close()
}

/**
 * Traces the tick's outline as one closed shape, so it shows as a solid mark when filled.
 */
internal fun PathBuilder.drawTick() {
    this.moveTo(8.6387f, 14.8594f)
    this.curveTo(8.9268f, 14.8594f, 9.1514f, 14.7471f, 9.3076f, 14.5127f)
    this.lineTo(13.8779f, 7.4424f)
    this.curveTo(13.9951f, 7.2666f, 14.0391f, 7.1104f, 14.0391f, 6.959f)
    this.curveTo(14.0391f, 6.5732f, 13.7559f, 6.2949f, 13.3604f, 6.2949f)
    this.curveTo(13.0869f, 6.2949f, 12.9209f, 6.3926f, 12.7549f, 6.6563f)
    this.lineTo(8.6191f, 13.209f)
    this.lineTo(6.5000f, 10.5234f)
    this.curveTo(6.3389f, 10.3232f, 6.1729f, 10.2354f, 5.9336f, 10.2354f)
    this.curveTo(5.5332f, 10.2354f, 5.2451f, 10.5186f, 5.2451f, 10.9092f)
    this.curveTo(5.2451f, 11.0801f, 5.3037f, 11.2412f, 5.4453f, 11.4121f)
    this.lineTo(7.9746f, 14.5273f)
    this.curveTo(8.1602f, 14.7568f, 8.3652f, 14.8594f, 8.6387f, 14.8594f)
    this.close()
}
