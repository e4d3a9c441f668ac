/*
 * Invocable contract that records a quick link tap, accepting a null link.
 */
package com.welbezo.shared.casinoanalytics.usecase

public interface TrackQuickLinkTappedUseCase {
    public operator fun invoke(quickLink: String?)
}
