/*
 * Maps an integer selector, fixed at construction, to one of several serializers or to a
 * timestamped log message, building the result only when invoked. As a Function0 an instance can
 * be passed wherever a no-argument function is expected, and every call with the same selector
 * takes the same branch. Values 0 and 1 build sealed-class serializers for the weather search
 * types, 2 builds a string, 3 builds a sealed serializer with no registered subclasses, and 4
 * through 28 delegate to factories on other models. Any other value, including negatives, falls to
 * the final branch.
 */
package com.welbezo.feature.weather.models

import com.welbezo.feature.weather.models.WeatherSearchAction.Navigation
import com.welbezo.shared.accountdetails.AccountDetailsV2ClientInput
import com.welbezo.shared.accountdetails.model.AccountDetailsCardIcons
import com.welbezo.shared.accountdetails.model.AccountDetailsV2OptionType
import com.welbezo.shared.accountdetails.model.AccountDetailsV2SectionItem
import com.welbezo.shared.accountdetails.model.AccountDetailsV2SectionType
import com.welbezo.shared.accountdetails.model.AccountLimitItemColor
import com.welbezo.shared.accountdetails.model.AccountLimitsData
import com.welbezo.shared.accountdetails.model.AccountRewardType
import com.welbezo.shared.accountdetails.model.FanCashCardState
import com.welbezo.shared.accountdetails.model.RGCardState
import com.welbezo.shared.accountpreferences.domain.AccountPreferenceData
import com.welbezo.shared.accountstats.model.StatsRowItemViewData
import com.welbezo.shared.analytics.domain.constants.BetContentType
import com.welbezo.shared.api.ats.model.account.MovingLinesPreference
import com.welbezo.shared.api.ats.model.kyc.DocVUploadDocumentRequest
import com.welbezo.shared.api.contentservice.model.cards.FancashTypeItem
import com.welbezo.shared.api.contentservice.model.cards.StarterPackResponse
import com.welbezo.shared.api.contentservice.model.cards.TableSeparatorTypeResponse
import com.welbezo.shared.api.contentservice.model.mybetsc2.BetType
import kotlinx.datetime.Clock
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer

/**
 * Builds the serializer or log message selected by [value] on demand.
 */
@OptIn(InternalSerializationApi::class)
class LazyDescriptorFactory(
    val value: Int
) : Function0<Any?> {

    /**
     * Nothing is cached: each call re-runs the chosen branch, so the sealed-class cases build a
     * new serializer object every time and case 2 reads the clock again.
     */
    override fun invoke(): Any? {

        // The return type is Any?, so callers must know which selector they passed and cast the
        // result themselves.
        return when (value) {
            // Registers Navigation as the only subclass, pairing it positionally with its
            // hand-written serializer; both arrays must stay the same length and order.
            0 -> {
                SealedClassSerializer(
                    "com.welbezo.feature.weather.models.WeatherSearchAction",
                    WeatherSearchAction::class,
                    arrayOf(Navigation::class),
                    arrayOf(
                        WeatherSearchActionNavigationSerializer
                    )
                )
            }

            // Same pattern for the input type, with SearchResultClicked as its single subclass.
            1 -> {
                SealedClassSerializer(
                    "com.welbezo.feature.weather.models.WeatherSearchActionInput",
                    WeatherSearchActionInput::class,
                    arrayOf(SearchResultClicked::class),
                    arrayOf(
                        SearchResultClickedSerializer
                    )
                )
            }

            // The only branch that returns a String rather than a serializer.
            2 -> {
                // The current instant is appended as text, so two calls a moment apart yield
                // different messages.
                val hm = Clock.System.now()

                "[MARKET STORE] updating seed data " + hm
            }

            // Both subclass arrays are empty, so this serializer knows no concrete subclasses.
            3 -> {
                SealedClassSerializer(
                    "com.welbezo.market.updates.models.SubscriptionItem",
                    com.welbezo.market.updates.models.SubscriptionItem::class,
                    emptyArray(),
                    emptyArray()
                )
            }

            4 -> {
                AccountDetailsV2ClientInput.serializer()
            }

            // Cases 5 to 11 each return the serializer for one subtype of
            // AccountDetailsV2ClientInput, while case 4 covers the parent type.
            5 -> {
                AccountDetailsV2ClientInput.AllPromosClicked.createSerializer()
            }

            6 -> {
                AccountDetailsV2ClientInput.CloseClicked.createSerializer()
            }

            7 -> {
                AccountDetailsV2ClientInput.NoAction.createSerializer()
            }

            8 -> {
                AccountDetailsV2ClientInput.SupportClicked.createSerializer()
            }

            9 -> {
                AccountDetailsV2ClientInput.WalletDepositClicked.createSerializer()
            }

            10 -> {
                AccountDetailsV2ClientInput.WalletWithdrawClicked.createSerializer()
            }

            11 -> {
                AccountDetailsV2ClientInput.WhatIsQFCClicked.createSerializer()
            }

            12 -> {
                AccountDetailsCardIcons.serializer()
            }

            13 -> {
                AccountDetailsV2OptionType.createSerializer()
            }

            14 -> {
                AccountDetailsV2SectionItem.sectionItemSerializer()
            }

            15 -> {
                AccountDetailsV2SectionType.enumSerializer()
            }

            16 -> {
                AccountLimitItemColor.createSerializer()
            }

            17 -> {
                AccountLimitsData.polymorphicSerializer()
            }

            18 -> {
                AccountRewardType.createSerializer()
            }

            19 -> {
                FanCashCardState.createSerializer()
            }

            20 -> {
                RGCardState.createSerializer()
            }

            21 -> {
                AccountPreferenceData.serializer()
            }

            // Unlike its neighbours, this branch returns whatever defaultNavigateTo produces.
            22 -> {
                StatsRowItemViewData.defaultNavigateTo()
            }

            23 -> {
                BetContentType.enumSerializer()
            }

            24 -> {
                MovingLinesPreference.createSerializer()
            }

            25 -> {
                DocVUploadDocumentRequest.buildSerializer()
            }

            26 -> {
                FancashTypeItem.createSerializer()
            }

            27 -> {
                StarterPackResponse.NoResult.createSerializer()
            }

            28 -> {
                TableSeparatorTypeResponse.createSerializer()
            }

            else -> {
                // Reached for every selector outside 0 to 28, e.g. 29 or -1 both return this
                // serializer.
                BetType.NoResult.createSerializer()
            }
        }
    }
}
