package com.welbezo.shared.cards.domain.usecases

import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions

/**
 * Gets the participant metadata config from the feature flag, looks for league name first, then
 * sport name.
 *
 * @property featureConfigDomainActions A dependency of [FeatureConfigDomainActions].
 */
class DefaultGetParticipantMetaDataConfigFromEventUseCase(
  val featureConfigDomainActions: FeatureConfigDomainActions,
) : GetParticipantMetaDataConfigFromEventUseCase {
  companion object {
    private const val DEFAULT_CONFIG_KEY = "default"
    val DEFAULT_CONFIG = listOf("record", "ranking")
  }

  override operator fun invoke(
    cardType: ParticipantMetaDataCardType,
    sportName: String?,
    leagueName: String?,
  ): List<String> {
    // If the card type has no entry, the result is DEFAULT_CONFIG.
    val cardTypeConfig =
      featureConfigDomainActions.configurations
        .participantMetaDataConfig
        .cards[cardType.cardKey]
    // Names are lowercased before lookup, so config keys must be lowercase. League wins over
    // sport, then the "default" entry applies.
    val configBasedOnLeagueName =
      cardTypeConfig?.get(leagueName?.lowercase())
    return configBasedOnLeagueName
      ?: cardTypeConfig?.get(sportName?.lowercase())
      ?: cardTypeConfig?.get(DEFAULT_CONFIG_KEY)
      ?: DEFAULT_CONFIG
  }
}
