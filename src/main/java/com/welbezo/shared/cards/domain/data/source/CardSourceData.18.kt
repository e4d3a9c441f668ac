package com.welbezo.shared.cards.domain.data.source

/**
 * Sealed, so a when over card data must cover every subclass declared here.
 */
sealed class CardSourceData {
    abstract val widgetId: String
    abstract val chapterId: String?
    abstract val source: String?

    data class WalletCardSourceData(
        override val widgetId: String,
        override val chapterId: String? = null,
        override val source: String? = null,
        val title: String,
        val balanceAmount: String,
        val backgroundImageUrl: String?,
    ) : CardSourceData()

    /**
     * Title and links come first here, unlike the wallet card, so positional arguments differ.
     */
    data class WrappedLinksCardSourceData(
        val title: String,
        val links: List<String>,
        override val widgetId: String,
        override val chapterId: String? = null,
        override val source: String? = null,
    ) : CardSourceData()
}
