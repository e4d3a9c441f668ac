package com.welbezo.shared.ui.components.banners

/**
 * The result of an interaction with a [Banner].
 */
sealed interface BannerResult {
    /**
     * Defaults to null, so Clicked never carries an id; only Dismissed overrides it.
     */
    val id: Any?
        get() = null

    /**
     * The id of the [Banner] that was dismissed/seen.
     */
    @JvmInline
    value class Dismissed(override val id: Any? = null) : BannerResult

    /**
     * This signifies that the provided [Banner] was clicked.
     */
    data object Clicked : BannerResult
}
