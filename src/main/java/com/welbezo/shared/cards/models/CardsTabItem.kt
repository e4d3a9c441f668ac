/*
 * Models the tabs of a tab row as a sealed, serializable family of loaded tabs and placeholder
 * loading variants. Each subclass takes its own tabIsSelected, tabIsFocusable and tabIndex and
 * passes them to the base constructor, so the shared isSelected, isFocusable and index match them.
 * The base also gets a type string built from a class reference. Each subclass supplies
 * provideEqualityChecks, a list of strings drawn from a chosen subset of its fields. Fields left
 * out, such as actions, can differ between two tabs that still yield the same list.
 */
package com.welbezo.shared.cards.models

import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.core.StringifiedEquality
import com.welbezo.shared.core.buildType
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.eventpreview.model.EventChipHeader
import kotlinx.serialization.Serializable

/**
 * Represents the data for a tab item.
 * @param index The 0 based index of the item in the tabs list.
 * @param isFocusable Indicates if the tab is focusable.
 * @param isSelected Indicates if the tab is selected.
 * @param type The type of the tab item, built by each subclass with buildType.
 */
@Serializable
public sealed class CardsTabItem(
    public val type: String,
    public val isSelected: Boolean,
    public val isFocusable: Boolean,
    public val index: Int
) : StringifiedEquality {

    @Serializable
    public class EventTabItem(
        public val id: String,
        public val tabIsSelected: Boolean = false,
        public val tabIsFocusable: Boolean = false,
        public val tabIndex: Int,
        public val eventHeader: EventChipHeader.LeagueScoreboardQuickLinkEventChipViewData,
        public val selectedNavigationTitle: TextGroupViewData?,
        public val tabAction: ScreenInputAction,
        public val tabNavigationAction: ScreenInputAction,
        public val showSpacing: Boolean = true
    ) : CardsTabItem(buildType(EventTabItem::class), tabIsSelected, tabIsFocusable, tabIndex) {
        /**
         * Builds five strings in a fixed order: selection, focus, index, then the header's and the
         * navigation title's stringify output. id, both actions and showSpacing are not included.
         */
        override fun provideEqualityChecks(): List<String> {
            return buildList {
                add(isSelected.toString())
                add(isFocusable.toString())
                add(index.toString())
                add(eventHeader.stringify())
                // A null title goes through orEmpty rather than being skipped, so the list always
                // has five entries.
                add(selectedNavigationTitle?.stringify().orEmpty())
            }
        }
    }

    @Serializable
    public data class LiveTabItem(
        public val hasLiveEvents: Boolean,
        public val text: TextItemViewData,
        public val tabAction: ScreenInputAction? = null,
        public val count: Int? = null,
        public val tabIndex: Int,
        public val tabIsSelected: Boolean = false,
        public val tabIsFocusable: Boolean = true
    ) : CardsTabItem(buildType(LiveTabItem::class), tabIsSelected, tabIsFocusable, tabIndex) {
        /**
         * tabAction and index are not included, so the same live tab at index 0 and at index 3
         * yields the same list.
         */
        override fun provideEqualityChecks(): List<String> {
            return buildList {
                add(hasLiveEvents.toString())
                add(text.stringify())
                add(isSelected.toString())
                add(isSelected.toString())
                add(isFocusable.toString())
                // count is nullable and Kotlin's toString on null gives "null", so a missing count
                // and a count of 0 (giving "0") produce different entries.
                add(count.toString())
            }
        }
    }

    // Uses the live tab item's type.
    @Serializable
    public class LiveTabLoading(
        public val text: TextItemViewData,
        public val tabIsSelected: Boolean = false,
        public val tabIsFocusable: Boolean = false,
        public val tabIndex: Int
    ) : CardsTabItem(buildType(LiveTabItem::class), tabIsSelected, tabIsFocusable, tabIndex) {
        /**
         * The text goes in along with index, so two loading tabs at different positions give
         * different lists.
         */
        override fun provideEqualityChecks(): List<String> {
            return buildList {
                add(text.stringify())
                add(isSelected.toString())
                add(isFocusable.toString())
                add(index.toString())
            }
        }
    }

    @Serializable
    public class SearchTabItem(
        public val tabIsSelected: Boolean = false,
        public val tabIsFocusable: Boolean = false,
        public val tabIndex: Int,
        public val searchAction: ScreenInputAction,
    ) : CardsTabItem(buildType(SearchTabItem::class), tabIsSelected, tabIsFocusable, tabIndex) {
        /**
         * searchAction is left out, leaving just the three shared base fields.
         */
        override fun provideEqualityChecks(): List<String> {
            return buildList {
                add(isSelected.toString())
                add(isFocusable.toString())
                add(index.toString())
            }
        }
    }

    @Serializable
    public data class BoxTabItem(
        public val id: String,
        public val icon: String? = null,
        public val text: TextItemViewData,
        public val backgroundColor: String,
        public val borderColor: String?,
        public val tabAction: ScreenInputAction,
        public val tabIndex: Int,
        public val tabIsSelected: Boolean,
        public val tabIsFocusable: Boolean = true
    ) : CardsTabItem(buildType(BoxTabItem::class), tabIsSelected, tabIsFocusable, tabIndex) {
        /**
         * Only id, text and selection feed the list, so recolouring, re-iconing or moving a box
         * tab leaves its list unchanged.
         */
        override fun provideEqualityChecks(): List<String> {
            return buildList {
                add(id)
                add(text.stringify())
                add(isSelected.toString())
            }
        }
    }

    @Serializable
    public data class PillTabItem(
        public val id: String,
        public val text: TextItemViewData,
        public val backgroundColor: String,
        public val subTabAction: ScreenInputAction,
        public val leadingIconUrl: String? = null,
        public val tabIndex: Int,
        public val tabIsSelected: Boolean,
        public val tabIsFocusable: Boolean = true
    ) : CardsTabItem(buildType(PillTabItem::class), tabIsSelected, tabIsFocusable, tabIndex) {
        /**
         * Same three-entry shape as BoxTabItem; backgroundColor, leadingIconUrl, subTabAction,
         * index and focus are left out.
         */
        override fun provideEqualityChecks(): List<String> {
            return buildList {
                add(id)
                add(text.stringify())
                add(isSelected.toString())
            }
        }
    }

    /**
     * Has no defaults, so callers must pass selection, focus and index. The other loading variants
     * default selection and focus to false.
     */
    @Serializable
    public class PillTabLoading(
        public val tabIsSelected: Boolean,
        public val tabIsFocusable: Boolean,
        public val tabIndex: Int
    ) : CardsTabItem(buildType(PillTabLoading::class), tabIsSelected, tabIsFocusable, tabIndex) {
        override fun provideEqualityChecks(): List<String> {
            return buildList {
                add(isSelected.toString())
                add(isFocusable.toString())
                add(index.toString())
            }
        }
    }

    @Serializable
    public data class StandardTabItem(
        public val id: String,
        public val icon: String? = null,
        public val hasEndDivider: Boolean = false,
        public val text: TextItemViewData,
        public val trailingText: String? = null,
        public val tabAction: ScreenInputAction,
        private val localStandardTabCommonIcons: LocalStandardTabCommonIcons? = null,
        public val tabIndex: Int,
        public val tabIsSelected: Boolean,
        public val tabIsFocusable: Boolean = true
    ) : CardsTabItem(buildType(StandardTabItem::class), tabIsSelected, tabIsFocusable, tabIndex) {
        /**
         * Null icon or trailingText is mapped through orEmpty, so the list keeps five entries.
         * hasEndDivider, tabAction, the icon pair, index and focus are not included.
         */
        override fun provideEqualityChecks(): List<String> {
            return buildList {
                add(id)
                add(icon.orEmpty())
                add(text.stringify())
                add(trailingText.orEmpty())
                add(tabIsSelected.toString())
            }
        }

        /**
         * Picked once at construction from the private icon pair: the active icon when
         * tabIsSelected is true, otherwise the inactive one, and null when no pair was given.
         * Because copy on this data class calls the constructor, copy(tabIsSelected = false)
         * recomputes it to the inactive icon.
         */
        public val commonIcon: CommonIcon? =
            localStandardTabCommonIcons?.let { if (tabIsSelected) it.active else it.inactive }
    }

    @Serializable
    public class StandardTabLoading(
        public val tabIsSelected: Boolean = false,
        public val tabIsFocusable: Boolean = false,
        public val tabIndex: Int,
    ) : CardsTabItem(buildType(StandardTabLoading::class), tabIsSelected, tabIsFocusable, tabIndex) {
        /**
         * Same three entries as PillTabLoading, so loading tabs at index 1 and index 2 give
         * different lists.
         */
        override fun provideEqualityChecks(): List<String> {
            return buildList {
                add(isSelected.toString())
                add(isFocusable.toString())
                add(index.toString())
            }
        }
    }
}
