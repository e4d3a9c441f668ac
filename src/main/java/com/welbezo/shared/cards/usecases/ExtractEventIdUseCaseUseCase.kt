package com.welbezo.shared.cards.usecases

/** Extracts the event id from a deep link. */
interface ExtractEventIdUseCaseUseCase {
    /**
     * A null result means no event id could be taken from the link.
     */
    operator fun invoke(
        deepLink: String,
    ): String?
}
