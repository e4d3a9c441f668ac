/*
 * Declares four card sizes, with ordinals running from Large (0) to Xsmall (3).
 */
package com.welbezo.shared.cards.domain.data.source

enum class CommonCardSize {
    Large,

    Medium,

    Small,

    Xsmall,
}
