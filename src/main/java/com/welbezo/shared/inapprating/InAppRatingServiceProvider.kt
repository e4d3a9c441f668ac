/*
 * Supplies the prompt stream the service collects while ratings are enabled.
 */
package com.welbezo.shared.inapprating

import kotlinx.coroutines.flow.Flow

public interface InAppRatingServiceProvider {
    public suspend operator fun invoke(): Flow<InAppRatingScreenData> = TODO()
}
