/*
 * Identifiers for the header's parts, from up button to entity content.
 */
package com.welbezo.shared.model

enum class HeaderRefs {
    UPBUTTON,
    TITLE,
    BACKGROUND,
    SUBTITLE,
    METADATA,
    ENTITY_CONTENT,
}
