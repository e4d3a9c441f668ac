/*
 * Single-method contract for reporting a page selection; being a fun interface, it can be
 * implemented by a lambda.
 */
package com.welbezo.shared.cards.usecases

import com.welbezo.shared.core.cards.ContentCardAnalytics

fun interface PaginationAnalyticsUseCase {

    operator fun invoke(
        pageNumber: Int,
        analytics: ContentCardAnalytics
    )


}
