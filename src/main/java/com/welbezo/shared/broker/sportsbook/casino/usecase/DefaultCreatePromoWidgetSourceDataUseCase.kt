/*
 * Turns a CMS layout entry into a promotion component that carries an optional promotion id.
 * invoke reads the id attribute and logs the built component at d level. If any exception is
 * thrown, it logs the input and the stack trace at s level and returns null.
 */
package com.welbezo.shared.broker.sportsbook.casino.usecase

import com.welbezo.shared.casino.data.model.CasinoLayoutData
import com.welbezo.shared.casino.domain.data.source.CasinoLayoutTemplateSourceItem
import com.welbezo.shared.core.logging.Logbook

public class DefaultCreatePromoWidgetSourceDataUseCase(
    private val logbook: Logbook
) : CreatePromoWidgetSourceDataUseCase {
    public override operator fun invoke(
        data: CasinoLayoutData
    ): CasinoLayoutTemplateSourceItem.PromoComponent? {
        return runCatching {
            // Quotes are stripped, and a missing or blank id becomes null rather than an error, so
            // a component is still produced.
            val id: String? = data.attributes.firstOrNull { it.name == ID_KEY }
                ?.value
                ?.replace("\"", "")
                ?.takeIf { it.isNotBlank() }

            CasinoLayoutTemplateSourceItem.PromoComponent(
                promotionId = id
            ).also { component ->
                logbook.d { describePromoComponent(component) }
            }

        }.onFailure { error ->
            logbook.s { describePromoLayoutData(data) }

            logbook.s { describePromoError(error) }
        }.getOrNull()
    }

    companion object {
        private const val ID_KEY = "id"

        /**
         * stackTraceToString puts the full trace in the log, not just the message.
         */
        private fun describePromoError(error: Throwable): String {
            return "Failed to parse 'promotion/PromotionWidget' JSON. exception: ${error.stackTraceToString()}"
        }

        private fun describePromoLayoutData(data: CasinoLayoutData): String {
            return "Failed to parse 'promotion/PromotionWidget' JSON. data: $data"
        }

        private fun describePromoComponent(component: CasinoLayoutTemplateSourceItem.PromoComponent): String {
            return "CasinoLayoutTemplateSourceItem.PromoComponent: $component"
        }
    }
}
