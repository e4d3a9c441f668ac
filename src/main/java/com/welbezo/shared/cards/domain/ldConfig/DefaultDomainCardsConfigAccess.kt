/*
 * Backs each DomainCardsConfigAccess property with a wrapper made by the factory from a fixed flag
 * key plus the default value and serializer that the matching contributor delegate supplies. All
 * five wrappers are created while the object is constructed, in declaration order, so each
 * delegate's provideDefault and provideSerializer run once at that point. After that, every
 * property getter only reads its wrapper's value.
 */
package com.welbezo.shared.cards.domain.ldConfig

import com.welbezo.shared.cards.domain.config.DynamicHeightMarketPagerEnabledConfigContributorDelegate
import com.welbezo.shared.cards.domain.config.EventStatsPageEnabledConfigContributorDelegate
import com.welbezo.shared.cards.domain.config.FairPlayConfigContributorDelegate
import com.welbezo.shared.cards.domain.config.GolfDataVizConfigConfigContributorDelegate
import com.welbezo.shared.cards.domain.config.MobilePlayerPagesConfigContributorDelegate
import com.welbezo.shared.cards.domain.config.models.EventStatsPageConfig
import com.welbezo.shared.cards.domain.config.models.FairPlayConfig
import com.welbezo.shared.cards.domain.config.models.GolfDataVizConfig
import com.welbezo.shared.cards.domain.config.models.PlayerPagesConfig
import com.welbezo.shared.featureconfig.domain.LaunchDarklyConfigWrapper
import com.welbezo.shared.featureconfig.domain.LaunchDarklyConfigWrapperFactory

/**
 *  default implementation of [DomainCardsConfigAccess] which uses a [LaunchDarklyConfigWrapper]
 *  for each property defined in the interface.
 *
 *  @param creator is the factory for making the wrappers
 */
class DefaultDomainCardsConfigAccess(
    creator: LaunchDarklyConfigWrapperFactory,
    dynamicHeightMarketPagerEnabledConfigContributorDelegate: DynamicHeightMarketPagerEnabledConfigContributorDelegate,
    golfDataVizConfigConfigContributorDelegate: GolfDataVizConfigConfigContributorDelegate,
    mobilePlayerPagesConfigContributorDelegate: MobilePlayerPagesConfigContributorDelegate,
    eventStatsPageEnabledConfigContributorDelegate: EventStatsPageEnabledConfigContributorDelegate,
    fairPlayConfigContributorDelegate: FairPlayConfigContributorDelegate,
) :
    DomainCardsConfigAccess {

    /* dynamicHeightMarketPagerEnabled */
    private val dynamicHeightMarketPagerEnabledWrapper = creator.createWrapper(
        key = "dynamic-height-market-pager-enabled",
        default = dynamicHeightMarketPagerEnabledConfigContributorDelegate.provideDefault(),
        serializer = dynamicHeightMarketPagerEnabledConfigContributorDelegate.provideSerializer(),
    )
    /**
     * A getter rather than a stored value, so each read goes back to the wrapper instead of a copy
     * taken at construction.
     */
    override val dynamicHeightMarketPagerEnabled: Boolean
        get() = dynamicHeightMarketPagerEnabledWrapper.value


    /* golfDataVizConfig */
    private val golfDataVizConfigWrapper = creator.createWrapper(
        key = "golf-data-viz-config",
        default = golfDataVizConfigConfigContributorDelegate.provideDefault(),
        serializer = golfDataVizConfigConfigContributorDelegate.provideSerializer(),
    )
    /**
     * The golf data viz delegate supplies both the fallback value and the serializer for the
     * golf-data-viz-config key, so the two always come from the same source type.
     */
    override val golfDataVizConfig: GolfDataVizConfig
        get() = golfDataVizConfigWrapper.value


    /* clientSbPlayerPagesConfig */
    private val clientSbPlayerPagesConfigWrapper = creator.createWrapper(
        key = "client-sb-player-pages-config",
        default = mobilePlayerPagesConfigContributorDelegate.provideDefault(),
        serializer = mobilePlayerPagesConfigContributorDelegate.provideSerializer()
    )
    /**
     * The flag key and property name use the client-sb prefix while the default and serializer
     * come from the mobile player pages delegate; keep these paired when renaming either side.
     */
    override val clientSbPlayerPagesConfig: PlayerPagesConfig
        get() = clientSbPlayerPagesConfigWrapper.value


    /* clientSbEventStatsPageEnabled */
    private val clientSbEventStatsPageEnabledWrapper = creator.createWrapper(
        key = "client-sb-event-stats-page-enabled",
        default = eventStatsPageEnabledConfigContributorDelegate.provideDefault(),
        serializer = eventStatsPageEnabledConfigContributorDelegate.provideSerializer(),
    )
    /**
     * Despite the Enabled suffix this property returns a whole EventStatsPageConfig object
     * produced by the event stats delegate's serializer, not a Boolean.
     */
    override val clientSbEventStatsPageEnabled: EventStatsPageConfig
        get() = clientSbEventStatsPageEnabledWrapper.value


    /* fairplayConfig */
    private val fairplayConfigWrapper = creator.createWrapper<FairPlayConfig>(
        key = "fairplay-config",
        default = fairPlayConfigContributorDelegate.provideDefault(),
        serializer = fairPlayConfigContributorDelegate.provideSerializer(),
    )
    /**
     * Unlike the other wrappers, this one passes the type argument FairPlayConfig to createWrapper
     * explicitly, which fixes the value type this getter returns.
     */
    override val fairplayConfig: FairPlayConfig
        get() = fairplayConfigWrapper.value

}
