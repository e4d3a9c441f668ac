package com.welbezo.koingenerated

import com.welbezo.shared.akamai.domain.di.domainAkamaiKoinModule0
import com.welbezo.shared.analytics.domain.di.domainAnalyticsKoinModule0
import com.welbezo.shared.bonusrewards.di.featureBonusRewardsKoinModule1
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.brokerSportsbookAkamaiKoinModule
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.brokerSportsbookEventpreviewKoinModule
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.brokerSportsbookFoobarKoinModule
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.brokerSportsbookSessiontimeKoinModule
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.brokerSportsbookTaxdocumentsKoinModule
import com.welbezo.shared.commonflags.domain.config.di.domainCommonFlagsKoinModule0
import com.welbezo.shared.commonflags.domain.config.di.domainCommonFlagsKoinModule1
import com.welbezo.shared.core.di.coreKoinModule0
import com.welbezo.shared.darkly.di.integrationLaunchDarklyKoinModule0
import com.welbezo.shared.eventdetail.domain.di.domainEventDetailKoinModule0
import com.welbezo.shared.eventpreview.domain.di.domainEventPreviewKoinModule0
import com.welbezo.shared.inapprating.di.featureInAppRatingKoinModule1
import com.welbezo.shared.samplefeature.di.featureSampleFeatureKoinModule0
import com.welbezo.shared.samplefeature.domain.di.domainSampleFeatureKoinModule0
import com.welbezo.shared.socket.di.socketEngineKoinModule0
import com.welbezo.shared.support.di.featureSupportKoinModule0
import com.welbezo.shared.taxdocuments.di.featureTaxDocumentsKoinModule1
import com.welbezo.shared.taxdocuments.domain.di.domainTaxDocumentsKoinModule0
import com.welbezo.shared.templates.di.featureTemplateSandboxKoinModule0
import com.welbezo.shared.xsellpromotion.di.featureXSellPromotionKoinModule1
import com.welbezo.shared.zxcvbn.domain.di.domainZxcvbnKoinModule0
import org.koin.core.module.Module

/**
 * Every generated Koin module of the app's feature, domain, broker and integration libraries.
 * The platform, socket, SDK and app modules are added next to this list, not in it.
 */
object AppKoinModules {
    @JvmField
    val koinModules: List<Module> = listOf(
        brokerSportsbookAkamaiKoinModule,
        brokerSportsbookEventpreviewKoinModule,
        brokerSportsbookFoobarKoinModule,
        brokerSportsbookSessiontimeKoinModule,
        brokerSportsbookTaxdocumentsKoinModule,
        coreKoinModule0,
        domainAkamaiKoinModule0,
        domainAnalyticsKoinModule0,
        domainCommonFlagsKoinModule0,
        domainCommonFlagsKoinModule1,
        domainEventDetailKoinModule0,
        domainEventPreviewKoinModule0,
        domainSampleFeatureKoinModule0,
        domainTaxDocumentsKoinModule0,
        domainZxcvbnKoinModule0,
        featureBonusRewardsKoinModule1,
        featureInAppRatingKoinModule1,
        featureSampleFeatureKoinModule0,
        featureSupportKoinModule0,
        featureTaxDocumentsKoinModule1,
        featureTemplateSandboxKoinModule0,
        featureXSellPromotionKoinModule1,
        integrationLaunchDarklyKoinModule0,
        socketEngineKoinModule0,
    )
}
