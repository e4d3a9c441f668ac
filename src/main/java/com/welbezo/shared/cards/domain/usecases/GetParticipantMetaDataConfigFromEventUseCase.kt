/*
 * Returns string config for a card type, with sport and league both nullable.
 */
package com.welbezo.shared.cards.domain.usecases

interface GetParticipantMetaDataConfigFromEventUseCase {
    operator fun invoke(
        cardType: ParticipantMetaDataCardType,
        sportName: String?,
        leagueName: String?,
    ): List<String>
}
