/*
 * Builds the tax documents screen's view data from the feature configuration. The empty state
 * takes its title and subtitle from the tax documents config, passing a literal text as the
 * alternative to ifNullOrBlankThen, while the error state carries empty texts. Both states share a
 * Back navigation button that sends the Close input action. Only the empty state adds a support
 * button, which sends ContactSupportPressed.
 */
package com.welbezo.shared.taxdocuments.provider

import com.welbezo.shared.commonui.components.ButtonLayout
import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.commonui.components.asTextItemViewData
import com.welbezo.shared.commonui.components.withAction
import com.welbezo.shared.core.commonui.NavigationButtonViewData
import com.welbezo.shared.core.extensions.ifNullOrBlankThen
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.taxdocuments.TaxDocumentsScreenInputActions
import com.welbezo.shared.taxdocuments.model.TaxDocumentsErrorViewData
import com.welbezo.shared.taxdocuments.model.TaxDocumentsViewData

internal class DefaultTaxDocumentsViewDataProvider(
    private val featureConfigDomainActions: FeatureConfigDomainActions
): TaxDocumentsViewDataProvider {
    /**
     * Reads the configuration on every call rather than caching it, so each result reflects the
     * configuration at that moment; this path always returns the empty variant, never a populated
     * list.
     */
    override fun invoke(): TaxDocumentsViewData {
        val taxDocumentsConfig = featureConfigDomainActions.configurations
            .catConfigurations.taxDocumentsConfig
        return TaxDocumentsViewData.EmptyTaxDocumentsViewData(
            title = TextItemViewData(
                taxDocumentsConfig.title.ifNullOrBlankThen("Tax documents"),
                typography = Typography.H3_SemiBold
            ),
            navigationButton = NavigationButtonViewData.Back(TaxDocumentsScreenInputActions.Close),
            subtitle = TextItemViewData(
                taxDocumentsConfig.subtitle.ifNullOrBlankThen("You have no tax documents issued at the moment. For customer support, please contact us here."),
                typography = Typography.P2,
                textColor = "#BFFFFFFF"
            ),
            supportButton = ButtonTemplates().active(text = "Chat with us", buttonLayout = ButtonLayout.GREEDY_WIDTH_LARGE_HEIGHT)
                .withAction(TaxDocumentsScreenInputActions.ContactSupportPressed)
        )
    }

    /**
     * Builds the error state without reading configuration: title and subtitle are empty text
     * items and there is no support button, so the Back button is its only action.
     */
    override fun invokeErrorView(): TaxDocumentsErrorViewData {
        return TaxDocumentsErrorViewData(
            title = "".asTextItemViewData(),
            subtitle = "".asTextItemViewData(),
            navigationButton = NavigationButtonViewData.Back(TaxDocumentsScreenInputActions.Close)
        )
    }
}
