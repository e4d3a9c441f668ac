/*
 * Pure edge tests that compare float positions with integer pixel sizes. Each test checks that at
 * least a threshold amount of a view lies inside one side of its parent.
 */
package com.welbezo.shared.utils

fun isViewThresholdAboveBottomOfParent(
    parentBottom: Float,
    layoutTop: Float,
    thresholdHeight: Int
): Boolean = parentBottom - layoutTop >= thresholdHeight

/**
 * This is the same as layoutTop + layoutHeight - parentTop >= thresholdHeight, which means the
 * view's bottom must lie at least the threshold below the parent's top.
 */
fun isViewThresholdBelowTopOfParent(
    layoutTop: Float,
    parentTop: Float,
    thresholdHeight: Int,
    layoutHeight: Int
): Boolean = layoutTop - parentTop >= (thresholdHeight - layoutHeight)

fun isViewThresholdToLeftOfParentEnd(
    layoutStart: Float,
    parentEnd: Float,
    thresholdWidth: Int
): Boolean = parentEnd - layoutStart >= thresholdWidth

fun isViewThresholdToRightOfParentStart(
    layoutStart: Float,
    layoutWidth: Int,
    parentStart: Float,
    thresholdWidth: Int
): Boolean = layoutWidth - thresholdWidth >= parentStart - layoutStart
