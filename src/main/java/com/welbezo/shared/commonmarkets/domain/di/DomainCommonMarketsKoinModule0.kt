/*
 * Registers the common-markets use cases and the per-sport market display reference conduits with
 * Koin, all in one pattern. Each single delegates to a top-level provide function, which builds an
 * implementation and takes each collaborator from the resolving scope with get(), typed by the
 * constructor parameter it fills. Singles are built lazily, on the first request for their type,
 * so the order of declarations does not matter and collaborators are resolved only at that moment.
 * Seven definitions carry a MarketDisplayReferenceConduit bind, and CreateMarketGroupUseCase
 * receives them together through getAll.
 */
package com.welbezo.shared.commonmarkets.domain.di

import com.welbezo.shared.commonmarkets.domain.conduit.MarketDisplayReferenceConduit
import com.welbezo.shared.commonmarkets.domain.conduit.baseball.BaseballMarketDisplayReferenceConduit
import com.welbezo.shared.commonmarkets.domain.conduit.baseball.BaseballPitchesThrownUseCase
import com.welbezo.shared.commonmarkets.domain.conduit.baseball.DefaultBaseballPitchesThrownUseCase
import com.welbezo.shared.commonmarkets.domain.conduit.baseball.DefaultPropHitTypeUseCase
import com.welbezo.shared.commonmarkets.domain.conduit.baseball.DefaultPropOnBaseUseCase
import com.welbezo.shared.commonmarkets.domain.conduit.baseball.PropHitTypeUseCase
import com.welbezo.shared.commonmarkets.domain.conduit.baseball.PropOnBaseUseCase
import com.welbezo.shared.commonmarkets.domain.conduit.basketball.BasketballBothTeamsToScoreUseCase
import com.welbezo.shared.commonmarkets.domain.conduit.basketball.BasketballFieldGoalFourWayUseCase
import com.welbezo.shared.commonmarkets.domain.conduit.basketball.BasketballMarketDisplayReferenceUseCase
import com.welbezo.shared.commonmarkets.domain.conduit.basketball.BasketballNextPointUseCase
import com.welbezo.shared.commonmarkets.domain.conduit.basketball.BasketballResultThreeWayUseCase
import com.welbezo.shared.commonmarkets.domain.conduit.basketball.BasketballTotalPointsPeriodUseCase
import com.welbezo.shared.commonmarkets.domain.conduit.basketball.DefaultBasketballBothTeamsToScoreUseCase
import com.welbezo.shared.commonmarkets.domain.conduit.basketball.DefaultBasketballFieldGoalFourWayUseCase
import com.welbezo.shared.commonmarkets.domain.conduit.basketball.DefaultBasketballNextPointUseCase
import com.welbezo.shared.commonmarkets.domain.conduit.basketball.DefaultBasketballResultThreeWayUseCase
import com.welbezo.shared.commonmarkets.domain.conduit.basketball.DefaultBasketballTotalPointsPeriodUseCase
import com.welbezo.shared.commonmarkets.domain.conduit.basketball.DefaultMilestoneMarketUseCase
import com.welbezo.shared.commonmarkets.domain.conduit.basketball.DefaultPropsUseCase
import com.welbezo.shared.commonmarkets.domain.conduit.basketball.MilestoneMarketUseCase
import com.welbezo.shared.commonmarkets.domain.conduit.basketball.PropsUseCase
import com.welbezo.shared.commonmarkets.domain.conduit.football.DefaultPassingRushingYardsToGetUseCase
import com.welbezo.shared.commonmarkets.domain.conduit.football.DefaultReachXYardDriveUseCase
import com.welbezo.shared.commonmarkets.domain.conduit.football.DefaultResultOfDriveUseCase
import com.welbezo.shared.commonmarkets.domain.conduit.football.DefaultResultOfDriveWithPlayUseCase
import com.welbezo.shared.commonmarkets.domain.conduit.football.FootballMarketDisplayReferenceConduit
import com.welbezo.shared.commonmarkets.domain.conduit.football.PassingRushingYardsToGetUseCase
import com.welbezo.shared.commonmarkets.domain.conduit.football.ReachXYardDriveUseCase
import com.welbezo.shared.commonmarkets.domain.conduit.football.ResultOfDriveUseCase
import com.welbezo.shared.commonmarkets.domain.conduit.football.ResultOfDriveWithPlayUseCase
import com.welbezo.shared.commonmarkets.domain.conduit.general.DefaultThreeWayUseCase
import com.welbezo.shared.commonmarkets.domain.conduit.general.ThreeWayUseCase
import com.welbezo.shared.commonmarkets.domain.conduit.golf.DefaultFallbackFinishingPositionAgg
import com.welbezo.shared.commonmarkets.domain.conduit.golf.DefaultFinishingPositionUseCase
import com.welbezo.shared.commonmarkets.domain.conduit.golf.DefaultHole72UseCase
import com.welbezo.shared.commonmarkets.domain.conduit.golf.DefaultHoleScoreUseCase
import com.welbezo.shared.commonmarkets.domain.conduit.golf.DefaultMatch72UseCase
import com.welbezo.shared.commonmarkets.domain.conduit.golf.DefaultRoundScoreUseCase
import com.welbezo.shared.commonmarkets.domain.conduit.golf.DefaultTopPlayerUseCase
import com.welbezo.shared.commonmarkets.domain.conduit.golf.DefaultTwoThreeBallUseCase
import com.welbezo.shared.commonmarkets.domain.conduit.golf.FallbackFinishingPositionAgg
import com.welbezo.shared.commonmarkets.domain.conduit.golf.FinishingPositionUseCase
import com.welbezo.shared.commonmarkets.domain.conduit.golf.GolfMarketDisplayReferenceConduit
import com.welbezo.shared.commonmarkets.domain.conduit.golf.Hole72UseCase
import com.welbezo.shared.commonmarkets.domain.conduit.golf.HoleScoreUseCase
import com.welbezo.shared.commonmarkets.domain.conduit.golf.Match72UseCase
import com.welbezo.shared.commonmarkets.domain.conduit.golf.RoundScoreUseCase
import com.welbezo.shared.commonmarkets.domain.conduit.golf.TopPlayerUseCase
import com.welbezo.shared.commonmarkets.domain.conduit.golf.TwoThreeBallUseCase
import com.welbezo.shared.commonmarkets.domain.conduit.lightningbets.DefaultLightningBetsSelectionColumnUseCase
import com.welbezo.shared.commonmarkets.domain.conduit.lightningbets.DefaultLightningBetsUseCase
import com.welbezo.shared.commonmarkets.domain.conduit.lightningbets.LightningBetsMarketDisplayReferenceConduit
import com.welbezo.shared.commonmarkets.domain.conduit.lightningbets.LightningBetsSelectionColumnUseCase
import com.welbezo.shared.commonmarkets.domain.conduit.lightningbets.LightningBetsUseCase
import com.welbezo.shared.commonmarkets.domain.conduit.rugby.RugbyMarketDisplayReferenceConduit
import com.welbezo.shared.commonmarkets.domain.conduit.soccer.DefaultSoccerNextMinuteUseCase
import com.welbezo.shared.commonmarkets.domain.conduit.soccer.SoccerMarketDisplayReferenceConduit
import com.welbezo.shared.commonmarkets.domain.conduit.soccer.SoccerNextMinuteUseCase
import com.welbezo.shared.commonmarkets.domain.conduit.tennis.DefaultTennisGameWinnerUseCase
import com.welbezo.shared.commonmarkets.domain.conduit.tennis.DefaultTennisPointWinnerUseCase
import com.welbezo.shared.commonmarkets.domain.conduit.tennis.TennisGameWinnerUseCase
import com.welbezo.shared.commonmarkets.domain.conduit.tennis.TennisPointWinnerUseCase
import com.welbezo.shared.commonmarkets.domain.usecase.CreateMarketDisplayReferenceHolderUseCase
import com.welbezo.shared.commonmarkets.domain.usecase.CreateMarketGroupUseCase
import com.welbezo.shared.commonmarkets.domain.usecase.DefaultCreateMarketDisplayReferenceHolderUseCase
import com.welbezo.shared.commonmarkets.domain.usecase.DefaultCreateMarketGroupUseCase
import com.welbezo.shared.commonmarkets.domain.usecase.DefaultIsMarketOddsBoostUseCase
import com.welbezo.shared.commonmarkets.domain.usecase.DefaultMarketNamePrettifyUseCase
import com.welbezo.shared.commonmarkets.domain.usecase.DefaultMarketNameSteps
import com.welbezo.shared.commonmarkets.domain.usecase.DefaultPlayerToGetUseCase
import com.welbezo.shared.commonmarkets.domain.usecase.IsMarketOddsBoostUseCase
import com.welbezo.shared.commonmarkets.domain.usecase.MarketNamePrettifyUseCase
import com.welbezo.shared.commonmarkets.domain.usecase.MarketNameSteps
import com.welbezo.shared.commonmarkets.domain.usecase.PlayerToGetUseCase
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The common-markets use cases and market display reference conduits. Every entry is a single;
 * each conduit is also bound as a [MarketDisplayReferenceConduit], and market group creation gets
 * all of them.
 */
val domainCommonMarketsKoinModule0: Module = module { defineCommonMarketsModule(this) }

/**
 * Fills the module it is given and returns that same instance, so these definitions can be added
 * to any Module, not only to domainCommonMarketsKoinModule0. In every lambda below, this is the
 * Scope doing the resolving and it is the ParametersHolder of the get call; both are passed to the
 * provider unchanged, so each provider can also be called outside the DSL.
 */
fun defineCommonMarketsModule(module: Module): Module = module.apply {
    // Each definition is indexed under its interface type only, so callers must ask for
    // MarketNameSteps; get<DefaultMarketNameSteps>() finds no definition, because the
    // implementation type is never registered.
    single<MarketNameSteps> { provideMarketNameSteps(this, it) }
    single<PropOnBaseUseCase> { providePropOnBaseUseCase(this, it) }
    single<PlayerToGetUseCase> { providePlayerToGetUseCase(this, it) }
    single<BasketballBothTeamsToScoreUseCase> { provideBasketballBothTeamsToScoreUseCase(this, it) }
    single<BasketballFieldGoalFourWayUseCase> { provideBasketballFieldGoalFourWayUseCase(this, it) }
    // The declared type and the bound type both index this one instance, so
    // get<BasketballMarketDisplayReferenceUseCase>() and getAll<MarketDisplayReferenceConduit>()
    // return the same object.
    single<BasketballMarketDisplayReferenceUseCase> { provideBasketballMarketDisplayReferenceUseCase(this, it) } bind MarketDisplayReferenceConduit::class
    single<BasketballNextPointUseCase> { provideBasketballNextPointUseCase(this, it) }
    single<BasketballResultThreeWayUseCase> { provideBasketballResultThreeWayUseCase(this, it) }
    // Each bind adds its definition to the MarketDisplayReferenceConduit list, and deleting one
    // silently drops that conduit from what market group creation receives, with no compile error.
    single<FootballMarketDisplayReferenceConduit> { provideFootballMarketDisplayReferenceConduit(this, it) } bind MarketDisplayReferenceConduit::class
    single<BasketballTotalPointsPeriodUseCase> { provideBasketballTotalPointsPeriodUseCase(this, it) }
    single<PassingRushingYardsToGetUseCase> { providePassingRushingYardsToGetUseCase(this, it) }
    single<ReachXYardDriveUseCase> { provideReachXYardDriveUseCase(this, it) }
    single<ResultOfDriveUseCase> { provideResultOfDriveUseCase(this, it) }
    single<ResultOfDriveWithPlayUseCase> { provideResultOfDriveWithPlayUseCase(this, it) }
    single<ThreeWayUseCase> { provideThreeWayUseCase(this, it) }
    single<FallbackFinishingPositionAgg> { provideFallbackFinishingPositionAgg(this, it) }
    single<CreateMarketDisplayReferenceHolderUseCase> { provideCreateMarketDisplayReferenceHolderUseCase(this, it) }
    // The first creation of this use case also resolves every conduit bound in this module, along
    // with each conduit's own collaborators, because its provider calls getAll.
    single<CreateMarketGroupUseCase> { provideCreateMarketGroupUseCase(this, it) }
    single<GolfMarketDisplayReferenceConduit> { provideGolfMarketDisplayReferenceConduit(this, it) } bind MarketDisplayReferenceConduit::class
    single<Hole72UseCase> { provideHole72UseCase(this, it) }
    single<HoleScoreUseCase> { provideHoleScoreUseCase(this, it) }
    single<Match72UseCase> { provideMatch72UseCase(this, it) }
    single<RoundScoreUseCase> { provideRoundScoreUseCase(this, it) }
    single<TopPlayerUseCase> { provideTopPlayerUseCase(this, it) }
    single<TwoThreeBallUseCase> { provideTwoThreeBallUseCase(this, it) }
    single<LightningBetsMarketDisplayReferenceConduit> { provideLightningBetsMarketDisplayReferenceConduit(this, it) } bind MarketDisplayReferenceConduit::class
    single<MilestoneMarketUseCase> { provideMilestoneMarketUseCase(this, it) }
    single<LightningBetsSelectionColumnUseCase> { provideLightningBetsSelectionColumnUseCase(this, it) }
    single<LightningBetsUseCase> { provideLightningBetsUseCase(this, it) }
    single<PropHitTypeUseCase> { providePropHitTypeUseCase(this, it) }
    single<PropsUseCase> { providePropsUseCase(this, it) }
    single<IsMarketOddsBoostUseCase> { provideIsMarketOddsBoostUseCase(this, it) }
    single<MarketNamePrettifyUseCase> { provideMarketNamePrettifyUseCase(this, it) }
    single<BaseballMarketDisplayReferenceConduit> { provideBaseballMarketDisplayReferenceConduit(this, it) } bind MarketDisplayReferenceConduit::class
    single<FinishingPositionUseCase> { provideFinishingPositionUseCase(this, it) }
    single<BaseballPitchesThrownUseCase> { provideBaseballPitchesThrownUseCase(this, it) }
    single<RugbyMarketDisplayReferenceConduit> { provideRugbyMarketDisplayReferenceConduit(this, it) } bind MarketDisplayReferenceConduit::class
    single<SoccerMarketDisplayReferenceConduit> { provideSoccerMarketDisplayReferenceConduit(this, it) } bind MarketDisplayReferenceConduit::class
    single<SoccerNextMinuteUseCase> { provideSoccerNextMinuteUseCase(this, it) }
    single<TennisGameWinnerUseCase> { provideTennisGameWinnerUseCase(this, it) }
    single<TennisPointWinnerUseCase> { provideTennisPointWinnerUseCase(this, it) }
}

/**
 * Reads neither scope nor params, so creating this single cannot fail on resolution, and it may be
 * requested before any other definition exists.
 */
fun provideMarketNameSteps(scope: Scope, params: ParametersHolder): MarketNameSteps =
    DefaultMarketNameSteps()

/**
 * scope.get() infers its type argument from the prettifyUseCase constructor parameter, so changing
 * that parameter's type changes what is looked up. If no definition matches, Koin throws when this
 * single is first created, not when the module loads.
 */
fun providePropOnBaseUseCase(scope: Scope, params: ParametersHolder): PropOnBaseUseCase =
    DefaultPropOnBaseUseCase(
        prettifyUseCase = scope.get(),
    )

/**
 * featureConfigDomainActions is looked up the same way, by its declared type, when
 * PlayerToGetUseCase is first requested.
 */
fun providePlayerToGetUseCase(scope: Scope, params: ParametersHolder): PlayerToGetUseCase =
    DefaultPlayerToGetUseCase(
        featureConfigDomainActions = scope.get(),
    )

/**
 * A basketball use case with no collaborators, like the next point, result three-way and total
 * points period ones below.
 */
fun provideBasketballBothTeamsToScoreUseCase(scope: Scope, params: ParametersHolder): BasketballBothTeamsToScoreUseCase =
    DefaultBasketballBothTeamsToScoreUseCase()

fun provideBasketballFieldGoalFourWayUseCase(scope: Scope, params: ParametersHolder): BasketballFieldGoalFourWayUseCase =
    DefaultBasketballFieldGoalFourWayUseCase()

/**
 * Despite the UseCase name, this definition is one of the bound conduits. Its three collaborators
 * resolve when it is first requested; if that has not happened earlier, it happens when
 * CreateMarketGroupUseCase is first created, since that use case's getAll resolves every bound
 * conduit.
 */
fun provideBasketballMarketDisplayReferenceUseCase(scope: Scope, params: ParametersHolder): BasketballMarketDisplayReferenceUseCase =
    BasketballMarketDisplayReferenceUseCase(
        propsUseCase = scope.get(),
        domainActions = scope.get(),
        milestoneMarketUseCase = scope.get(),
    )

fun provideBasketballNextPointUseCase(scope: Scope, params: ParametersHolder): BasketballNextPointUseCase =
    DefaultBasketballNextPointUseCase()

fun provideBasketballResultThreeWayUseCase(scope: Scope, params: ParametersHolder): BasketballResultThreeWayUseCase =
    DefaultBasketballResultThreeWayUseCase()

/**
 * Four collaborators, each resolved by its parameter type. Any collaborator that comes from a
 * single definition is the same object every other consumer of that type receives, not a private
 * copy.
 */
fun provideFootballMarketDisplayReferenceConduit(scope: Scope, params: ParametersHolder): FootballMarketDisplayReferenceConduit =
    FootballMarketDisplayReferenceConduit(
        resultOfDriveUseCase = scope.get(),
        resultOfDriveWithPlayUseCase = scope.get(),
        passingRushingYardsToGetUseCase = scope.get(),
        reachXYardDriveUseCase = scope.get(),
    )

fun provideBasketballTotalPointsPeriodUseCase(scope: Scope, params: ParametersHolder): BasketballTotalPointsPeriodUseCase =
    DefaultBasketballTotalPointsPeriodUseCase()

/**
 * Has no collaborators, unlike the reach-x-yard-drive use case after it, which needs
 * prettifyUseCase.
 */
fun providePassingRushingYardsToGetUseCase(scope: Scope, params: ParametersHolder): PassingRushingYardsToGetUseCase =
    DefaultPassingRushingYardsToGetUseCase()

/**
 * One of several use cases that take a prettifyUseCase. Each receives whatever the scope resolves
 * for that parameter's type, and that is one shared object whenever the type is a single.
 */
fun provideReachXYardDriveUseCase(scope: Scope, params: ParametersHolder): ReachXYardDriveUseCase =
    DefaultReachXYardDriveUseCase(
        prettifyUseCase = scope.get(),
    )

fun provideResultOfDriveUseCase(scope: Scope, params: ParametersHolder): ResultOfDriveUseCase =
    DefaultResultOfDriveUseCase()

fun provideResultOfDriveWithPlayUseCase(scope: Scope, params: ParametersHolder): ResultOfDriveWithPlayUseCase =
    DefaultResultOfDriveWithPlayUseCase()

/**
 * The baseball, rugby and soccer conduit providers each ask for a threeWayUseCase, so this is
 * resolved for whichever of them is built first.
 */
fun provideThreeWayUseCase(scope: Scope, params: ParametersHolder): ThreeWayUseCase =
    DefaultThreeWayUseCase(
        prettifyUseCase = scope.get(),
    )

fun provideFallbackFinishingPositionAgg(scope: Scope, params: ParametersHolder): FallbackFinishingPositionAgg =
    DefaultFallbackFinishingPositionAgg()

fun provideCreateMarketDisplayReferenceHolderUseCase(scope: Scope, params: ParametersHolder): CreateMarketDisplayReferenceHolderUseCase =
    DefaultCreateMarketDisplayReferenceHolderUseCase()

/**
 * scope.getAll<MarketDisplayReferenceConduit>() resolves every definition bound to that type in
 * the scope. In this module those are the basketball, football, golf, lightning bets, baseball,
 * rugby and soccer definitions, so the first creation of this use case instantiates all seven and
 * everything they depend on.
 */
fun provideCreateMarketGroupUseCase(scope: Scope, params: ParametersHolder): CreateMarketGroupUseCase =
    DefaultCreateMarketGroupUseCase(
        prettifyUseCase = scope.get(),
        configDomainActions = scope.get(),
        featureFlags = scope.get(),
        createMarketDisplayReferenceHolder = scope.get(),
        playerToGetUseCase = scope.get(),
        marketDisplayReferenceConduits = scope.getAll<MarketDisplayReferenceConduit>(),
    )

/**
 * Seven collaborators, each resolved when the golf conduit is first requested.
 */
fun provideGolfMarketDisplayReferenceConduit(scope: Scope, params: ParametersHolder): GolfMarketDisplayReferenceConduit =
    GolfMarketDisplayReferenceConduit(
        holeScoreUseCase = scope.get(),
        roundScoreUseCase = scope.get(),
        finishingPositionUseCase = scope.get(),
        hole72UseCase = scope.get(),
        twoThreeBallUseCase = scope.get(),
        topPlayerUseCase = scope.get(),
        match72UseCase = scope.get(),
    )

/**
 * The hole, hole score and match use cases need nothing from the scope; the round score use case
 * differs by taking prettifyUseCase.
 */
fun provideHole72UseCase(scope: Scope, params: ParametersHolder): Hole72UseCase =
    DefaultHole72UseCase()

fun provideHoleScoreUseCase(scope: Scope, params: ParametersHolder): HoleScoreUseCase =
    DefaultHoleScoreUseCase()

fun provideMatch72UseCase(scope: Scope, params: ParametersHolder): Match72UseCase =
    DefaultMatch72UseCase()

fun provideRoundScoreUseCase(scope: Scope, params: ParametersHolder): RoundScoreUseCase =
    DefaultRoundScoreUseCase(
        prettifyUseCase = scope.get(),
    )

fun provideTopPlayerUseCase(scope: Scope, params: ParametersHolder): TopPlayerUseCase =
    DefaultTopPlayerUseCase()

fun provideTwoThreeBallUseCase(scope: Scope, params: ParametersHolder): TwoThreeBallUseCase =
    DefaultTwoThreeBallUseCase()

/**
 * Makes fifteen get() calls, more than any other provider here, and the conduit cannot be built
 * until all of them resolve. One missing definition among them also stops
 * CreateMarketGroupUseCase, whose getAll resolves this conduit.
 */
fun provideLightningBetsMarketDisplayReferenceConduit(scope: Scope, params: ParametersHolder): LightningBetsMarketDisplayReferenceConduit =
    LightningBetsMarketDisplayReferenceConduit(
        lightningBetsUseCase = scope.get(),
        propOnBaseUseCase = scope.get(),
        propHitTypeUseCase = scope.get(),
        baseballPitchesThrownUseCase = scope.get(),
        basketballResultThreeWayUseCase = scope.get(),
        basketballNextPointUseCase = scope.get(),
        basketballTotalPointsPeriodUseCase = scope.get(),
        basketballBothTeamsToScoreUseCase = scope.get(),
        basketballFieldGoalFourWayUseCase = scope.get(),
        resultOfDriveUseCase = scope.get(),
        resultOfDriveWithPlayUseCase = scope.get(),
        reachXYardDriveUseCase = scope.get(),
        soccerNextMinuteUseCase = scope.get(),
        tennisPointWinnerUseCase = scope.get(),
        tennisGameWinnerUseCase = scope.get(),
    )

/**
 * featureConfigDomainActions is requested by five providers here: player to get, milestone market,
 * odds boost, name prettify and finishing position. All of them resolve it by its declared type.
 */
fun provideMilestoneMarketUseCase(scope: Scope, params: ParametersHolder): MilestoneMarketUseCase =
    DefaultMilestoneMarketUseCase(
        featureConfigDomainActions = scope.get(),
    )

fun provideLightningBetsSelectionColumnUseCase(scope: Scope, params: ParametersHolder): LightningBetsSelectionColumnUseCase =
    DefaultLightningBetsSelectionColumnUseCase()

/**
 * The lightning bets and prop hit type use cases have no collaborators.
 */
fun provideLightningBetsUseCase(scope: Scope, params: ParametersHolder): LightningBetsUseCase =
    DefaultLightningBetsUseCase()

fun providePropHitTypeUseCase(scope: Scope, params: ParametersHolder): PropHitTypeUseCase =
    DefaultPropHitTypeUseCase()

fun providePropsUseCase(scope: Scope, params: ParametersHolder): PropsUseCase =
    DefaultPropsUseCase()

fun provideIsMarketOddsBoostUseCase(scope: Scope, params: ParametersHolder): IsMarketOddsBoostUseCase =
    DefaultIsMarketOddsBoostUseCase(
        featureConfigDomainActions = scope.get(),
    )

/**
 * Its three collaborators are each looked up by constructor parameter type when this single is
 * first requested. The built instance is then kept and handed to every later get for
 * MarketNamePrettifyUseCase.
 */
fun provideMarketNamePrettifyUseCase(scope: Scope, params: ParametersHolder): MarketNamePrettifyUseCase =
    DefaultMarketNamePrettifyUseCase(
        appConfig = scope.get(),
        featureConfigDomainActions = scope.get(),
        marketNameSteps = scope.get(),
    )

/**
 * The baseball conduit pairs a prop-on-base use case with threeWayUseCase, which the rugby and
 * soccer conduits also request.
 */
fun provideBaseballMarketDisplayReferenceConduit(scope: Scope, params: ParametersHolder): BaseballMarketDisplayReferenceConduit =
    BaseballMarketDisplayReferenceConduit(
        propOnBaseUseCase = scope.get(),
        threeWayUseCase = scope.get(),
    )

fun provideFinishingPositionUseCase(scope: Scope, params: ParametersHolder): FinishingPositionUseCase =
    DefaultFinishingPositionUseCase(
        fallbackFinishingPositionAgg = scope.get(),
        featureConfigDomainActions = scope.get(),
    )

fun provideBaseballPitchesThrownUseCase(scope: Scope, params: ParametersHolder): BaseballPitchesThrownUseCase =
    DefaultBaseballPitchesThrownUseCase()

fun provideRugbyMarketDisplayReferenceConduit(scope: Scope, params: ParametersHolder): RugbyMarketDisplayReferenceConduit =
    RugbyMarketDisplayReferenceConduit(
        threeWayUseCase = scope.get(),
    )

/**
 * Built the same way as the rugby conduit, from threeWayUseCase alone; only the conduit class
 * differs.
 */
fun provideSoccerMarketDisplayReferenceConduit(scope: Scope, params: ParametersHolder): SoccerMarketDisplayReferenceConduit =
    SoccerMarketDisplayReferenceConduit(
        threeWayUseCase = scope.get(),
    )

/**
 * The soccer next minute use case and the two tennis use cases need nothing from the scope. In
 * this module, only the lightning bets provider asks for parameters with their names.
 */
fun provideSoccerNextMinuteUseCase(scope: Scope, params: ParametersHolder): SoccerNextMinuteUseCase =
    DefaultSoccerNextMinuteUseCase()

fun provideTennisGameWinnerUseCase(scope: Scope, params: ParametersHolder): TennisGameWinnerUseCase =
    DefaultTennisGameWinnerUseCase()

fun provideTennisPointWinnerUseCase(scope: Scope, params: ParametersHolder): TennisPointWinnerUseCase =
    DefaultTennisPointWinnerUseCase()
