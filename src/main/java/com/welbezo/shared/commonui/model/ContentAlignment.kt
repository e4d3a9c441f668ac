/*
 * Names three horizontal positions for content: left, center and right.
 */
package com.welbezo.shared.commonui.model

enum class ContentAlignment {
    LEFT, CENTER, RIGHT
}
