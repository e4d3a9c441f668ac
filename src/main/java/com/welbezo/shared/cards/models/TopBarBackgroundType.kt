package com.welbezo.shared.cards.models

/**
 * Background types a top bar can be drawn over.
 */
public enum class TopBarBackgroundType {
    /**
     * Adding a value forces every exhaustive when over this type to handle it.
     */
    GLOBAL_BLACK,

    GRAY,

    BLACK_SOLID_100,

    IMAGE,
}
