/*
 * Passes a single argument to one of thirty setup or helper functions, selected by an integer
 * fixed at construction, and returns that function's result. Ids 0 to 16 pass a Koin Module to the
 * per-feature sportsbook module functions. Ids 17 to 19 call single helpers in the markets
 * mappers, the odds repository and the casino card code. Ids 20 onward add groups and items to
 * sandbox builders for card mocks. Unlike the two-argument dispatchers, this one casts inside each
 * case, so the argument type it expects depends on the id.
 */
package com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di;

import androidx.compose.ui.semantics.O;

import com.welbezo.shared.broker.sportsbook.markets.SportsbookDataSourceMappersKt;
import com.welbezo.shared.broker.sportsbook.odds.DefaultOddsRepository;
import com.welbezo.shared.cards.CasinoContentCardKt;
import com.welbezo.shared.cards.component.generated.CardsErrorScreenMocksSandboxProvider;
import com.welbezo.shared.cards.component.generated.CardsFilterMocksSandboxProvider;
import com.welbezo.shared.cards.component.generated.CommonCardUIMocksSandboxProvider;
import com.welbezo.shared.featureconfig.domain.model.AvailableConfigurations;
import com.welbezo.templates.domain.SandboxGroupBuilder;
import com.welbezo.templates.domain.SubgroupBuilder;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.h;

import org.koin.core.module.Module;

/**
 * Raw Function1: the argument and the result are plain Object, so a mismatch between the id and
 * the argument type shows up only at run time.
 */
public final class SportsbookKoinModuleDispatcher implements Function1 {
    /**
     * Fixed target for the life of the instance; any code that constructs one with a number relies
     * on the case numbering below.
     */
    public final int classId;

    public SportsbookKoinModuleDispatcher(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.classId;
        // Each case casts the argument itself, so the same object can be valid for one id and
        // throw ClassCastException for another; a Module passed to an instance built with 20 fails
        // because case 20 expects a SandboxGroupBuilder.
        switch (i) {
            case 0:
                return BrokerSportsbookReferafriendKoinModuleKt.registerReferafriendModule((Module) obj);
            case 1:
                return BrokerSportsbookRequestbuilderKoinModuleKt.configureRequestBuilderModule((Module) obj);
            case 2:
                return BrokerSportsbookResponsiblegamingKoinModuleKt.configureResponsibleGamingModule((Module) obj);
            case 3:
                return BrokerSportsbookSamplefeatureKoinModuleKt.configureSampleFeatureModule((Module) obj);
            case 4:
                return BrokerSportsbookSessiontimeKoinModuleKt.configureSessionTimeModule((Module) obj);
            case 5:
                return BrokerSportsbookSportsbooksearchKoinModuleKt.registerBeans((Module) obj);
            case 6:
                return BrokerSportsbookStateconfigKoinModuleKt.registerBeans((Module) obj);
            case 7:
                return BrokerSportsbookSupportKoinModuleKt.registerBeans((Module) obj);
            case 8:
                return BrokerSportsbookTaxdocumentsKoinModuleKt.registerBeans((Module) obj);
            case 9:
                return BrokerSportsbookTransactionsKoinModuleKt.defineTransactionBeans((Module) obj);
            case 10:
                return BrokerSportsbookVideostreamingKoinModuleKt.defineVideoStreamingBeans((Module) obj);
            case 11:
                return BrokerSportsbookW9collectionKoinModuleKt.defineW9CollectionModule((Module) obj);
            case 12:
                return BrokerSportsbookWagerKoinModuleKt.defineWagerModule((Module) obj);
            case 13:
                return BrokerSportsbookWalletKoinModuleKt.defineWalletModule((Module) obj);
            case 14:
                return BrokerSportsbookWalletbalanceKoinModuleKt.configureWalletBalanceModule((Module) obj);
            case 15:
                return BrokerSportsbookXsellpromotionKoinModuleKt.configureXSellPromotionModule((Module) obj);
            case 16:
                return BrokerSportsbookZxcvbnKoinModuleKt.configureZxcvbnModule((Module) obj);
            case 17:
                // Ids 17, 18 and 19 each take their own type (h, AvailableConfigurations, O), so
                // they are the only ids that accept those objects.
                return SportsbookDataSourceMappersKt.configureJson((h) obj);
            case 18:
                return DefaultOddsRepository.extractResetTimestamp((AvailableConfigurations) obj);
            case 19:
                return CasinoContentCardKt.applyCasinoContentCardSemantics((O) obj);
            case 20:
                // Ids 20, 24 and 25 take a SandboxGroupBuilder, while 21 to 23 and 26 onward take
                // a SubgroupBuilder, so group-level and item-level ids cannot be swapped.
                return CardsErrorScreenMocksSandboxProvider.addErrorScreensGroup((SandboxGroupBuilder) obj);
            case 21:
                return CardsErrorScreenMocksSandboxProvider.addErrorScreenItems((SubgroupBuilder) obj);
            case 22:
                return CardsFilterMocksSandboxProvider.addFilterButtonItems((SubgroupBuilder) obj);
            case 23:
                return CardsFilterMocksSandboxProvider.addFilterSelectionItems((SubgroupBuilder) obj);
            case 24:
                return CardsFilterMocksSandboxProvider.addFilterGroups((SandboxGroupBuilder) obj);
            case 25:
                return CommonCardUIMocksSandboxProvider.createSandboxGroup((SandboxGroupBuilder) obj);
            case 26:
                return CommonCardUIMocksSandboxProvider.addKnowledgeBaseCards((SubgroupBuilder) obj);
            case 27:
                return CommonCardUIMocksSandboxProvider.addChapterCards((SubgroupBuilder) obj);
            case 28:
                return CommonCardUIMocksSandboxProvider.addLongQuickLinkCards((SubgroupBuilder) obj);
            // Id 29 and every id outside 0 to 28 land here and expect a SubgroupBuilder, so an
            // unknown id given a Module fails with ClassCastException instead of being ignored.
            default:
                return CommonCardUIMocksSandboxProvider.addCashBalanceCards((SubgroupBuilder) obj);
        }
    }
}
