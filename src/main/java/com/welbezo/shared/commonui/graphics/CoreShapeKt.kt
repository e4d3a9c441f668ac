/*
 * Resolves a nullable CoreShape to a concrete shape.
 */
package com.welbezo.shared.commonui.graphics

/**
 * Null yields default, which is Rectangle unless the caller passes another shape.
 */
fun CoreShape?.orDefault(default: CoreShape = CoreShape.Rectangle): CoreShape = this ?: default
