/*
 * Builds analytics event payloads. Each nested object groups related events, and each builder
 * turns plain arguments into one AnalyticEvent with three parts: a fixed event name, a map from
 * string keys to CoreAnalyticProperty values, and a list of destinations. The private asProperty
 * extensions at the bottom turn a String, Int or Boolean into a key/value pair. Most builders
 * therefore list pairs and collect them into the property map, and map order follows the list
 * order. An optional argument yields a null entry that is filtered out before the map is built, so
 * an absent value drops its key instead of sending null. Nothing here keeps state between calls,
 * and most events list only the AMPLITUDE destination.
 */
package com.welbezo.shared.analytics.domain.constants

import com.welbezo.shared.core.NativeExtensionsAndroid
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.core.extensions.asList
import com.welbezo.shared.core.extensions.sanitizedAmount

/**
 * Holds the builders under one root object. Each nested object below owns one event name string.
 * The two ResultsReturned builders are an exception: they share the name search_results_returned
 * but send different key sets.
 */
object AnalyticEvents {
    /**
     * Every builder in this group sends only to the AMPLITUDE destination. Each one puts all of
     * its arguments into the map unconditionally, because none of its parameters are nullable.
     */
    object AccountDetailsV2 {
        object AccountErrorTapped {
            /**
             * All three arguments are required and go into mapOf, so every key is always present.
             * An empty string is still sent as a value, because nothing here checks content.
             */
            fun create(
                errorName: String,
                navigateTo: String,
                navigatedFrom: String,
            ): AnalyticEvent =
                AnalyticEvent(
                    name = "account_error_tapped",
                    properties =
                        mapOf(
                            errorName.asProperty("error_name"),
                            navigateTo.asProperty("navigate_to"),
                            navigatedFrom.asProperty("navigated_from"),
                        ),
                    destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
                )
        }

        object AccountRewardExpanded {
            /**
             * rewardValue goes through asDecimalProperty, which hands the raw string to
             * createDecimal instead of createString. This is the only builder in the file that
             * does this. Any parsing or validation of the text happens inside createDecimal, not
             * here.
             */
            fun create(
                rewardType: String,
                rewardValue: String,
            ): AnalyticEvent =
                AnalyticEvent(
                    name = "reward_card_expanded",
                    properties =
                        mapOf(
                            rewardType.asProperty("reward_type"),
                            rewardValue
                                .asDecimalProperty("reward_value"),
                        ),
                    destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
                )
        }

        object LoyaltyMarketplaceOffer {
            /**
             * The balance string is sent as given under fancash_balance_available.
             * FanCashCardTapped passes its balance through sanitizedAmount before using the same
             * key, so the text for that key can differ in form between the two events.
             */
            fun create(
                balance: String,
                url: String,
            ): AnalyticEvent =
                AnalyticEvent(
                    name = "loyalty_marketplace_offer_initiated",
                    properties =
                        mapOf(
                            balance
                                .asProperty("fancash_balance_available"),
                            url.asProperty("type_of_marketplace_offer"),
                        ),
                    destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
                )
        }

        object PromosLinkTapped {
            /**
             * One pair is wrapped in listOf(...).toMap(), which yields the same one-entry map that
             * mapOf would. Calling create() with no argument sends linked_from = "account".
             */
            fun create(linkedFrom: String = "account"): AnalyticEvent =
                AnalyticEvent(
                    name = "promos_link_tapped",
                    properties =
                        listOf(linkedFrom.asProperty("linked_from"))
                            .toMap(),
                    destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
                )
        }

        object RgGamingInitiated {
            /**
             * Sends one required string under initiated_from. Because the map has no optional
             * keys, every call produces exactly one property.
             */
            fun create(initiatedFrom: String): AnalyticEvent =
                AnalyticEvent(
                    name = "responsible_gaming_initiated",
                    properties =
                        listOf(initiatedFrom.asProperty("initiated_from"))
                            .toMap(),
                    destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
                )
        }
    }

    /**
     * Groups the referral and offer events. The ReferralPromoLocation strings defined here also
     * supply the default navigate_to value for MyReferralsTapped.
     */
    object AcquisitionOffers {
        object MyReferralsTapped {
            /**
             * Example: create() sends navigated_from = "account" and navigate_to =
             * "my_referrals_page", with no referrals_completed key. create(referralsCompleted = 0)
             * keeps the key with 0, because only null is filtered out and not zero.
             */
            fun create(
                referralsCompleted: Int? = null,
                navigatedFrom: String = "account",
                navigateTo: String = ReferralPromoLocation.MyReferralsPage.location,
            ): AnalyticEvent =
                AnalyticEvent(
                    name = "my_referrals_tapped",
                    properties =
                        listOf(
                            referralsCompleted?.let {
                                // The let returns either a pair or null, so the list's element
                                // type is a nullable Pair. That is why the mapNotNull step below
                                // is needed before toMap can build the map.
                                it.asProperty("referrals_completed")
                            },
                            navigatedFrom.asProperty("navigated_from"),
                            navigateTo.asProperty("navigate_to"),
                        ).mapNotNull { entry -> entry?.let { (key, value) -> key to value } }
                            .toMap(),
                    destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
                )
        }

        object ShareReferralTapped {
            /**
             * referralLocation is sent under selected_from_page, not under a location key. All
             * three strings are required, so the map always holds three entries.
             */
            fun create(
                campaignId: String,
                referrerId: String,
                referralLocation: String,
            ): AnalyticEvent =
                AnalyticEvent(
                    name = "share_referral_tapped",
                    properties =
                        mapOf(
                            campaignId.asProperty("campaign_id"),
                            referrerId.asProperty("referrer_id"),
                            referralLocation.asProperty("selected_from_page"),
                        ),
                    destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
                )
        }

        /**
         * Payloads carry the location string, not the constant name. Renaming a constant leaves
         * the sent value unchanged, while editing one of these strings changes what reaches the
         * analytics destination.
         */
        enum class ReferralPromoLocation(
            val location: String,
        ) {
            DiscoverPromoItem("discover_promo"),
            PromosPageItem("promos_page"),
            ReferAFriendPage("refer_a_friend_detail_page"),
            /**
             * This constant's location, "my_referrals_page", is the default navigate_to value in
             * MyReferralsTapped.create.
             */
            MyReferralsPage("my_referrals_page"),
            SearchResults("search_results"),
            CasinoPromoItem("casino_promo"),
        }

        object VerifyIdentityTapped {
            /**
             * Neither pair can be null here, so the mapNotNull filter keeps both entries. The
             * result equals a plain two-entry map. The event name sent is verify_identity.
             */
            fun create(
                offerType: String,
                referralLocation: String,
            ): AnalyticEvent =
                AnalyticEvent(
                    name = "verify_identity",
                    properties =
                        listOf(
                            offerType.asProperty("offer_type"),
                            referralLocation.asProperty("selected_from_page"),
                        ).mapNotNull { entry -> entry?.let { (key, value) -> key to value } }
                            .toMap(),
                    destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
                )
        }

        object OfferShown {
            /**
             * campaignId and referrerId are nullable but have no default, so callers must pass
             * them explicitly, even as null. Example: create("bonus", "X1", null, "r9") sends
             * offer_type, offer_code and referrer_id, three keys in that order.
             */
            fun create(
                offerType: String,
                offerCode: String,
                campaignId: String?,
                referrerId: String?,
            ): AnalyticEvent =
                AnalyticEvent(
                    name = "offer_displayed",
                    properties =
                        listOf(
                            offerType.asProperty("offer_type"),
                            offerCode.asProperty("offer_code"),
                            campaignId?.let { it.asProperty("campaign_id") },
                            referrerId?.let { it.asProperty("referrer_id") },
                        ).mapNotNull { entry -> entry?.let { (key, value) -> key to value } }
                            .toMap(),
                    destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
                )
        }
    }

    /**
     * Card, tab, feed and market events for content pages. PageStatus and FeedStatus here send
     * only to DATADOG, while the rest of the group sends to AMPLITUDE.
     */
    object ContentCards {
        object ContentCardSelected {
            /**
             * Only position, type, interactionType and page are always sent. pageNumber and
             * tabName are nullable without defaults, so callers must pass them. A null pageNumber
             * is sent as 1 and is never omitted: pageNumber = null gives page_number = 1, and
             * pageNumber = 3 gives 3. Map order follows the listOf order, not the parameter order,
             * so for example card_variant comes before card_size.
             */
            fun create(
                contentCardPosition: Int,
                contentCardType: String,
                interactionType: String,
                page: String,
                contentCardSize: String? = null,
                cardVariant: String? = null,
                pageNumber: Int?,
                tabName: String?,
                subTabName: String? = null,
                isCarousel: Boolean? = null,
                navigateTo: String? = null,
                navigatedFrom: String? = null,
                positionInCarousel: Int? = null,
                totalItemsInCarousel: Int? = null,
                widgetId: String? = null,
                chapterId: String? = null,
                eventId: String? = null,
                eventName: String? = null,
                eventState: String? = null,
                eventSport: String? = null,
                eventLeague: String? = null,
                searchQuery: String? = null,
                title: String? = null,
                description: String? = null,
                source: String? = null,
                caption: String? = null,
                prePackId: String? = null,
                prePackSelectionIds: List<String>? = null,
            ): AnalyticEvent =
                AnalyticEvent(
                    name = "content_card_selected",
                    properties =
                        listOf(
                            contentCardPosition.asProperty("content_card_position"),
                            contentCardType.asProperty("content_card_type"),
                            cardVariant?.let { it.asProperty("card_variant") },
                            contentCardSize?.let {
                                // Several payload keys differ from the parameter names:
                                // contentCardSize goes to card_size, subTabName to subtab_name,
                                // searchQuery to search_keyword, chapterId to widget_chapter_id,
                                // eventSport to sport and eventLeague to league.
                                // MarketExpansionToggled spells the sub-tab key sub_tab_name
                                // instead.
                                it.asProperty(
                                    "card_size",
                                )
                            },
                            interactionType.asProperty("interaction_type"),
                            navigateTo?.let { it.asProperty("navigate_to") },
                            navigatedFrom?.let { it.asProperty("navigated_from") },
                            page.asProperty("page"),
                            (pageNumber ?: 1).asProperty("page_number"),
                            tabName?.let { it.asProperty("tab_name") },
                            subTabName?.let { it.asProperty("subtab_name") },
                            isCarousel?.let { it.asProperty("is_carousel") },
                            positionInCarousel?.let { it.asProperty("position_in_carousel") },
                            totalItemsInCarousel?.let { it.asProperty("total_items_in_carousel") },
                            widgetId?.let { it.asProperty("widget_id") },
                            searchQuery?.let { it.asProperty("search_keyword") },
                            eventId?.let { it.asProperty("event_id") },
                            eventName?.let { it.asProperty("event_name") },
                            eventState?.let { it.asProperty("event_state") },
                            eventSport?.let { it.asProperty("sport") },
                            eventLeague?.let { it.asProperty("league") },
                            chapterId?.let { it.asProperty("widget_chapter_id") },
                            title?.let { it.asProperty("title") },
                            description?.let { it.asProperty("description") },
                            source?.let { it.asProperty("source") },
                            caption?.let { it.asProperty("caption") },
                            prePackId?.let { it.asProperty("prepack_id") },
                            prePackSelectionIds?.let { selectionIds ->
                                Pair(
                                    "prepack_parlay_selection_ids",
                                    CoreAnalyticProperty.createArrayList(
                                        selectionIds.map {
                                            // Each selection id is wrapped as a string property,
                                            // and the list of them becomes one array property,
                                            // keeping the input order. A null list omits
                                            // prepack_parlay_selection_ids, while an empty list
                                            // still sends the key with an empty array.
                                            CoreAnalyticProperty.createString(
                                                it,
                                            )
                                        },
                                    ),
                                )
                            },
                        ).mapNotNull { entry -> entry?.let { (key, value) -> key to value } }
                            .toMap(),
                    destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
                )
        }

        object ContentCardTabSelected {
            /**
             * All five values are required and always sent. tabPosition is sent as given, with no
             * +1 shift as in the search index builders. filterName lands under
             * content_card_tab_name and accordionName under market_accordion_name.
             */
            fun create(
                page: String,
                filterName: String,
                accordionName: String,
                tabPosition: Int,
                totalTabs: Int,
            ): AnalyticEvent =
                AnalyticEvent(
                    name = "content_card_tab_selected",
                    properties =
                        mapOf(
                            page.asProperty("page"),
                            accordionName.asProperty("market_accordion_name"),
                            filterName.asProperty("content_card_tab_name"),
                            tabPosition.asProperty("content_card_tab_position"),
                            totalTabs.asProperty("total_content_card_tabs"),
                        ),
                    destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
                )
        }

        object PageStatus {
            /**
             * Sends only to DATADOG. The three nullable arguments have no defaults, so each call
             * site must decide them. A null drops that key, while page and page_loaded_status are
             * always present.
             */
            fun create(
                page: String,
                eventId: String?,
                leagueId: String?,
                pageStatus: String,
                searchQuery: String?,
            ): AnalyticEvent =
                AnalyticEvent(
                    name = "content_page_status",
                    properties =
                        listOf(
                            page.asProperty("page"),
                            eventId?.let { it.asProperty("event_id") },
                            leagueId?.let { it.asProperty("league_id") },
                            pageStatus.asProperty("page_loaded_status"),
                            searchQuery?.let { it.asProperty("search_keyword") },
                        ).mapNotNull { entry -> entry?.let { (key, value) -> key to value } }
                            .toMap(),
                    destinations = listOf(CoreAnalyticsDestination.DATADOG),
                )
        }

        object FeedStatus {
            /**
             * Sends only to DATADOG. number_of_live_events is always included, even when liveCount
             * is 0. The tab, event, league and search values drop out when null.
             */
            fun create(
                page: String,
                primaryTabName: String?,
                secondaryTabName: String?,
                eventId: String?,
                leagueId: String?,
                feedStatus: String,
                liveCount: Int,
                searchQuery: String?,
            ): AnalyticEvent =
                AnalyticEvent(
                    name = "content_feed_status",
                    properties =
                        listOf(
                            page.asProperty("page"),
                            primaryTabName?.let {
                                // primaryTabName and secondaryTabName are stored under the
                                // primary_tab_id and secondary_tab_id keys. Both keys are omitted
                                // when the matching argument is null.
                                it.asProperty(
                                    "primary_tab_id",
                                )
                            },
                            secondaryTabName?.let {
                                it.asProperty("secondary_tab_id")
                            },
                            eventId?.let { it.asProperty("event_id") },
                            leagueId?.let { it.asProperty("league_id") },
                            feedStatus.asProperty("feed_loaded_status"),
                            liveCount.asProperty("number_of_live_events"),
                            searchQuery?.let { it.asProperty("search_keyword") },
                        ).mapNotNull { entry -> entry?.let { (key, value) -> key to value } }
                            .toMap(),
                    destinations = listOf(CoreAnalyticsDestination.DATADOG),
                )
        }

        object FanCashCardTapped {
            /**
             * The balance passes through the sanitizedAmount extension from the core extensions
             * before becoming a string property. All five arguments are required, so every key is
             * always present.
             */
            fun create(
                fancashBalance: String,
                navigatedFrom: String,
                navigateTo: String,
                selectedFrom: String,
                cardState: String,
            ): AnalyticEvent =
                AnalyticEvent(
                    name = "fancash_card_tapped",
                    properties =
                        mapOf(
                            fancashBalance.sanitizedAmount.asProperty(
                                "fancash_balance_available",
                            ),
                            fancashBalance.sanitizedAmount.asProperty(
                                "redeemable_fancash_balance",
                            ),
                            selectedFrom.asProperty("selected_from_page"),
                            navigatedFrom.asProperty("navigated_from"),
                            navigateTo.asProperty("navigate_to"),
                            cardState.asProperty("card_state"),
                        ),
                    destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
                )
        }

        object MarketExpansionToggled {
            /**
             * marketGroupName is required but declared after several defaulted parameters. Callers
             * that skip those defaults must pass it by name. label is sent as toggle_label. A
             * marketRowsVisible of 0 is still sent, because only null is dropped.
             */
            fun create(
                page: String,
                tabName: String? = null,
                subTabName: String? = null,
                eventId: String? = null,
                navigateTo: String? = null,
                navigatedFrom: String? = null,
                marketGroupName: String,
                marketRowsVisible: Int? = null,
                label: String? = null,
                isSlider: Boolean? = null,
            ): AnalyticEvent =
                AnalyticEvent(
                    name = "market_expansion_toggled",
                    properties =
                        listOf(
                            page.asProperty("page"),
                            tabName?.let { it.asProperty("tab_name") },
                            subTabName?.let { it.asProperty("sub_tab_name") },
                            eventId?.let { it.asProperty("event_id") },
                            navigateTo?.let { it.asProperty("navigate_to") },
                            navigatedFrom?.let { it.asProperty("navigated_from") },
                            marketGroupName.asProperty("market_group_name"),
                            marketRowsVisible?.let {
                                // The row count is an Int property. An explicit zero or negative
                                // value is sent unchanged, since nothing here checks the range.
                                it.asProperty(
                                    "market_rows_visible",
                                )
                            },
                            label?.let { it.asProperty("toggle_label") },
                            isSlider?.let { it.asProperty("is_slider") },
                        ).mapNotNull { entry -> entry?.let { (key, value) -> key to value } }
                            .toMap(),
                    destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
                )
        }

        object Pagination {
            /**
             * The destinations come from the caller, defaulting to a one-element AMPLITUDE list,
             * and any list, including an empty one, is passed through unchanged. The with block
             * brings CoreAnalyticProperty into scope so its toCoreAnalyticProperty extension
             * resolves on the Int. That path differs from the file's own Int.asProperty helper.
             */
            fun create(
                pageNumber: Int,
                destinationList: List<CoreAnalyticsDestination> = listOf(CoreAnalyticsDestination.AMPLITUDE),
            ): AnalyticEvent =
                AnalyticEvent(
                    name = "page_tab_selected",
                    properties =
                        linkedMapOf(
                            "page_number" to with(CoreAnalyticProperty) { pageNumber.toCoreAnalyticProperty() },
                        ),
                    destinations = destinationList,
                )
        }
    }

    /**
     * The parlay editor events send prices and earn rates as string properties exactly as the
     * caller formats them. The selection lists become array properties of strings.
     */
    object ParlayEditor {
        object AddLegs {
            /**
             * selection_ids is a plain pair, not wrapped in let, so it is always sent, as an empty
             * array when the default emptyList is used. The four price and earn-rate keys appear
             * only when their argument is non-null.
             */
            fun create(
                selectionIds: List<String> = emptyList(),
                beforePrice: String? = null,
                afterPrice: String? = null,
                beforeEarnRate: String? = null,
                afterEarnRate: String? = null,
            ): AnalyticEvent =
                AnalyticEvent(
                    name = "parlay_editor_add_legs",
                    properties =
                        listOf(
                            "selection_ids" to
                                CoreAnalyticProperty.createArrayList(
                                    selectionIds.map {
                                        // Each id becomes its own string property, and the
                                        // resulting list becomes the array value, in input order.
                                        CoreAnalyticProperty.createString(
                                            it,
                                        )
                                    },
                                ),
                            beforePrice?.let {
                                // The before and after prices are separate optional keys, so a
                                // call may send one without the other.
                                it.asProperty("decimal_price_before")
                            },
                            afterPrice?.let { it.asProperty("decimal_price_after") },
                            beforeEarnRate?.let {
                                // The earn-rate strings are sent as text, and no number conversion
                                // happens here.
                                it.asProperty(
                                    "fancash_earn_rate_before",
                                )
                            },
                            afterEarnRate?.let {
                                // Like the other optional fields, a null afterEarnRate omits
                                // fancash_earn_rate_after completely.
                                it.asProperty("fancash_earn_rate_after")
                            },
                        ).mapNotNull { entry -> entry?.let { (key, value) -> key to value } }
                            .toMap(),
                    destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
                )
        }

        object SwapLeg {
            /**
             * The two selection ids are always sent. The four price and earn-rate values are each
             * optional and independent of one another.
             */
            fun create(
                selectionIdBefore: String,
                selectionIdAfter: String,
                beforePrice: String? = null,
                afterPrice: String? = null,
                beforeEarnRate: String? = null,
                afterEarnRate: String? = null,
            ): AnalyticEvent =
                AnalyticEvent(
                    name = "parlay_editor_swap_leg",
                    properties =
                        listOf(
                            selectionIdBefore.asProperty("selection_id_before"),
                            selectionIdAfter.asProperty("selection_id_after"),
                            beforePrice?.let { it.asProperty("decimal_price_before") },
                            afterPrice?.let {
                                // A null afterPrice drops decimal_price_after, even when
                                // decimal_price_before is present.
                                it.asProperty("decimal_price_after")
                            },
                            beforeEarnRate?.let {
                                // The earn-rate keys match those in AddLegs, so both events report
                                // fancash_earn_rate_before and _after under the same names.
                                it.asProperty("fancash_earn_rate_before")
                            },
                            afterEarnRate?.let {
                                // This is the last optional entry. After it, mapNotNull removes
                                // every null entry before toMap runs.
                                it.asProperty("fancash_earn_rate_after")
                            },
                        ).mapNotNull { entry -> entry?.let { (key, value) -> key to value } }
                            .toMap(),
                    destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
                )
        }

        object RemovedLeg {
            /**
             * gesture and selection_id are always sent. selectionPrice goes to
             * selection_decimal_price, parlayPrice to decimal_price_before and earnRateBefore to
             * fancash_earn_rate_before, and each is dropped when null.
             */
            fun create(
                selectionId: String,
                removalGesture: String,
                selectionPrice: String? = null,
                parlayPrice: String? = null,
                earnRateBefore: String? = null,
            ): AnalyticEvent =
                AnalyticEvent(
                    name = "parlay_editor_remove_leg",
                    properties =
                        listOf(
                            removalGesture.asProperty("gesture"),
                            selectionId.asProperty("selection_id"),
                            selectionPrice?.let { it.asProperty("selection_decimal_price") },
                            parlayPrice?.let { it.asProperty("decimal_price_before") },
                            earnRateBefore?.let { it.asProperty("fancash_earn_rate_before") },
                        ).mapNotNull { entry -> entry?.let { (key, value) -> key to value } }
                            .toMap(),
                    destinations =
                        listOf(
                            CoreAnalyticsDestination.AMPLITUDE,
                        ),
                )
        }

        object AddStagedToBetslip {
            /**
             * The two counts are derived from list sizes, not passed in. Example: base ids [a, b,
             * c] and final ids [a, c, d, e] send counts 3 and 4. Duplicate ids count toward size,
             * because no dedup happens.
             */
            fun create(
                basePackSelectionIds: List<String> = emptyList(),
                finalSelectionIds: List<String> = emptyList(),
            ): AnalyticEvent =
                AnalyticEvent(
                    name = "parlay_editor_add_to_betslip",
                    properties =
                        mapOf(
                            "prepack_parlay_selection_ids" to
                                CoreAnalyticProperty.createArrayList(
                                    basePackSelectionIds.map {
                                        // Each base pack id is wrapped as a string property inside
                                        // the array, in input order.
                                        CoreAnalyticProperty.createString(
                                            it,
                                        )
                                    },
                                ),
                            "parlay_editor_selection_ids" to
                                CoreAnalyticProperty.createArrayList(
                                    finalSelectionIds.map {
                                        // Each final id is wrapped the same way, so the two arrays
                                        // can be compared element by element.
                                        CoreAnalyticProperty.createString(
                                            it,
                                        )
                                    },
                                ),
                            "prepack_parlay_selection_count" to
                                CoreAnalyticProperty.createInt(basePackSelectionIds.size),
                            "parlay_editor_selection_count" to CoreAnalyticProperty.createInt(finalSelectionIds.size),
                        ),
                    destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
                )
        }

        object CancelEditor {
            /**
             * Collections.singletonMap yields a one-entry map that cannot be modified. The key is
             * always present, and with the default empty list the value is an empty array.
             */
            fun create(basePackSelectionIds: List<String> = emptyList()): AnalyticEvent =
                AnalyticEvent(
                    name = "parlay_editor_cancel",
                    properties =
                        java.util.Collections.singletonMap(
                            "prepack_parlay_selection_ids",
                            CoreAnalyticProperty.createArrayList(
                                basePackSelectionIds.map {
                                    // Each id becomes a string property inside the single array
                                    // value.
                                    CoreAnalyticProperty.createString(
                                        it,
                                    )
                                },
                            ),
                        ),
                    destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
                )
        }
    }

    /**
     * Groups the slider events, of which there is one.
     */
    object Sliders {
        object SliderGestureEnd {
            /**
             * Example: page = "sep", lineValue = 2.5, marketTypeName = "Total", and everything
             * else left at its default. This sends page, selected_line = "2.5", market_title, an
             * empty selection_ids array, slider_position = 0 and slider_size = 0. undisplayed is
             * sent only when isUndisplayed is true, so a false value never appears in the payload.
             */
            fun create(
                page: String,
                lineValue: Double? = null,
                marketId: String? = null,
                marketTypeName: String,
                selectionIdsShown: List<String> = emptyList(),
                position: Int = 0,
                listSize: Int = 0,
                mainlinePosition: Int? = null,
                mainlineValue: String? = null,
                isUndisplayed: Boolean = false,
            ): AnalyticEvent =
                AnalyticEvent(
                    name = "slider_gesture_end",
                    properties =
                        listOf(
                            page.asProperty("page"),
                            lineValue?.let {
                                // Double.toString keeps a trailing ".0" on whole numbers, so 3.0
                                // is sent as "3.0", and the line travels as a string property, not
                                // a number.
                                it.toString().asProperty(
                                    "selected_line",
                                )
                            },
                            marketId?.let { it.asProperty("market_id") },
                            marketTypeName.asProperty("market_title"),
                            "selection_ids" to
                                CoreAnalyticProperty.createArrayList(
                                    selectionIdsShown.map {
                                        // selection_ids is always present, as an empty array when
                                        // no ids are shown, because this pair is not wrapped in
                                        // let.
                                        CoreAnalyticProperty.createString(
                                            it,
                                        )
                                    },
                                ),
                            position.asProperty("slider_position"),
                            listSize.asProperty("slider_size"),
                            mainlinePosition?.let { it.asProperty("mainline_position") },
                            mainlineValue?.let { it.asProperty("mainline_value") },
                            if (isUndisplayed) isUndisplayed.asProperty("undisplayed") else null,
                        ).mapNotNull { entry -> entry?.let { (key, value) -> key to value } }
                            .toMap(),
                    destinations =
                        listOf(
                            CoreAnalyticsDestination.AMPLITUDE,
                        ),
                )
        }
    }

    /**
     * Groups the stats entry and close events. Each one builds its destination list with the
     * asList extension on the AMPLITUDE constant.
     */
    object Stats {
        object StatsEntryTapped {
            /**
             * The first five values are always sent. The tab arguments go to selected_from_tab and
             * selected_from_subtab, while StatsPageClosed uses tab_name and sub_tab_name for the
             * same kind of value.
             */
            fun create(
                eventId: String,
                leagueName: String,
                isLive: Boolean,
                page: String,
                sport: String,
                eventName: String? = null,
                leagueId: String? = null,
                searchQuery: String? = null,
                primaryTab: String? = null,
                secondaryTab: String? = null,
            ): AnalyticEvent =
                AnalyticEvent(
                    name = "stats_entry_tapped",
                    properties =
                        listOf(
                            eventId.asProperty("event_id"),
                            leagueName.asProperty("league"),
                            isLive.asProperty("is_live"),
                            page.asProperty("page"),
                            sport.asProperty("sport"),
                            eventName?.let { it.asProperty("event_name") },
                            leagueId?.let { it.asProperty("league_id") },
                            searchQuery?.let { it.asProperty("search_keyword") },
                            primaryTab?.let {
                                // primaryTab is dropped when null. An empty string is still sent.
                                it.asProperty(
                                    "selected_from_tab",
                                )
                            },
                            secondaryTab?.let {
                                // The subtab key is independent of the tab key, so a subtab can be
                                // sent without a tab.
                                it.asProperty("selected_from_subtab")
                            },
                        ).mapNotNull { entry -> entry?.let { (key, value) -> key to value } }
                            .toMap(),
                    destinations = CoreAnalyticsDestination.AMPLITUDE.asList(),
                )
        }

        object StatsPageClosed {
            /**
             * Six arguments arrive as prebuilt CoreAnalyticProperty values and are paired with
             * their keys as they are. The caller's chosen property type is kept, with no
             * conversion here. Only the two tab strings go through asProperty. Any null argument
             * omits its key.
             */
            fun create(
                page: CoreAnalyticProperty?,
                eventId: CoreAnalyticProperty?,
                leagueName: CoreAnalyticProperty?,
                isLive: CoreAnalyticProperty?,
                sport: CoreAnalyticProperty?,
                eventName: CoreAnalyticProperty?,
                primaryTab: String?,
                secondaryTab: String?,
            ): AnalyticEvent =
                AnalyticEvent(
                    name = "stats_sheet_closed",
                    properties =
                        listOf(
                            page?.let { "page" to it },
                            eventId?.let { "event_id" to it },
                            leagueName?.let { "league" to it },
                            isLive?.let { "is_live" to it },
                            sport?.let { "sport" to it },
                            eventName?.let { "event_name" to it },
                            primaryTab?.let { it.asProperty("tab_name") },
                            secondaryTab?.let { it.asProperty("sub_tab_name") },
                        ).mapNotNull { entry -> entry?.let { (key, value) -> key to value } }
                            .toMap(),
                    destinations = CoreAnalyticsDestination.AMPLITUDE.asList(),
                )
        }
    }

    /**
     * Groups the events shared across pages, currently one.
     */
    object Global {
        object NavigateButtonTapped {
            /**
             * All three strings are required and always sent as string properties.
             */
            fun create(
                buttonType: String,
                initiatedFrom: String,
                gesture: String,
            ): AnalyticEvent =
                AnalyticEvent(
                    name = "navigate_button_tapped",
                    properties =
                        mapOf(
                            buttonType.asProperty("button_type"),
                            initiatedFrom.asProperty("initiated_from"),
                            gesture.asProperty("gesture"),
                        ),
                    destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
                )
        }
    }

    /**
     * Unlike the other groups, the builders here are functions directly on this object. Each enum
     * below bundles its payload key with its value, so a builder puts it.key and it.value without
     * naming the key itself.
     */
    object OnboardingPermissions {
        /**
         * These are compile-time constants. The enums below use them as payload keys, and the
         * builders use VARIANT_IDENTIFIER and BUTTON_TAPPED directly.
         */
        object PayloadKeys {
            /**
             * Key used by createPrimerButtonTapped for the free-text buttonTapped argument.
             */
            const val BUTTON_TAPPED = "button_tapped"
            const val PRIMER_TYPE = "primer_type"
            const val PRIMER_VARIANT = "primer_variant"
            const val SYSTEM_PROMPT = "system_prompt"
            const val SYSTEM_RESULT = "system_result"
            /**
             * Key used by all three primer builders for the optional free-text variant identifier.
             */
            const val VARIANT_IDENTIFIER = "variant_identifier"
        }

        /**
         * Every constant carries the same key, SYSTEM_RESULT, so the key cannot vary by constant.
         * Only value changes, and it is sent through createEnum.
         */
        enum class SystemResult(
            val key: String,
            val value: String,
        ) {
            /**
             * The value "allow_once" is the text sent for this constant. The constant name itself
             * is never sent.
             */
            ALLOW_ONCE(key = PayloadKeys.SYSTEM_RESULT, value = "allow_once"),
            ALLOW_ON_APP(key = PayloadKeys.SYSTEM_RESULT, value = "allow_on_app"),
            ALLOW(key = PayloadKeys.SYSTEM_RESULT, value = "allow"),
            DONT_ALLOW(key = PayloadKeys.SYSTEM_RESULT, value = "dont_allow"),
            /**
             * DONT_TRACK is sent as "dont_track" under the same system_result key as the other
             * results.
             */
            DONT_TRACK(key = PayloadKeys.SYSTEM_RESULT, value = "dont_track"),
        }

        /**
         * Both constants use the PRIMER_TYPE key. LOCATION shares its value "location" with
         * SystemPrompt.LOCATION, but the two are sent under different keys.
         */
        enum class PrimerType(
            val key: String,
            val value: String,
        ) {
            LOCATION(key = PayloadKeys.PRIMER_TYPE, value = "location"),
            NOTIFICATION(key = PayloadKeys.PRIMER_TYPE, value = "notification"),
        }

        /**
         * Both constants use the PRIMER_VARIANT key. Their values are "list" and "no_list".
         */
        enum class PrimerVariant(
            val key: String,
            val value: String,
        ) {
            LIST(key = PayloadKeys.PRIMER_VARIANT, value = "list"),
            NO_LIST(key = PayloadKeys.PRIMER_VARIANT, value = "no_list"),
        }

        /**
         * All three prompts use the SYSTEM_PROMPT key. Their values overlap with PrimerType for
         * location and notification.
         */
        enum class SystemPrompt(
            val key: String,
            val value: String,
        ) {
            APP_TRACKING(key = PayloadKeys.SYSTEM_PROMPT, value = "app_tracking"),
            LOCATION(key = PayloadKeys.SYSTEM_PROMPT, value = "location"),
            NOTIFICATION(key = PayloadKeys.SYSTEM_PROMPT, value = "notification"),
        }

        /**
         * All three arguments are nullable with no default, so callers must pass each one. Each
         * non-null argument adds one entry. If all three are null, the event is sent with an empty
         * property map. buildMap keeps insertion order: type, then variant, then identifier.
         */
        fun createPrimerViewed(
            primerType: PrimerType?,
            primerVariant: PrimerVariant?,
            variantIdentifier: String?,
        ): AnalyticEvent =
            AnalyticEvent(
                name = "primer_viewed",
                properties =
                    buildMap {
                        // Enum-backed values go through createEnum, while the free-text identifier
                        // further down uses createString.
                        primerType?.let { put(it.key, CoreAnalyticProperty.createEnum(value = it.value)) }
                        // A null variant simply leaves primer_variant out of the map.
                        primerVariant?.let { put(it.key, CoreAnalyticProperty.createEnum(value = it.value)) }
                        // The key comes from PayloadKeys, because a plain String has no key field
                        // to read.
                        variantIdentifier?.let {
                            // The identifier is sent as given under variant_identifier.
                            put(
                                PayloadKeys.VARIANT_IDENTIFIER,
                                CoreAnalyticProperty.createString(value = it),
                            )
                        }
                    },
                destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
            )

        /**
         * Every argument defaults to null, so create with no arguments sends an empty property
         * map. button_tapped is free text, while type and variant are enum properties.
         */
        fun createPrimerButtonTapped(
            buttonTapped: String? = null,
            primerType: PrimerType? = null,
            primerVariant: PrimerVariant? = null,
            variantIdentifier: String? = null,
        ): AnalyticEvent =
            AnalyticEvent(
                name = "primer_button_tapped",
                properties =
                    buildMap {
                        // The button label is a string property under button_tapped, placed first
                        // in insertion order.
                        buttonTapped?.let { put(PayloadKeys.BUTTON_TAPPED, CoreAnalyticProperty.createString(value = it)) }
                        // primer_type is added only when a type is given.
                        primerType?.let {
                            // Takes the key from the enum constant, which is always PRIMER_TYPE.
                            put(it.key, CoreAnalyticProperty.createEnum(value = it.value))
                        }
                        // primer_variant is added only when a variant is given.
                        primerVariant?.let {
                            // The key is always PRIMER_VARIANT for this enum type.
                            put(it.key, CoreAnalyticProperty.createEnum(value = it.value))
                        }
                        // The free-text identifier is added last.
                        variantIdentifier?.let {
                            // Sent as a string property under variant_identifier.
                            put(
                                PayloadKeys.VARIANT_IDENTIFIER,
                                CoreAnalyticProperty.createString(value = it),
                            )
                        }
                    },
                destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
            )

        /**
         * This builder has no primer type argument. Its map can hold primer_variant,
         * system_prompt, system_result and variant_identifier, in that insertion order, each
         * present only when non-null.
         */
        fun createPrimerSystemResult(
            primerVariant: PrimerVariant?,
            systemPrompt: SystemPrompt?,
            systemResult: SystemResult?,
            variantIdentifier: String?,
        ): AnalyticEvent =
            AnalyticEvent(
                name = "primer_system_result",
                properties =
                    buildMap {
                        // The variant is optional. When it is null, primer_variant is omitted from
                        // the map.
                        primerVariant?.let {
                            // The key comes from the enum, and the value is sent as an enum
                            // property.
                            put(
                                it.key,
                                CoreAnalyticProperty.createEnum(value = it.value),
                            )
                        }
                        // The prompt tells which system dialog the result belongs to, and it can
                        // be sent without a result.
                        systemPrompt?.let {
                            // The key is always system_prompt for these constants.
                            put(
                                it.key,
                                CoreAnalyticProperty.createEnum(value = it.value),
                            )
                        }
                        // When systemResult is null, the event carries no system_result key at
                        // all.
                        systemResult?.let {
                            // For example, ALLOW_ONCE puts system_result = "allow_once" as an enum
                            // property.
                            put(
                                it.key,
                                CoreAnalyticProperty.createEnum(value = it.value),
                            )
                        }
                        // The identifier is optional free text, placed last.
                        variantIdentifier?.let {
                            // Sent with createString, unlike the enum fields above it.
                            put(
                                PayloadKeys.VARIANT_IDENTIFIER,
                                CoreAnalyticProperty.createString(value = it),
                            )
                        }
                    },
                destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
            )
    }

    /**
     * Groups the events related to converting the balance.
     */
    object FanCash {
        object ConvertFanCashTapped {
            /**
             * Takes no arguments and sends an empty property map. Only the event name and
             * destination identify the action.
             */
            fun create(): AnalyticEvent =
                AnalyticEvent(
                    name = "convert_fancash_bonus_card_tapped",
                    properties = emptyMap(),
                    destinations =
                        listOf(
                            CoreAnalyticsDestination.AMPLITUDE,
                        ),
                )
        }
    }

    /**
     * Groups identity-form and support events. Every builder here sends each of its arguments
     * without filtering.
     */
    object KYC {
        object HyperlinkTapped {
            /**
             * Both strings are required and always sent.
             */
            fun create(
                linkName: String,
                initiatedFrom: String,
            ): AnalyticEvent =
                AnalyticEvent(
                    name = "hyperlink_tapped",
                    properties =
                        mapOf(
                            linkName.asProperty("link_name"),
                            initiatedFrom.asProperty("initiated_from"),
                        ),
                    destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
                )
        }

        object ContactSupport {
            /**
             * Both strings are required. support_type and initiated_from are always present.
             */
            fun create(
                supportType: String,
                initiatedFrom: String,
            ): AnalyticEvent =
                AnalyticEvent(
                    name = "contact_support_tapped",
                    properties =
                        mapOf(
                            supportType.asProperty("support_type"),
                            initiatedFrom.asProperty("initiated_from"),
                        ),
                    destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
                )
        }

        object KycFieldFocused {
            /**
             * Sends one string under kyc_field, built as a one-entry map from a list.
             */
            fun create(kycField: String): AnalyticEvent =
                AnalyticEvent(
                    name = "kyc_field_focused",
                    properties =
                        listOf(kycField.asProperty("kyc_field"))
                            .toMap(),
                    destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
                )
        }

        object KycAddressEntryTapped {
            /**
             * The chosen entry method is sent as given under the key method.
             */
            fun create(method: String): AnalyticEvent =
                AnalyticEvent(
                    name = "kyc_address_entry_tapped",
                    properties =
                        listOf(method.asProperty("method"))
                            .toMap(),
                    destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
                )
        }

        object KycSubmitted {
            /**
             * create() with no argument sends kyc_variant = "single_page". Any other variant
             * string must be passed explicitly.
             */
            fun create(kycVariant: String = "single_page"): AnalyticEvent =
                AnalyticEvent(
                    name = "kyc_submitted",
                    properties =
                        listOf(kycVariant.asProperty("kyc_variant"))
                            .toMap(),
                    destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
                )
        }

        object KycAttestationTapped {
            /**
             * status is a boolean property, so false is still sent and not omitted.
             */
            fun create(
                attestationId: String,
                status: Boolean,
            ): AnalyticEvent =
                AnalyticEvent(
                    name = "kyc_attestation_tapped",
                    properties =
                        mapOf(
                            attestationId.asProperty("attestation_id"),
                            status.asProperty("status"),
                        ),
                    destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
                )
        }

        object KycResult {
            /**
             * All three strings are required. An empty reason is still sent as an empty value.
             */
            fun create(
                kycVariant: String,
                kycResult: String,
                kycResultReason: String,
            ): AnalyticEvent =
                AnalyticEvent(
                    name = "kyc_result",
                    properties =
                        mapOf(
                            kycVariant.asProperty("kyc_variant"),
                            kycResult.asProperty("kyc_result"),
                            kycResultReason.asProperty("kyc_result_reason"),
                        ),
                    destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
                )
        }
    }

    /**
     * Search events. Several builders lowercase the keyword before sending it, and the index-based
     * ones shift a zero-based index to one-based.
     */
    object Search {
        object SearchInitiated {
            /**
             * is_deeplink is always sent and defaults to false. deeplink_value appears only when
             * non-null. Nothing links the two, so a value can be sent alongside is_deeplink =
             * false.
             */
            fun create(
                pageFrom: String,
                deeplink: Boolean = false,
                deeplinkValue: String? = null,
            ): AnalyticEvent =
                AnalyticEvent(
                    name = "search_initiated",
                    properties =
                        listOf(
                            pageFrom.asProperty("initiation_location"),
                            deeplink.asProperty("is_deeplink"),
                            deeplinkValue?.let {
                                // A null deeplinkValue drops this key entirely.
                                it.asProperty(
                                    "deeplink_value",
                                )
                            },
                        ).mapNotNull { entry -> entry?.let { (key, value) -> key to value } }
                            .toMap(),
                    destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
                )

            /**
             * Unlike the other enums in this file, this one carries no string field, so its only
             * text form is the constant name as written, for example "SEP" or "MyBets".
             */
            enum class SearchInitiatedLocation {
                Discover,
                Search,
                Casino,
                SEP,
                MyBets,
            }
        }

        object SearchCleared {
            /**
             * no_results is always sent and defaults to false. The search keyword is sent as given
             * here, without the lowercasing the other search builders apply.
             */
            fun create(
                page: String,
                noResults: Boolean = false,
                searchQuery: String? = null,
            ): AnalyticEvent =
                AnalyticEvent(
                    name = "search_cleared",
                    properties =
                        listOf(
                            page.asProperty("page"),
                            searchQuery?.let { it.asProperty("search_keyword") },
                            noResults.asProperty("no_results"),
                        ).mapNotNull { entry -> entry?.let { (key, value) -> key to value } }
                            .toMap(),
                    destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
                )
        }

        object SearchAbandoned {
            /**
             * The keyword is lowercased with Kotlin's locale-independent lowercase(), so "Chiefs"
             * is sent as "chiefs". result_count is sent as given.
             */
            fun create(
                keyword: String,
                resultCount: Int,
            ): AnalyticEvent =
                AnalyticEvent(
                    name = "search_abandoned",
                    properties =
                        mapOf(
                            keyword.lowercase().asProperty("search_keyword"),
                            resultCount.asProperty("result_count"),
                        ),
                    destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
                )
        }

        object SearchSuggestionTapped {
            /**
             * Example: the first suggestion in the list, index 0, is sent as index_position = 1.
             * An index of Int.MAX_VALUE would wrap around on the +1.
             */
            fun create(
                term: String,
                index: Int,
            ): AnalyticEvent =
                AnalyticEvent(
                    name = "search_type_ahead_tapped",
                    properties =
                        mapOf(
                            term.asProperty("type_ahead_term"),
                            // must be 1-index
                            (index + 1).asProperty("index_position"),
                        ),
                    destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
                )
        }

        object TrendingSearchClicked {
            /**
             * This uses the same zero-to-one shift as suggestions: index 4 is sent as
             * index_position = 5.
             */
            fun create(
                term: String,
                index: Int,
            ): AnalyticEvent =
                AnalyticEvent(
                    name = "search_trending_search_tapped",
                    properties =
                        mapOf(
                            term.asProperty("trending_search_term"),
                            // must be 1-index
                            (index + 1).asProperty("index_position"),
                        ),
                    destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
                )
        }

        object RecentSearchClicked {
            /**
             * The shifted index goes to recent_search_index, not index_position as in the two
             * builders above.
             */
            fun create(
                term: String,
                index: Int,
            ): AnalyticEvent =
                AnalyticEvent(
                    name = "search_recent_search_tapped",
                    properties =
                        mapOf(
                            term.asProperty("recent_term"),
                            // must be 1-index
                            (index + 1).asProperty("recent_search_index"),
                        ),
                    destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
                )
        }

        object RecentSearchDeleted {
            /**
             * The term is sent as given, without lowercasing, under recent_term.
             */
            fun create(term: String): AnalyticEvent =
                AnalyticEvent(
                    name = "search_recent_search_deleted",
                    properties =
                        listOf(term.asProperty("recent_term"))
                            .toMap(),
                    destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
                )
        }

        object SearchPerformed {
            /**
             * The keyword is lowercased, as in SearchAbandoned, so the two events report matching
             * keyword text.
             */
            fun create(
                keyword: String,
                resultCount: Int,
            ): AnalyticEvent =
                AnalyticEvent(
                    name = "search_performed",
                    properties =
                        mapOf(
                            keyword.lowercase().asProperty("search_keyword"),
                            resultCount.asProperty("result_count"),
                          ),
                    destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
                )
        }

        object ResultsReturned {
            /**
             * resultCount is passed separately from resultIds, and nothing here checks that it
             * equals resultIds.size. The ids keep their order inside one array property.
             */
            fun create(
                keyword: String,
                resultCount: Int,
                resultIds: List<String>,
                location: String,
            ): AnalyticEvent =
                AnalyticEvent(
                    name = "search_results_returned",
                    properties =
                        mapOf(
                            keyword.lowercase().asProperty("search_keyword"),
                            resultCount.asProperty("result_count"),
                            "result_ids" to
                                CoreAnalyticProperty.createArrayList(
                                    resultIds.map {
                                        // Each result id is wrapped as a string property inside
                                        // the array.
                                        CoreAnalyticProperty.createString(
                                            it,
                                        )
                                    },
                                ),
                            location.asProperty("initiation_location"),
                          ),
                    destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
                )

            /**
             * This builder shares the event name with create but sends a different key set. The
             * lowercased page fills both page and initiation_location: page "Discover" gives
             * "discover" for both. tabName is not lowercased.
             */
            fun createC2(
                keyword: String,
                resultCount: Int,
                ids: List<String>,
                pageNumber: Int,
                page: String,
                tabName: String,
            ): AnalyticEvent =
                AnalyticEvent(
                    name = "search_results_returned",
                    properties =
                        mapOf(
                            keyword.lowercase().asProperty("search_keyword"),
                            resultCount.asProperty("result_count"),
                            "result_ids" to
                                CoreAnalyticProperty.createArrayList(
                                    ids.map {
                                        // Each id becomes a string property inside the result_ids
                                        // array.
                                        CoreAnalyticProperty.createString(
                                            it,
                                        )
                                    },
                                ),
                            pageNumber.asProperty("page_number"),
                            page.lowercase()
                                .asProperty("page"),
                            page.lowercase().asProperty("initiation_location"),
                            tabName.asProperty("tab_name"),
                          ),
                    destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
                )
        }

        /**
         * value is the string sent under the type key of AzItemTapped. The constant name is not
         * sent.
         */
        enum class AzItemTappedType(
            val value: String,
        ) {
            /**
             * Sent as "league".
             */
            League("league"),
            /**
             * Sent as "event".
             */
            Event("event"),
        }

        /**
         * Event builder for tapping an item in the list driven by AzItemTappedType.
         */
        object AzItemTapped {
            /**
             * selectedFromPage fills both selected_from_page and navigated_from, so the two keys
             * always carry the same text. All six entries are always present.
             */
            fun create(
                type: AzItemTappedType,
                id: String,
                name: String,
                selectedFromPage: String,
                navigateTo: String,
            ): AnalyticEvent =
                AnalyticEvent(
                    name = "az_item_tapped",
                    properties =
                        mapOf(
                            type.value.asProperty("type"),
                            id.asProperty("id"),
                            name.asProperty("name"),
                            selectedFromPage.asProperty("selected_from_page"),
                            selectedFromPage.asProperty("navigated_from"),
                            navigateTo.asProperty("navigate_to"),
                          ),
                    destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
                )
        }

        object SearchResultItemTapped {
            /**
             * Builds a subset of the ContentCardSelected keys under its own event name.
             * searchQuery is sent as given, with no lowercasing, and chapterId lands under
             * widget_chapter_id.
             */
            fun create(
                contentCardPosition: Int,
                contentCardType: String,
                navigateTo: String? = null,
                navigatedFrom: String? = null,
                page: String,
                widgetId: String? = null,
                chapterId: String? = null,
                searchQuery: String? = null,
            ): AnalyticEvent =
                AnalyticEvent(
                    name = "search_result_card_tapped",
                    properties =
                        listOf(
                            contentCardPosition.asProperty("content_card_position"),
                            contentCardType.asProperty("content_card_type"),
                            navigateTo?.let { it.asProperty("navigate_to") },
                            navigatedFrom?.let { it.asProperty("navigated_from") },
                            page.asProperty("page"),
                            widgetId?.let { it.asProperty("widget_id") },
                            searchQuery?.let { it.asProperty("search_keyword") },
                            chapterId?.let { it.asProperty("widget_chapter_id") },
                        ).mapNotNull { entry -> entry?.let { (key, value) -> key to value } }
                            .toMap(),
                    destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
                )
        }

        object QuickLinkTapped {
            /**
             * Eight arguments are required and always sent. The optional card position, widget id
             * and quick link id appear only when non-null.
             */
            fun create(
                title: String,
                navigateTo: String,
                navigatedFrom: String,
                page: String,
                locationOnPage: String,
                positionInCarousel: Int,
                totalItemsInCarousel: Int,
                numberOfImagesInQuickLink: Int,
                contentCardPosition: Int? = null,
                widgetId: String? = null,
                quickLinkId: String? = null,
            ): AnalyticEvent =
                AnalyticEvent(
                    name = "quick_link_tapped",
                    properties =
                        listOf(
                            title.asProperty("title"),
                            page.asProperty("page"),
                            navigateTo.asProperty("navigate_to"),
                            navigatedFrom.asProperty("navigated_from"),
                            locationOnPage.asProperty("location_on_page"),
                            positionInCarousel.asProperty("position_in_carousel"),
                            totalItemsInCarousel.asProperty("total_items_in_carousel"),
                            numberOfImagesInQuickLink.asProperty("number_of_images_in_quick_link"),
                            contentCardPosition?.let {
                                // A zero position is still sent, because only a null position is
                                // omitted.
                                it.asProperty(
                                    "content_card_position",
                                )
                            },
                            widgetId?.let { it.asProperty("widget_id") },
                            quickLinkId?.let { it.asProperty("quick_link_id") },
                        ).mapNotNull { entry -> entry?.let { (key, value) -> key to value } }
                            .toMap(),
                    destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
                )
        }

        /**
         * Groups the single event for expanding or collapsing a search market overflow.
         */
        object MarketOverflowTapped {
            /**
             * The keyword is lowercased before sending. expanded and market_count are always
             * present, so a collapse is sent as expanded = false, not dropped.
             */
            fun create(
                keyword: String,
                eventId: String,
                eventName: String,
                expanded: Boolean,
                marketCount: Int,
            ): AnalyticEvent =
                AnalyticEvent(
                    name = "search_market_overflow_tapped",
                    properties =
                        mapOf(
                            keyword.lowercase().asProperty("search_keyword"),
                            eventId.asProperty("event_id"),
                            eventName.asProperty("event_name"),
                            marketCount.asProperty("market_count"),
                            expanded.asProperty("expanded"),
                          ),
                    destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
                )
        }
    }

    /**
     * Groups the upload start, success and failure events. Each one adds flow_version =
     * "kotlin_multiplatform" alongside the provider.
     */
    object IdUpload {
        object Start {
            /**
             * The block body with an explicit return builds the same event an expression body
             * would.
             */
            fun create(provider: String): AnalyticEvent {
                return AnalyticEvent(
                    name = "id_upload_start",
                    properties =
                        mapOf(
                            provider.asProperty("provider"),
                            "kotlin_multiplatform".asProperty("flow_version"),
                        ),
                    destinations =
                        listOf(
                            CoreAnalyticsDestination.AMPLITUDE,
                        ),
                )
            }
        }

        object Success {
            /**
             * Uses the same keys as Start, so only the event name separates start from success.
             */
            fun create(provider: String): AnalyticEvent {
                return AnalyticEvent(
                    name = "id_upload_success",
                    properties =
                        mapOf(
                            provider.asProperty("provider"),
                            "kotlin_multiplatform".asProperty("flow_version"),
                        ),
                    destinations =
                        listOf(
                            CoreAnalyticsDestination.AMPLITUDE,
                        ),
                )
            }
        }

        object Failure {
            /**
             * Adds error_type after the shared provider and flow_version keys. All three are
             * always sent.
             */
            fun create(
                provider: String,
                errorType: String,
            ): AnalyticEvent {
                return AnalyticEvent(
                    name = "id_upload_failure",
                    properties =
                        mapOf(
                            provider.asProperty("provider"),
                            "kotlin_multiplatform".asProperty("flow_version"),
                            errorType.asProperty("error_type"),
                        ),
                    destinations =
                        listOf(
                            CoreAnalyticsDestination.AMPLITUDE,
                        ),
                )
            }
        }
    }

    object UserEducation {
        object EducatorServicePromptNavigated {
            /**
             * The return type is inferred as AnalyticEvent from the expression body. No entry can
             * be null, so the filter keeps all four keys.
             */
            fun create(
                pageName: String,
                route: String,
                version: Int,
            ) = AnalyticEvent(
                name = "educator_service_navigation",
                properties =
                    listOf(
                        pageName.asProperty("navigated_from"),
                        route.asProperty("navigate_to"),
                        version.asProperty("prompt_version"),
                        // page is a duplicate of navigated_from
                        pageName.asProperty("page"),
                    ).mapNotNull { entry -> entry?.let { (key, value) -> key to value } }
                        .toMap(),
                destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
            )
        }
    }

    /**
     * Groups the follow and unfollow events for live events.
     */
    object FollowLiveEvents {
        object FollowLive {
            /**
             * Builds the properties with createString directly, not through asProperty. The
             * resulting pairs are the same.
             */
            fun create(
                eventId: String,
                externalId: String,
            ): AnalyticEvent =
                AnalyticEvent(
                    name = "follow_live",
                    properties =
                        mapOf(
                            "event_id" to CoreAnalyticProperty.createString(value = eventId),
                            "external_id" to CoreAnalyticProperty.createString(value = externalId),
                              ),
                    destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
                )
        }

        object UnFollowLive {
            /**
             * Uses the same two keys as FollowLive, so only the event name tells follow from
             * unfollow.
             */
            fun create(
                eventId: String,
                externalId: String,
            ): AnalyticEvent =
                AnalyticEvent(
                    name = "unfollow_live",
                    properties =
                        mapOf(
                            "event_id" to CoreAnalyticProperty.createString(value = eventId),
                            "external_id" to CoreAnalyticProperty.createString(value = externalId),
                              ),
                    destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
                )
        }
    }

    /**
     * Groups the filter button events.
     */
    object Filters {
        object FilterButtonSelected {
            /**
             * position is sent as given, with no +1 shift, so its base depends on the caller.
             */
            fun create(
                page: String,
                filterTitle: String,
                position: Int,
            ): AnalyticEvent =
                AnalyticEvent(
                    name = "filter_button_selected",
                    properties =
                        listOf(
                            page.asProperty("page"),
                            filterTitle.asProperty("filter_title"),
                            position.asProperty("position"),
                        ).mapNotNull { entry -> entry?.let { (key, value) -> key to value } }
                            .toMap(),
                    destinations = listOf(CoreAnalyticsDestination.AMPLITUDE),
                )
        }
    }
}

/**
 * The receiver is the value and the argument is the key, so "x".asProperty("k") yields "k" to the
 * string property of "x". This extension is private, so only builders in this file can use it. A
 * nullable receiver does not resolve, which is why optional values go through ?.let first.
 */
private fun String.asProperty(key: String) = key to CoreAnalyticProperty.createString(this)

/**
 * This is the Int overload. The receiver's type picks the createInt variant.
 */
private fun Int.asProperty(key: String) = key to CoreAnalyticProperty.createInt(this)

/**
 * This is the Boolean overload, used for flags such as is_live and no_results.
 */
private fun Boolean.asProperty(key: String) = key to CoreAnalyticProperty.createBoolean(this)

/**
 * Unlike the private helpers above, this extension is internal, so other code in the module can
 * use it. It hands the string unchanged to createDecimal.
 */
internal fun String.asDecimalProperty(key: String) = key to CoreAnalyticProperty.createDecimal(this)

/**
 * A top-level property whose getter runs the platform checks on every read. Nothing is cached.
 */
val platformType: String
    get() = when {
        // The checks run in order and the first true one wins. If none match, the result falls
        // through to JVM.
        NativeExtensionsAndroid.isIos() -> AnalyticKeyValues.Global.IOS
        // The JS check is reached only when the iOS check is false.
        NativeExtensionsAndroid.isJs() -> AnalyticKeyValues.Global.WEB
        // The Android check comes third. On any platform where all three checks return false, the
        // JVM value is returned.
        NativeExtensionsAndroid.isAndroidPlatform() -> AnalyticKeyValues.Global.ANDROID
        else -> AnalyticKeyValues.Global.JVM
    }
