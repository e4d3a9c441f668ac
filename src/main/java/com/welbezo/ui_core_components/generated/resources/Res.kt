/*
 * Exposes this module's drawables and strings as extension properties on the nested Res.drawable
 * and Res.string objects, each backed by a private lazy value built on first read. Most values
 * come from constructing a factory or supplier object with an index, invoking it and casting the
 * result to DrawableResource or StringResource. The rest are described directly: fileDrawable
 * points at a whole file under DRAWABLE_DIR, and fileString points at a byte range of
 * STRINGS_FILE. Several accessors use one factory with one index, and each keeps the result of its
 * own call in its own lazy.
 */
package com.welbezo.ui_core_components.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * The accessors of this module's Compose resources, as the resources plugin generates them: each
 * one reads the resource that the numbered factories of this package build for its file.
 */
object Res {
    /**
     * Empty receiver for the drawable accessors: it holds no state, and every Res.drawable name
     * here is an extension property declared on it, so adding a drawable means adding a private
     * lazy and a getter, not a member.
     */
    object drawable

    /**
     * Same role for strings. Two extension properties with one name on one receiver cannot both be
     * declared in this package, so two accessors for one entry need distinct names, as close and
     * res_close show.
     */
    object string
}

/**
 * fileDrawable appends the file name to this prefix, so ic_gear.xml becomes this path plus
 * ic_gear.xml. Its id is drawable: followed by the name argument, and its single ResourceItem has
 * no qualifiers and -1 as offset and size, so that one item serves every configuration.
 */
private const val DRAWABLE_DIR = "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/"

/** A drawable of this module that no numbered factory builds: the whole file, as the plugin describes it. */
@OptIn(InternalResourceApi::class)
private fun fileDrawable(name: String, file: String): DrawableResource =
    DrawableResource("drawable:$name", setOf(ResourceItem(emptySet(), DRAWABLE_DIR + file, -1L, -1L)))

/**
 * The one strings file every fileString entry reads; each entry has no qualifiers, so the same
 * byte range is used whatever the locale. The offsets form a chain with one byte between entries:
 * clear_search starts at 7583 and takes 36 bytes, ending at 7618, and create_account starts at
 * 7620. Changing any entry's length means recomputing every later offset.
 */
private const val STRINGS_FILE = "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr"

/** A string of this module that no numbered factory builds: its entry's byte offset and length in the strings file. */
@OptIn(InternalResourceApi::class)
private fun fileString(name: String, offset: Long, size: Long): StringResource =
    StringResource("string:$name", name, setOf(ResourceItem(emptySet(), STRINGS_FILE, offset, size)))

/**
 * MiscDrawableFactory is constructed with 15 and invoked only on the first read of the accessor
 * below. The cast throws ClassCastException if invoke returns anything but a DrawableResource, and
 * because lazy stores nothing on failure, the next read constructs and invokes again.
 */
private val drawable_account_unverified: DrawableResource by lazy { MiscDrawableFactory(15).invoke() as DrawableResource }
/**
 * Every read goes through the lazy, but only the first does any work; later reads return the
 * stored resource, so the getter can be read repeatedly, for example on each recomposition.
 */
val Res.drawable.account_unverified: DrawableResource get() = drawable_account_unverified

/**
 * Index 17 of the same factory as the unverified icon above; the two accessors differ only in that
 * index.
 */
private val drawable_account_verified: DrawableResource by lazy { MiscDrawableFactory(17).invoke() as DrawableResource }
val Res.drawable.account_verified: DrawableResource get() = drawable_account_verified

/**
 * CoreDrawableFactoryPrimary with 0. The matching inactive icon further down comes from
 * MiscDrawableFactory with 24, so the active and inactive play-tab icons are built by different
 * factories and a change to the pair touches both.
 */
private val drawable_activePlayTabIcon: DrawableResource by lazy { CoreDrawableFactoryPrimary(0).invoke() as DrawableResource }
val Res.drawable.activePlayTabIcon: DrawableResource get() = drawable_activePlayTabIcon

/**
 * CoreDrawableFactorySecondary with 4; its inactive counterpart is MiscDrawableFactory with 25,
 * the same split between factories as the play-tab pair.
 */
private val drawable_activeWatchIcon: DrawableResource by lazy { CoreDrawableFactorySecondary(4).invoke() as DrawableResource }
val Res.drawable.activeWatchIcon: DrawableResource get() = drawable_activeWatchIcon

/**
 * First use of CircleIconDrawableSupplier, constructed with 15; it is used exactly like the
 * factories: constructed with an index, invoked, and its result cast.
 */
private val drawable_atm_card: DrawableResource by lazy { CircleIconDrawableSupplier(15).invoke() as DrawableResource }
val Res.drawable.atm_card: DrawableResource get() = drawable_atm_card

/**
 * CircleIconDrawableSupplier with 9; no other accessor in this file uses that supplier with that
 * index.
 */
private val drawable_back_arrow: DrawableResource by lazy { CircleIconDrawableSupplier(9).invoke() as DrawableResource }
val Res.drawable.back_arrow: DrawableResource get() = drawable_back_arrow

/**
 * Described directly rather than by a factory, and the only drawable here read from a .png file.
 * Its id comes from the name argument, drawable:account_screen_background, so it differs from the
 * accessor name background_account.
 */
private val drawable_background_account: DrawableResource by lazy { fileDrawable("account_screen_background", "account_screen_background.png") }
val Res.drawable.background_account: DrawableResource get() = drawable_background_account

/**
 * First use of BannerIconDrawableSupplier, constructed with 14.
 */
private val drawable_background_blank_circle: DrawableResource by lazy { BannerIconDrawableSupplier(14).invoke() as DrawableResource }
val Res.drawable.background_blank_circle: DrawableResource get() = drawable_background_blank_circle

/**
 * The background drawables from here to background_fancash_v2 all come from
 * CoreDrawableFactorySecondary, with indices 0, 27, 2, 8, 9 and 10 in the order they are declared.
 */
private val drawable_background_choose_your_own_offer: DrawableResource by lazy { CoreDrawableFactorySecondary(0).invoke() as DrawableResource }
val Res.drawable.background_choose_your_own_offer: DrawableResource get() = drawable_background_choose_your_own_offer

/**
 * Index 27 of CoreDrawableFactorySecondary, declared between indices 0 and 2; declaration order
 * here has no link to index order.
 */
private val drawable_background_default: DrawableResource by lazy { CoreDrawableFactorySecondary(27).invoke() as DrawableResource }
val Res.drawable.background_default: DrawableResource get() = drawable_background_default

private val drawable_background_detail_page: DrawableResource by lazy { CoreDrawableFactorySecondary(2).invoke() as DrawableResource }
val Res.drawable.background_detail_page: DrawableResource get() = drawable_background_detail_page

/**
 * Index 8; the v2 accessor below uses 9. They are separate lazies with separate invoke calls, so
 * replacing one leaves the other as it is.
 */
private val drawable_background_fancash_transactions: DrawableResource by lazy { CoreDrawableFactorySecondary(8).invoke() as DrawableResource }
val Res.drawable.background_fancash_transactions: DrawableResource get() = drawable_background_fancash_transactions

private val drawable_background_fancash_transactions_v2: DrawableResource by lazy { CoreDrawableFactorySecondary(9).invoke() as DrawableResource }
val Res.drawable.background_fancash_transactions_v2: DrawableResource get() = drawable_background_fancash_transactions_v2

/**
 * Index 10, the last of the CoreDrawableFactorySecondary backgrounds in this group.
 */
private val drawable_background_fancash_v2: DrawableResource by lazy { CoreDrawableFactorySecondary(10).invoke() as DrawableResource }
val Res.drawable.background_fancash_v2: DrawableResource get() = drawable_background_fancash_v2

/**
 * BannerIconDrawableSupplier with 10; the variant below uses 22 of the same supplier.
 */
private val drawable_background_loyalty: DrawableResource by lazy { BannerIconDrawableSupplier(10).invoke() as DrawableResource }
val Res.drawable.background_loyalty: DrawableResource get() = drawable_background_loyalty

/**
 * BannerIconDrawableSupplier with 22, not a neighbouring index of the variant above it.
 */
private val drawable_background_loyalty_no_flag: DrawableResource by lazy { BannerIconDrawableSupplier(22).invoke() as DrawableResource }
val Res.drawable.background_loyalty_no_flag: DrawableResource get() = drawable_background_loyalty_no_flag

/**
 * First use of ResourceSupplier, constructed with 14.
 */
private val drawable_background_power_hour: DrawableResource by lazy { ResourceSupplier(14).invoke() as DrawableResource }
val Res.drawable.background_power_hour: DrawableResource get() = drawable_background_power_hour

/**
 * CoreDrawableFactoryPrimary with 22; the other backgrounds above use
 * CoreDrawableFactorySecondary, BannerIconDrawableSupplier or ResourceSupplier.
 */
private val drawable_background_what_is_fan_cash: DrawableResource by lazy { CoreDrawableFactoryPrimary(22).invoke() as DrawableResource }
val Res.drawable.background_what_is_fan_cash: DrawableResource get() = drawable_background_what_is_fan_cash

/**
 * Both three-base diagrams come from CircleIconDrawableSupplier, the outline with 17 and the solid
 * one below with 29.
 */
private val drawable_bases_1_2_3_outline: DrawableResource by lazy { CircleIconDrawableSupplier(17).invoke() as DrawableResource }
val Res.drawable.bases_1_2_3_outline: DrawableResource get() = drawable_bases_1_2_3_outline

private val drawable_bases_1_2_3_solid: DrawableResource by lazy { CircleIconDrawableSupplier(29).invoke() as DrawableResource }
val Res.drawable.bases_1_2_3_solid: DrawableResource get() = drawable_bases_1_2_3_solid

/**
 * The one- and two-base diagrams from CoreDrawableFactorySecondary come in outline and solid pairs
 * on consecutive indices: 21 and 22 for bases 1 and 2, 24 and 25 for bases 1 and 3, and 19 and 20
 * for base 1.
 */
private val drawable_bases_1_2_outline: DrawableResource by lazy { CoreDrawableFactorySecondary(21).invoke() as DrawableResource }
val Res.drawable.bases_1_2_outline: DrawableResource get() = drawable_bases_1_2_outline

private val drawable_bases_1_2_solid: DrawableResource by lazy { CoreDrawableFactorySecondary(22).invoke() as DrawableResource }
val Res.drawable.bases_1_2_solid: DrawableResource get() = drawable_bases_1_2_solid

private val drawable_bases_1_3_outline: DrawableResource by lazy { CoreDrawableFactorySecondary(24).invoke() as DrawableResource }
val Res.drawable.bases_1_3_outline: DrawableResource get() = drawable_bases_1_3_outline

private val drawable_bases_1_3_solid: DrawableResource by lazy { CoreDrawableFactorySecondary(25).invoke() as DrawableResource }
val Res.drawable.bases_1_3_solid: DrawableResource get() = drawable_bases_1_3_solid

/**
 * Index 19, the lowest of the CoreDrawableFactorySecondary base diagrams, although declared after
 * the 21 to 25 pairs.
 */
private val drawable_bases_1_outline: DrawableResource by lazy { CoreDrawableFactorySecondary(19).invoke() as DrawableResource }
val Res.drawable.bases_1_outline: DrawableResource get() = drawable_bases_1_outline

private val drawable_bases_1_solid: DrawableResource by lazy { CoreDrawableFactorySecondary(20).invoke() as DrawableResource }
val Res.drawable.bases_1_solid: DrawableResource get() = drawable_bases_1_solid

/**
 * The base-2 diagrams are file-based and pass the file's own stem as the name, so this one's id is
 * drawable:second_third_base_outline rather than anything built from bases_2_3_outline; a lookup
 * by id must use the file name.
 */
private val drawable_bases_2_3_outline: DrawableResource by lazy { fileDrawable("second_third_base_outline", "second_third_base_outline.xml") }
val Res.drawable.bases_2_3_outline: DrawableResource get() = drawable_bases_2_3_outline

private val drawable_bases_2_3_solid: DrawableResource by lazy { fileDrawable("second_third_base_solid", "second_third_base_solid.xml") }
val Res.drawable.bases_2_3_solid: DrawableResource get() = drawable_bases_2_3_solid

/**
 * File second_base_outline.xml, id drawable:second_base_outline; the accessor name and the id
 * again differ.
 */
private val drawable_bases_2_outline: DrawableResource by lazy { fileDrawable("second_base_outline", "second_base_outline.xml") }
val Res.drawable.bases_2_outline: DrawableResource get() = drawable_bases_2_outline

private val drawable_bases_2_solid: DrawableResource by lazy { fileDrawable("second_base_solid", "second_base_solid.xml") }
val Res.drawable.bases_2_solid: DrawableResource get() = drawable_bases_2_solid

/**
 * The base-3 pair comes from CoreDrawableFactoryPrimary on consecutive indices, 16 for the outline
 * and 17 for the solid one.
 */
private val drawable_bases_3_outline: DrawableResource by lazy { CoreDrawableFactoryPrimary(16).invoke() as DrawableResource }
val Res.drawable.bases_3_outline: DrawableResource get() = drawable_bases_3_outline

private val drawable_bases_3_solid: DrawableResource by lazy { CoreDrawableFactoryPrimary(17).invoke() as DrawableResource }
val Res.drawable.bases_3_solid: DrawableResource get() = drawable_bases_3_solid

/**
 * The empty-bases pair comes from ResourceSupplier, with 3 for the outline and 5 for the solid one
 * below; index 4 of that supplier backs casinoFreeSpin.
 */
private val drawable_bases_empty_outline: DrawableResource by lazy { ResourceSupplier(3).invoke() as DrawableResource }
val Res.drawable.bases_empty_outline: DrawableResource get() = drawable_bases_empty_outline

private val drawable_bases_empty_solid: DrawableResource by lazy { ResourceSupplier(5).invoke() as DrawableResource }
val Res.drawable.bases_empty_solid: DrawableResource get() = drawable_bases_empty_solid

/**
 * CircleIconDrawableSupplier with 4; the other base diagrams use different factories or indices.
 */
private val drawable_bases_loaded_indicator: DrawableResource by lazy { CircleIconDrawableSupplier(4).invoke() as DrawableResource }
val Res.drawable.bases_loaded_indicator: DrawableResource get() = drawable_bases_loaded_indicator

/**
 * BannerIconDrawableSupplier with 12.
 */
private val drawable_betaBadge: DrawableResource by lazy { BannerIconDrawableSupplier(12).invoke() as DrawableResource }
val Res.drawable.betaBadge: DrawableResource get() = drawable_betaBadge

/**
 * BannerIconDrawableSupplier with 15. The colour accessors blue, green, orange and red all use
 * this supplier, with 15, 27, 5 and 1.
 */
private val drawable_blue: DrawableResource by lazy { BannerIconDrawableSupplier(15).invoke() as DrawableResource }
val Res.drawable.blue: DrawableResource get() = drawable_blue

/**
 * CircleIconDrawableSupplier with 3, the same index the help accessor uses. Each keeps the result
 * of its own invoke call, so whether both hold one instance depends on what invoke returns.
 */
private val drawable_blue_question_mark: DrawableResource by lazy { CircleIconDrawableSupplier(3).invoke() as DrawableResource }
val Res.drawable.blue_question_mark: DrawableResource get() = drawable_blue_question_mark

/**
 * The bonus-bet drawables all use BannerIconDrawableSupplier: Black with 17, Royal25 below with 16
 * and V2 with 18.
 */
private val drawable_bonusBetBlack: DrawableResource by lazy { BannerIconDrawableSupplier(17).invoke() as DrawableResource }
val Res.drawable.bonusBetBlack: DrawableResource get() = drawable_bonusBetBlack

private val drawable_bonusBetRoyal25: DrawableResource by lazy { BannerIconDrawableSupplier(16).invoke() as DrawableResource }
val Res.drawable.bonusBetRoyal25: DrawableResource get() = drawable_bonusBetRoyal25

private val drawable_bonusBetV2: DrawableResource by lazy { BannerIconDrawableSupplier(18).invoke() as DrawableResource }
val Res.drawable.bonusBetV2: DrawableResource get() = drawable_bonusBetV2

/**
 * CircleIconDrawableSupplier with 18.
 */
private val drawable_bottom_sheet_indicator: DrawableResource by lazy { CircleIconDrawableSupplier(18).invoke() as DrawableResource }
val Res.drawable.bottom_sheet_indicator: DrawableResource get() = drawable_bottom_sheet_indicator

/**
 * The casino chip and credit drawables use BannerIconDrawableSupplier with 20, 21 and 23; index 22
 * between them backs background_loyalty_no_flag.
 */
private val drawable_casinoChipDrawable: DrawableResource by lazy { BannerIconDrawableSupplier(20).invoke() as DrawableResource }
val Res.drawable.casinoChipDrawable: DrawableResource get() = drawable_casinoChipDrawable

private val drawable_casinoCredit: DrawableResource by lazy { BannerIconDrawableSupplier(21).invoke() as DrawableResource }
val Res.drawable.casinoCredit: DrawableResource get() = drawable_casinoCredit

private val drawable_casinoCreditV2: DrawableResource by lazy { BannerIconDrawableSupplier(23).invoke() as DrawableResource }
val Res.drawable.casinoCreditV2: DrawableResource get() = drawable_casinoCreditV2

/**
 * The free-spin drawables use ResourceSupplier with 4, 15 for the disabled variant and 26 for V2.
 */
private val drawable_casinoFreeSpin: DrawableResource by lazy { ResourceSupplier(4).invoke() as DrawableResource }
val Res.drawable.casinoFreeSpin: DrawableResource get() = drawable_casinoFreeSpin

private val drawable_casinoFreeSpinDisabled: DrawableResource by lazy { ResourceSupplier(15).invoke() as DrawableResource }
val Res.drawable.casinoFreeSpinDisabled: DrawableResource get() = drawable_casinoFreeSpinDisabled

private val drawable_casinoFreeSpinV2: DrawableResource by lazy { ResourceSupplier(26).invoke() as DrawableResource }
val Res.drawable.casinoFreeSpinV2: DrawableResource get() = drawable_casinoFreeSpinV2

/**
 * BannerIconDrawableSupplier with 24, the same call ic_chat makes further down; the two names lead
 * to the same factory input.
 */
private val drawable_chat: DrawableResource by lazy { BannerIconDrawableSupplier(24).invoke() as DrawableResource }
val Res.drawable.chat: DrawableResource get() = drawable_chat

/**
 * BannerIconDrawableSupplier with 25, shared with ic_check.
 */
private val drawable_check: DrawableResource by lazy { BannerIconDrawableSupplier(25).invoke() as DrawableResource }
val Res.drawable.check: DrawableResource get() = drawable_check

/**
 * File-based, with name and file stem both check_with_circle, so its id is
 * drawable:check_with_circle.
 */
private val drawable_check_with_circle: DrawableResource by lazy { fileDrawable("check_with_circle", "check_with_circle.xml") }
val Res.drawable.check_with_circle: DrawableResource get() = drawable_check_with_circle

/**
 * CoreDrawableFactoryPrimary with 12, also used by ic_toggle_checked; the unchecked checkbox below
 * and ic_toggle_unchecked likewise share 24.
 */
private val drawable_checkbox_checked: DrawableResource by lazy { CoreDrawableFactoryPrimary(12).invoke() as DrawableResource }
val Res.drawable.checkbox_checked: DrawableResource get() = drawable_checkbox_checked

private val drawable_checkbox_unchecked: DrawableResource by lazy { CoreDrawableFactoryPrimary(24).invoke() as DrawableResource }
val Res.drawable.checkbox_unchecked: DrawableResource get() = drawable_checkbox_unchecked

/**
 * The unspaced chevrons use CoreDrawableFactoryPrimary with 25 for down and 26 for up;
 * circleChevronDown uses 9 of the same factory.
 */
private val drawable_chevronDownUnspaced: DrawableResource by lazy { CoreDrawableFactoryPrimary(25).invoke() as DrawableResource }
val Res.drawable.chevronDownUnspaced: DrawableResource get() = drawable_chevronDownUnspaced

private val drawable_chevronUpUnSpaced: DrawableResource by lazy { CoreDrawableFactoryPrimary(26).invoke() as DrawableResource }
val Res.drawable.chevronUpUnSpaced: DrawableResource get() = drawable_chevronUpUnSpaced

private val drawable_circleChevronDown: DrawableResource by lazy { CoreDrawableFactoryPrimary(9).invoke() as DrawableResource }
val Res.drawable.circleChevronDown: DrawableResource get() = drawable_circleChevronDown

/**
 * CircleIconDrawableSupplier with 5, while the plain minus further down comes from
 * IconDrawableFactory with 0.
 */
private val drawable_circleMinus: DrawableResource by lazy { CircleIconDrawableSupplier(5).invoke() as DrawableResource }
val Res.drawable.circleMinus: DrawableResource get() = drawable_circleMinus

/**
 * CircleIconDrawableSupplier with 12.
 */
private val drawable_clockv2: DrawableResource by lazy { CircleIconDrawableSupplier(12).invoke() as DrawableResource }
val Res.drawable.clockv2: DrawableResource get() = drawable_clockv2

/**
 * CoreDrawableFactoryPrimary with 28.
 */
private val drawable_closeGray: DrawableResource by lazy { CoreDrawableFactoryPrimary(28).invoke() as DrawableResource }
val Res.drawable.closeGray: DrawableResource get() = drawable_closeGray

/**
 * CircleIconDrawableSupplier with 2, the same input as ic_dismiss.
 */
private val drawable_closeWatlistItem: DrawableResource by lazy { CircleIconDrawableSupplier(2).invoke() as DrawableResource }
val Res.drawable.closeWatlistItem: DrawableResource get() = drawable_closeWatlistItem

/**
 * First use of IconDrawableFactory, constructed with 29.
 */
private val drawable_connectwithgambleaware: DrawableResource by lazy { IconDrawableFactory(29).invoke() as DrawableResource }
val Res.drawable.connectwithgambleaware: DrawableResource get() = drawable_connectwithgambleaware

/**
 * CoreDrawableFactoryPrimary with 29, the highest index this file passes to that factory.
 */
private val drawable_conversionBonusBadge: DrawableResource by lazy { CoreDrawableFactoryPrimary(29).invoke() as DrawableResource }
val Res.drawable.conversionBonusBadge: DrawableResource get() = drawable_conversionBonusBadge

/**
 * CircleIconDrawableSupplier with 16; withdraw, its counterpart further down, comes from
 * MiscDrawableFactory with 22.
 */
private val drawable_deposit: DrawableResource by lazy { CircleIconDrawableSupplier(16).invoke() as DrawableResource }
val Res.drawable.deposit: DrawableResource get() = drawable_deposit

/**
 * CoreDrawableFactorySecondary with 5.
 */
private val drawable_edit: DrawableResource by lazy { CoreDrawableFactorySecondary(5).invoke() as DrawableResource }
val Res.drawable.edit: DrawableResource get() = drawable_edit

/**
 * CircleIconDrawableSupplier with 21.
 */
private val drawable_external_link: DrawableResource by lazy { CircleIconDrawableSupplier(21).invoke() as DrawableResource }
val Res.drawable.external_link: DrawableResource get() = drawable_external_link

/**
 * CoreDrawableFactorySecondary with 6.
 */
private val drawable_fairPlayVerifiedLabel: DrawableResource by lazy { CoreDrawableFactorySecondary(6).invoke() as DrawableResource }
val Res.drawable.fairPlayVerifiedLabel: DrawableResource get() = drawable_fairPlayVerifiedLabel

/**
 * The two casino logos use CoreDrawableFactorySecondary with 15 and 17.
 */
private val drawable_fanatics_casino_1: DrawableResource by lazy { CoreDrawableFactorySecondary(15).invoke() as DrawableResource }
val Res.drawable.fanatics_casino_1: DrawableResource get() = drawable_fanatics_casino_1

private val drawable_fanatics_casino_2: DrawableResource by lazy { CoreDrawableFactorySecondary(17).invoke() as DrawableResource }
val Res.drawable.fanatics_casino_2: DrawableResource get() = drawable_fanatics_casino_2

/**
 * This accessor and the _1 accessor below both use CoreDrawableFactorySecondary with 26, each
 * through its own lazy; the _2 accessor uses 13.
 */
private val drawable_fanatics_sports_book: DrawableResource by lazy { CoreDrawableFactorySecondary(26).invoke() as DrawableResource }
val Res.drawable.fanatics_sports_book: DrawableResource get() = drawable_fanatics_sports_book

private val drawable_fanatics_sports_book_1: DrawableResource by lazy { CoreDrawableFactorySecondary(26).invoke() as DrawableResource }
val Res.drawable.fanatics_sports_book_1: DrawableResource get() = drawable_fanatics_sports_book_1

private val drawable_fanatics_sports_book_2: DrawableResource by lazy { CoreDrawableFactorySecondary(13).invoke() as DrawableResource }
val Res.drawable.fanatics_sports_book_2: DrawableResource get() = drawable_fanatics_sports_book_2

/**
 * MiscDrawableFactory with 12. The related black, inverse and flag-and-title variants below use
 * CircleIconDrawableSupplier with 22, 24 and 23, and the white variant uses
 * CoreDrawableFactorySecondary with 11.
 */
private val drawable_fancash: DrawableResource by lazy { MiscDrawableFactory(12).invoke() as DrawableResource }
val Res.drawable.fancash: DrawableResource get() = drawable_fancash

private val drawable_fancashBlack: DrawableResource by lazy { CircleIconDrawableSupplier(22).invoke() as DrawableResource }
val Res.drawable.fancashBlack: DrawableResource get() = drawable_fancashBlack

private val drawable_fancashInverse: DrawableResource by lazy { CircleIconDrawableSupplier(24).invoke() as DrawableResource }
val Res.drawable.fancashInverse: DrawableResource get() = drawable_fancashInverse

/**
 * CoreDrawableFactorySecondary with 11, unlike the neighbouring variants, which come from
 * CircleIconDrawableSupplier.
 */
private val drawable_fancashWhite: DrawableResource by lazy { CoreDrawableFactorySecondary(11).invoke() as DrawableResource }
val Res.drawable.fancashWhite: DrawableResource get() = drawable_fancashWhite

private val drawable_fancashWithFlagAndTitle: DrawableResource by lazy { CircleIconDrawableSupplier(23).invoke() as DrawableResource }
val Res.drawable.fancashWithFlagAndTitle: DrawableResource get() = drawable_fancashWithFlagAndTitle

/**
 * CoreDrawableFactorySecondary with 18.
 */
private val drawable_filter: DrawableResource by lazy { CoreDrawableFactorySecondary(18).invoke() as DrawableResource }
val Res.drawable.filter: DrawableResource get() = drawable_filter

/**
 * MiscDrawableFactory with 23.
 */
private val drawable_fire: DrawableResource by lazy { MiscDrawableFactory(23).invoke() as DrawableResource }
val Res.drawable.fire: DrawableResource get() = drawable_fire

/**
 * ResourceSupplier with 1; the casino and lobby tile placeholders further down are file-based
 * instead.
 */
private val drawable_game_tile_placeholder: DrawableResource by lazy { ResourceSupplier(1).invoke() as DrawableResource }
val Res.drawable.game_tile_placeholder: DrawableResource get() = drawable_game_tile_placeholder

/**
 * File ic_gear.xml with name ic_gear, so the id is drawable:ic_gear while the accessor is gear.
 */
private val drawable_gear: DrawableResource by lazy { fileDrawable("ic_gear", "ic_gear.xml") }
val Res.drawable.gear: DrawableResource get() = drawable_gear

/**
 * The dots come from two factories: gray with 29 and green with 12 from
 * CoreDrawableFactorySecondary, orange with 6 and red with 22 from IconDrawableFactory.
 */
private val drawable_grayDot: DrawableResource by lazy { CoreDrawableFactorySecondary(29).invoke() as DrawableResource }
val Res.drawable.grayDot: DrawableResource get() = drawable_grayDot

/**
 * CoreDrawableFactorySecondary with 1.
 */
private val drawable_grayX: DrawableResource by lazy { CoreDrawableFactorySecondary(1).invoke() as DrawableResource }
val Res.drawable.grayX: DrawableResource get() = drawable_grayX

private val drawable_green: DrawableResource by lazy { BannerIconDrawableSupplier(27).invoke() as DrawableResource }
val Res.drawable.green: DrawableResource get() = drawable_green

private val drawable_greenDot: DrawableResource by lazy { CoreDrawableFactorySecondary(12).invoke() as DrawableResource }
val Res.drawable.greenDot: DrawableResource get() = drawable_greenDot

/**
 * BannerIconDrawableSupplier with 0, the same input as green_up_caret just below.
 */
private val drawable_greenTipCarat: DrawableResource by lazy { BannerIconDrawableSupplier(0).invoke() as DrawableResource }
val Res.drawable.greenTipCarat: DrawableResource get() = drawable_greenTipCarat

private val drawable_green_up_caret: DrawableResource by lazy { BannerIconDrawableSupplier(0).invoke() as DrawableResource }
val Res.drawable.green_up_caret: DrawableResource get() = drawable_green_up_caret

/**
 * CircleIconDrawableSupplier with 3, as for blue_question_mark.
 */
private val drawable_help: DrawableResource by lazy { CircleIconDrawableSupplier(3).invoke() as DrawableResource }
val Res.drawable.help: DrawableResource get() = drawable_help

/**
 * IconDrawableFactory with 17, the same input as profitBoostRoyal.
 */
private val drawable_hubProfitBoostIcon: DrawableResource by lazy { IconDrawableFactory(17).invoke() as DrawableResource }
val Res.drawable.hubProfitBoostIcon: DrawableResource get() = drawable_hubProfitBoostIcon

private val drawable_ic_chat: DrawableResource by lazy { BannerIconDrawableSupplier(24).invoke() as DrawableResource }
val Res.drawable.ic_chat: DrawableResource get() = drawable_ic_chat

private val drawable_ic_check: DrawableResource by lazy { BannerIconDrawableSupplier(25).invoke() as DrawableResource }
val Res.drawable.ic_check: DrawableResource get() = drawable_ic_check

/**
 * BannerIconDrawableSupplier with 29, shared by three accessors: this one, ic_navigate and
 * right_caret. The file-based chevron_right further down is a different resource.
 */
private val drawable_ic_chevron_right: DrawableResource by lazy { BannerIconDrawableSupplier(29).invoke() as DrawableResource }
val Res.drawable.ic_chevron_right: DrawableResource get() = drawable_ic_chevron_right

/**
 * CircleIconDrawableSupplier with 13, the same input as white_x.
 */
private val drawable_ic_close: DrawableResource by lazy { CircleIconDrawableSupplier(13).invoke() as DrawableResource }
val Res.drawable.ic_close: DrawableResource get() = drawable_ic_close

private val drawable_ic_dismiss: DrawableResource by lazy { CircleIconDrawableSupplier(2).invoke() as DrawableResource }
val Res.drawable.ic_dismiss: DrawableResource get() = drawable_ic_dismiss

/**
 * CircleIconDrawableSupplier with 25, which ic_logo also uses; the file-based logo further down is
 * separate.
 */
private val drawable_ic_fanatics_flag: DrawableResource by lazy { CircleIconDrawableSupplier(25).invoke() as DrawableResource }
val Res.drawable.ic_fanatics_flag: DrawableResource get() = drawable_ic_fanatics_flag

/**
 * BannerIconDrawableSupplier with 28.
 */
private val drawable_ic_fancash_chevron: DrawableResource by lazy { BannerIconDrawableSupplier(28).invoke() as DrawableResource }
val Res.drawable.ic_fancash_chevron: DrawableResource get() = drawable_ic_fancash_chevron

private val drawable_ic_logo: DrawableResource by lazy { CircleIconDrawableSupplier(25).invoke() as DrawableResource }
val Res.drawable.ic_logo: DrawableResource get() = drawable_ic_logo

private val drawable_ic_navigate: DrawableResource by lazy { BannerIconDrawableSupplier(29).invoke() as DrawableResource }
val Res.drawable.ic_navigate: DrawableResource get() = drawable_ic_navigate

/**
 * MiscDrawableFactory with 20, also used by redWarning.
 */
private val drawable_ic_red_x: DrawableResource by lazy { MiscDrawableFactory(20).invoke() as DrawableResource }
val Res.drawable.ic_red_x: DrawableResource get() = drawable_ic_red_x

/**
 * MiscDrawableFactory with 2, also used by magnifying_glass; the file-based search drawable
 * further down is a separate resource.
 */
private val drawable_ic_search: DrawableResource by lazy { MiscDrawableFactory(2).invoke() as DrawableResource }
val Res.drawable.ic_search: DrawableResource get() = drawable_ic_search

private val drawable_ic_toggle_checked: DrawableResource by lazy { CoreDrawableFactoryPrimary(12).invoke() as DrawableResource }
val Res.drawable.ic_toggle_checked: DrawableResource get() = drawable_ic_toggle_checked

private val drawable_ic_toggle_unchecked: DrawableResource by lazy { CoreDrawableFactoryPrimary(24).invoke() as DrawableResource }
val Res.drawable.ic_toggle_unchecked: DrawableResource get() = drawable_ic_toggle_unchecked

/**
 * CircleIconDrawableSupplier with 11, shared with whiteClock; whiteClockNoPadding comes from
 * CoreDrawableFactoryPrimary with 23.
 */
private val drawable_ic_white_clock: DrawableResource by lazy { CircleIconDrawableSupplier(11).invoke() as DrawableResource }
val Res.drawable.ic_white_clock: DrawableResource get() = drawable_ic_white_clock

/**
 * ResourceSupplier with 0; ic_football further down reads ic_football.xml directly, so the two
 * football icons have different sources.
 */
private val drawable_icon_football: DrawableResource by lazy { ResourceSupplier(0).invoke() as DrawableResource }
val Res.drawable.icon_football: DrawableResource get() = drawable_icon_football

/**
 * ResourceSupplier with 2.
 */
private val drawable_icon_globe: DrawableResource by lazy { ResourceSupplier(2).invoke() as DrawableResource }
val Res.drawable.icon_globe: DrawableResource get() = drawable_icon_globe

/**
 * ResourceSupplier with 17.
 */
private val drawable_image_placeholder: DrawableResource by lazy { ResourceSupplier(17).invoke() as DrawableResource }
val Res.drawable.image_placeholder: DrawableResource get() = drawable_image_placeholder

/**
 * The inactive tab icons use MiscDrawableFactory with 24 and 25, consecutive indices, while their
 * active counterparts come from the two CoreDrawableFactory classes.
 */
private val drawable_inactivePlayTabIcon: DrawableResource by lazy { MiscDrawableFactory(24).invoke() as DrawableResource }
val Res.drawable.inactivePlayTabIcon: DrawableResource get() = drawable_inactivePlayTabIcon

private val drawable_inactiveWatchIcon: DrawableResource by lazy { MiscDrawableFactory(25).invoke() as DrawableResource }
val Res.drawable.inactiveWatchIcon: DrawableResource get() = drawable_inactiveWatchIcon

/**
 * CoreDrawableFactorySecondary with 23.
 */
private val drawable_inbox: DrawableResource by lazy { CoreDrawableFactorySecondary(23).invoke() as DrawableResource }
val Res.drawable.inbox: DrawableResource get() = drawable_inbox

/**
 * BannerIconDrawableSupplier with 4.
 */
private val drawable_information: DrawableResource by lazy { BannerIconDrawableSupplier(4).invoke() as DrawableResource }
val Res.drawable.information: DrawableResource get() = drawable_information

/**
 * CoreDrawableFactoryPrimary with 2; sgp_lightning_bolt uses MiscDrawableFactory with 3, a
 * different factory.
 */
private val drawable_lightning_bolt: DrawableResource by lazy { CoreDrawableFactoryPrimary(2).invoke() as DrawableResource }
val Res.drawable.lightning_bolt: DrawableResource get() = drawable_lightning_bolt

/**
 * CoreDrawableFactoryPrimary with 14, shared with liveIndicatorPlayTabDrawable; the upcoming
 * indicator uses the next index, 15.
 */
private val drawable_liveIcon: DrawableResource by lazy { CoreDrawableFactoryPrimary(14).invoke() as DrawableResource }
val Res.drawable.liveIcon: DrawableResource get() = drawable_liveIcon

private val drawable_liveIndicatorPlayTabDrawable: DrawableResource by lazy { CoreDrawableFactoryPrimary(14).invoke() as DrawableResource }
val Res.drawable.liveIndicatorPlayTabDrawable: DrawableResource get() = drawable_liveIndicatorPlayTabDrawable

/**
 * CircleIconDrawableSupplier with 7; pregameStats uses IconDrawableFactory with 16.
 */
private val drawable_liveStats: DrawableResource by lazy { CircleIconDrawableSupplier(7).invoke() as DrawableResource }
val Res.drawable.liveStats: DrawableResource get() = drawable_liveStats

/**
 * CoreDrawableFactorySecondary with 3; the file-based ico_live further down is separate.
 */
private val drawable_live_dot: DrawableResource by lazy { CoreDrawableFactorySecondary(3).invoke() as DrawableResource }
val Res.drawable.live_dot: DrawableResource get() = drawable_live_dot

/**
 * MiscDrawableFactory with 28, also used by lockWhiteLarge, while lock_white uses
 * CircleIconDrawableSupplier with 19.
 */
private val drawable_lock: DrawableResource by lazy { MiscDrawableFactory(28).invoke() as DrawableResource }
val Res.drawable.lock: DrawableResource get() = drawable_lock

private val drawable_lockWhiteLarge: DrawableResource by lazy { MiscDrawableFactory(28).invoke() as DrawableResource }
val Res.drawable.lockWhiteLarge: DrawableResource get() = drawable_lockWhiteLarge

private val drawable_lock_white: DrawableResource by lazy { CircleIconDrawableSupplier(19).invoke() as DrawableResource }
val Res.drawable.lock_white: DrawableResource get() = drawable_lock_white

private val drawable_magnifying_glass: DrawableResource by lazy { MiscDrawableFactory(2).invoke() as DrawableResource }
val Res.drawable.magnifying_glass: DrawableResource get() = drawable_magnifying_glass

/**
 * IconDrawableFactory with 0.
 */
private val drawable_minus: DrawableResource by lazy { IconDrawableFactory(0).invoke() as DrawableResource }
val Res.drawable.minus: DrawableResource get() = drawable_minus

/**
 * ResourceSupplier with 6.
 */
private val drawable_odds_boost_label: DrawableResource by lazy { ResourceSupplier(6).invoke() as DrawableResource }
val Res.drawable.odds_boost_label: DrawableResource get() = drawable_odds_boost_label

private val drawable_orange: DrawableResource by lazy { BannerIconDrawableSupplier(5).invoke() as DrawableResource }
val Res.drawable.orange: DrawableResource get() = drawable_orange

private val drawable_orangeDot: DrawableResource by lazy { IconDrawableFactory(6).invoke() as DrawableResource }
val Res.drawable.orangeDot: DrawableResource get() = drawable_orangeDot

/**
 * The alert drawables use BannerIconDrawableSupplier with 6 here and 7 for red_alert_white;
 * whiteAlert uses MiscDrawableFactory with 21.
 */
private val drawable_orange_alert_22x21: DrawableResource by lazy { BannerIconDrawableSupplier(6).invoke() as DrawableResource }
val Res.drawable.orange_alert_22x21: DrawableResource get() = drawable_orange_alert_22x21

/**
 * IconDrawableFactory with 7.
 */
private val drawable_orange_question: DrawableResource by lazy { IconDrawableFactory(7).invoke() as DrawableResource }
val Res.drawable.orange_question: DrawableResource get() = drawable_orange_question

/**
 * ResourceSupplier with 7 here and 9 for parlayV2; parlayBetSlip uses BannerIconDrawableSupplier
 * with 13.
 */
private val drawable_parlay: DrawableResource by lazy { ResourceSupplier(7).invoke() as DrawableResource }
val Res.drawable.parlay: DrawableResource get() = drawable_parlay

private val drawable_parlayBetSlip: DrawableResource by lazy { BannerIconDrawableSupplier(13).invoke() as DrawableResource }
val Res.drawable.parlayBetSlip: DrawableResource get() = drawable_parlayBetSlip

private val drawable_parlayV2: DrawableResource by lazy { ResourceSupplier(9).invoke() as DrawableResource }
val Res.drawable.parlayV2: DrawableResource get() = drawable_parlayV2

/**
 * MiscDrawableFactory with 26.
 */
private val drawable_pay_next_to_floodlights_field: DrawableResource by lazy { MiscDrawableFactory(26).invoke() as DrawableResource }
val Res.drawable.pay_next_to_floodlights_field: DrawableResource get() = drawable_pay_next_to_floodlights_field

/**
 * IconDrawableFactory with 10.
 */
private val drawable_paypal: DrawableResource by lazy { IconDrawableFactory(10).invoke() as DrawableResource }
val Res.drawable.paypal: DrawableResource get() = drawable_paypal

/**
 * IconDrawableFactory with 12; playbuttonplus comes from CircleIconDrawableSupplier with 6.
 */
private val drawable_playButton: DrawableResource by lazy { IconDrawableFactory(12).invoke() as DrawableResource }
val Res.drawable.playButton: DrawableResource get() = drawable_playButton

private val drawable_playbuttonplus: DrawableResource by lazy { CircleIconDrawableSupplier(6).invoke() as DrawableResource }
val Res.drawable.playbuttonplus: DrawableResource get() = drawable_playbuttonplus

/**
 * IconDrawableFactory with 14, the same input as plus_minus_white just below.
 */
private val drawable_plus: DrawableResource by lazy { IconDrawableFactory(14).invoke() as DrawableResource }
val Res.drawable.plus: DrawableResource get() = drawable_plus

private val drawable_plus_minus_white: DrawableResource by lazy { IconDrawableFactory(14).invoke() as DrawableResource }
val Res.drawable.plus_minus_white: DrawableResource get() = drawable_plus_minus_white

/**
 * IconDrawableFactory with 15.
 */
private val drawable_powered_by_trustly: DrawableResource by lazy { IconDrawableFactory(15).invoke() as DrawableResource }
val Res.drawable.powered_by_trustly: DrawableResource get() = drawable_powered_by_trustly

/**
 * IconDrawableFactory with 16.
 */
private val drawable_pregameStats: DrawableResource by lazy { IconDrawableFactory(16).invoke() as DrawableResource }
val Res.drawable.pregameStats: DrawableResource get() = drawable_pregameStats

/**
 * The profit-boost drawables use IconDrawableFactory: Black with 18, Royal with 17 and V2 with 19.
 */
private val drawable_profitBoostBlack: DrawableResource by lazy { IconDrawableFactory(18).invoke() as DrawableResource }
val Res.drawable.profitBoostBlack: DrawableResource get() = drawable_profitBoostBlack

private val drawable_profitBoostRoyal: DrawableResource by lazy { IconDrawableFactory(17).invoke() as DrawableResource }
val Res.drawable.profitBoostRoyal: DrawableResource get() = drawable_profitBoostRoyal

private val drawable_profitBoostV2: DrawableResource by lazy { IconDrawableFactory(19).invoke() as DrawableResource }
val Res.drawable.profitBoostV2: DrawableResource get() = drawable_profitBoostV2

/**
 * IconDrawableFactory with 21.
 */
private val drawable_receipt: DrawableResource by lazy { IconDrawableFactory(21).invoke() as DrawableResource }
val Res.drawable.receipt: DrawableResource get() = drawable_receipt

private val drawable_red: DrawableResource by lazy { BannerIconDrawableSupplier(1).invoke() as DrawableResource }
val Res.drawable.red: DrawableResource get() = drawable_red

private val drawable_redDot: DrawableResource by lazy { IconDrawableFactory(22).invoke() as DrawableResource }
val Res.drawable.redDot: DrawableResource get() = drawable_redDot

/**
 * ResourceSupplier with 20, the same input as red_down_caret; red_zone_indicator uses 21.
 */
private val drawable_redDownCarat: DrawableResource by lazy { ResourceSupplier(20).invoke() as DrawableResource }
val Res.drawable.redDownCarat: DrawableResource get() = drawable_redDownCarat

private val drawable_redWarning: DrawableResource by lazy { MiscDrawableFactory(20).invoke() as DrawableResource }
val Res.drawable.redWarning: DrawableResource get() = drawable_redWarning

private val drawable_red_alert_white: DrawableResource by lazy { BannerIconDrawableSupplier(7).invoke() as DrawableResource }
val Res.drawable.red_alert_white: DrawableResource get() = drawable_red_alert_white

private val drawable_red_down_caret: DrawableResource by lazy { ResourceSupplier(20).invoke() as DrawableResource }
val Res.drawable.red_down_caret: DrawableResource get() = drawable_red_down_caret

private val drawable_red_zone_indicator: DrawableResource by lazy { ResourceSupplier(21).invoke() as DrawableResource }
val Res.drawable.red_zone_indicator: DrawableResource get() = drawable_red_zone_indicator

/**
 * IconDrawableFactory with 24.
 */
private val drawable_refund: DrawableResource by lazy { IconDrawableFactory(24).invoke() as DrawableResource }
val Res.drawable.refund: DrawableResource get() = drawable_refund

/**
 * IconDrawableFactory with 27 for a loss and 28 for a win; retry uses 23.
 */
private val drawable_resultLoss: DrawableResource by lazy { IconDrawableFactory(27).invoke() as DrawableResource }
val Res.drawable.resultLoss: DrawableResource get() = drawable_resultLoss

private val drawable_resultWin: DrawableResource by lazy { IconDrawableFactory(28).invoke() as DrawableResource }
val Res.drawable.resultWin: DrawableResource get() = drawable_resultWin

private val drawable_retry: DrawableResource by lazy { IconDrawableFactory(23).invoke() as DrawableResource }
val Res.drawable.retry: DrawableResource get() = drawable_retry

/**
 * ResourceSupplier with 23 here and 22 for rightArrowWhite.
 */
private val drawable_rightArrow2: DrawableResource by lazy { ResourceSupplier(23).invoke() as DrawableResource }
val Res.drawable.rightArrow2: DrawableResource get() = drawable_rightArrow2

private val drawable_rightArrowWhite: DrawableResource by lazy { ResourceSupplier(22).invoke() as DrawableResource }
val Res.drawable.rightArrowWhite: DrawableResource get() = drawable_rightArrowWhite

private val drawable_right_caret: DrawableResource by lazy { BannerIconDrawableSupplier(29).invoke() as DrawableResource }
val Res.drawable.right_caret: DrawableResource get() = drawable_right_caret

/**
 * ResourceSupplier with 24, while the other runner indicators below are file-based.
 */
private val drawable_runner_second_base_indicator: DrawableResource by lazy { ResourceSupplier(24).invoke() as DrawableResource }
val Res.drawable.runner_second_base_indicator: DrawableResource get() = drawable_runner_second_base_indicator

/**
 * File runner_on_3rd.xml with name runner_on_3rd, so the id is drawable:runner_on_3rd, not one
 * built from the accessor name.
 */
private val drawable_runner_third_base_indicator: DrawableResource by lazy { fileDrawable("runner_on_3rd", "runner_on_3rd.xml") }
val Res.drawable.runner_third_base_indicator: DrawableResource get() = drawable_runner_third_base_indicator

/**
 * The two-runner indicators are file-based too, and each id uses the file stem, such as
 * drawable:runners_on_1st_2nd.
 */
private val drawable_runners_1st_2nd_base_indicator: DrawableResource by lazy { fileDrawable("runners_on_1st_2nd", "runners_on_1st_2nd.xml") }
val Res.drawable.runners_1st_2nd_base_indicator: DrawableResource get() = drawable_runners_1st_2nd_base_indicator

private val drawable_runners_1st_3rd_base_indicator: DrawableResource by lazy { fileDrawable("runners_on_1st_3rd", "runners_on_1st_3rd.xml") }
val Res.drawable.runners_1st_3rd_base_indicator: DrawableResource get() = drawable_runners_1st_3rd_base_indicator

private val drawable_runners_2nd_3rd_base_indicator: DrawableResource by lazy { fileDrawable("runners_on_2nd_3rd", "runners_on_2nd_3rd.xml") }
val Res.drawable.runners_2nd_3rd_base_indicator: DrawableResource get() = drawable_runners_2nd_3rd_base_indicator

/**
 * MiscDrawableFactory with 0.
 */
private val drawable_schedule: DrawableResource by lazy { MiscDrawableFactory(0).invoke() as DrawableResource }
val Res.drawable.schedule: DrawableResource get() = drawable_schedule

/**
 * CoreDrawableFactoryPrimary with 3.
 */
private val drawable_scoringPlay: DrawableResource by lazy { CoreDrawableFactoryPrimary(3).invoke() as DrawableResource }
val Res.drawable.scoringPlay: DrawableResource get() = drawable_scoringPlay

/**
 * The same-game-parlay drawables use MiscDrawableFactory with 4, 3 and 5, while sgp_v2 uses
 * CoreDrawableFactoryPrimary with 4; both use 4 as an index, but with different factories.
 */
private val drawable_sgp_BetSlip: DrawableResource by lazy { MiscDrawableFactory(4).invoke() as DrawableResource }
val Res.drawable.sgp_BetSlip: DrawableResource get() = drawable_sgp_BetSlip

private val drawable_sgp_lightning_bolt: DrawableResource by lazy { MiscDrawableFactory(3).invoke() as DrawableResource }
val Res.drawable.sgp_lightning_bolt: DrawableResource get() = drawable_sgp_lightning_bolt

private val drawable_sgp_stacks_BetSlip: DrawableResource by lazy { MiscDrawableFactory(5).invoke() as DrawableResource }
val Res.drawable.sgp_stacks_BetSlip: DrawableResource get() = drawable_sgp_stacks_BetSlip

private val drawable_sgp_v2: DrawableResource by lazy { CoreDrawableFactoryPrimary(4).invoke() as DrawableResource }
val Res.drawable.sgp_v2: DrawableResource get() = drawable_sgp_v2

/**
 * MiscDrawableFactory with 6, the same input as shareIcon.
 */
private val drawable_share: DrawableResource by lazy { MiscDrawableFactory(6).invoke() as DrawableResource }
val Res.drawable.share: DrawableResource get() = drawable_share

private val drawable_shareIcon: DrawableResource by lazy { MiscDrawableFactory(6).invoke() as DrawableResource }
val Res.drawable.shareIcon: DrawableResource get() = drawable_shareIcon

/**
 * ResourceSupplier with 10.
 */
private val drawable_sports_fan: DrawableResource by lazy { ResourceSupplier(10).invoke() as DrawableResource }
val Res.drawable.sports_fan: DrawableResource get() = drawable_sports_fan

/**
 * CoreDrawableFactoryPrimary with 5 here and 6 for stacksComboDrawable; despite the similar names,
 * these are two different inputs.
 */
private val drawable_stacksCombo: DrawableResource by lazy { CoreDrawableFactoryPrimary(5).invoke() as DrawableResource }
val Res.drawable.stacksCombo: DrawableResource get() = drawable_stacksCombo

private val drawable_stacksComboDrawable: DrawableResource by lazy { CoreDrawableFactoryPrimary(6).invoke() as DrawableResource }
val Res.drawable.stacksComboDrawable: DrawableResource get() = drawable_stacksComboDrawable

/**
 * MiscDrawableFactory with 10.
 */
private val drawable_topRightArrow: DrawableResource by lazy { MiscDrawableFactory(10).invoke() as DrawableResource }
val Res.drawable.topRightArrow: DrawableResource get() = drawable_topRightArrow

/**
 * MiscDrawableFactory with 11; trash_delete and ic_trash_delete_copy_2 further down are file-based
 * and separate.
 */
private val drawable_trash_can: DrawableResource by lazy { MiscDrawableFactory(11).invoke() as DrawableResource }
val Res.drawable.trash_can: DrawableResource get() = drawable_trash_can

/**
 * MiscDrawableFactory with 13.
 */
private val drawable_trending_up_arrow: DrawableResource by lazy { MiscDrawableFactory(13).invoke() as DrawableResource }
val Res.drawable.trending_up_arrow: DrawableResource get() = drawable_trending_up_arrow

/**
 * MiscDrawableFactory with 14.
 */
private val drawable_trustly_banks: DrawableResource by lazy { MiscDrawableFactory(14).invoke() as DrawableResource }
val Res.drawable.trustly_banks: DrawableResource get() = drawable_trustly_banks

/**
 * MiscDrawableFactory with 8.
 */
private val drawable_upDownCarat: DrawableResource by lazy { MiscDrawableFactory(8).invoke() as DrawableResource }
val Res.drawable.upDownCarat: DrawableResource get() = drawable_upDownCarat

private val drawable_upcomingIndicatorPlayTabDrawable: DrawableResource by lazy { CoreDrawableFactoryPrimary(15).invoke() as DrawableResource }
val Res.drawable.upcomingIndicatorPlayTabDrawable: DrawableResource get() = drawable_upcomingIndicatorPlayTabDrawable

/**
 * MiscDrawableFactory with 16.
 */
private val drawable_venmo: DrawableResource by lazy { MiscDrawableFactory(16).invoke() as DrawableResource }
val Res.drawable.venmo: DrawableResource get() = drawable_venmo

private val drawable_whiteAlert: DrawableResource by lazy { MiscDrawableFactory(21).invoke() as DrawableResource }
val Res.drawable.whiteAlert: DrawableResource get() = drawable_whiteAlert

private val drawable_whiteClock: DrawableResource by lazy { CircleIconDrawableSupplier(11).invoke() as DrawableResource }
val Res.drawable.whiteClock: DrawableResource get() = drawable_whiteClock

/**
 * CoreDrawableFactoryPrimary with 23.
 */
private val drawable_whiteClockNoPadding: DrawableResource by lazy { CoreDrawableFactoryPrimary(23).invoke() as DrawableResource }
val Res.drawable.whiteClockNoPadding: DrawableResource get() = drawable_whiteClockNoPadding

/**
 * CircleIconDrawableSupplier with 1.
 */
private val drawable_white_plus: DrawableResource by lazy { CircleIconDrawableSupplier(1).invoke() as DrawableResource }
val Res.drawable.white_plus: DrawableResource get() = drawable_white_plus

private val drawable_white_x: DrawableResource by lazy { CircleIconDrawableSupplier(13).invoke() as DrawableResource }
val Res.drawable.white_x: DrawableResource get() = drawable_white_x

/**
 * MiscDrawableFactory with 22, the last factory-built drawable in this file.
 */
private val drawable_withdraw: DrawableResource by lazy { MiscDrawableFactory(22).invoke() as DrawableResource }
val Res.drawable.withdraw: DrawableResource get() = drawable_withdraw




/**
 * Every file-based drawable from here on passes its accessor name as both the name and the file
 * stem, so id and accessor agree: drawable:alertIconAlertTriangle for alertIconAlertTriangle.xml.
 * Renaming one means changing both arguments and the accessor.
 */
private val drawable_alertIconAlertTriangle: DrawableResource by lazy { fileDrawable("alertIconAlertTriangle", "alertIconAlertTriangle.xml") }
val Res.drawable.alertIconAlertTriangle: DrawableResource get() = drawable_alertIconAlertTriangle

private val drawable_alertIconCheckCircle: DrawableResource by lazy { fileDrawable("alertIconCheckCircle", "alertIconCheckCircle.xml") }
val Res.drawable.alertIconCheckCircle: DrawableResource get() = drawable_alertIconCheckCircle

private val drawable_alertIconCircleClose: DrawableResource by lazy { fileDrawable("alertIconCircleClose", "alertIconCircleClose.xml") }
val Res.drawable.alertIconCircleClose: DrawableResource get() = drawable_alertIconCircleClose

private val drawable_alertIconCircleDownRight: DrawableResource by lazy { fileDrawable("alertIconCircleDownRight", "alertIconCircleDownRight.xml") }
val Res.drawable.alertIconCircleDownRight: DrawableResource get() = drawable_alertIconCircleDownRight

/**
 * A different resource from alertIconCircleClose above; each reads its own file.
 */
private val drawable_alertIconCircleX: DrawableResource by lazy { fileDrawable("alertIconCircleX", "alertIconCircleX.xml") }
val Res.drawable.alertIconCircleX: DrawableResource get() = drawable_alertIconCircleX

private val drawable_alertIconDiamondTiny: DrawableResource by lazy { fileDrawable("alertIconDiamondTiny", "alertIconDiamondTiny.xml") }
val Res.drawable.alertIconDiamondTiny: DrawableResource get() = drawable_alertIconDiamondTiny

private val drawable_alertIconLocation: DrawableResource by lazy { fileDrawable("alertIconLocation", "alertIconLocation.xml") }
val Res.drawable.alertIconLocation: DrawableResource get() = drawable_alertIconLocation

private val drawable_alertIconPlus: DrawableResource by lazy { fileDrawable("alertIconPlus", "alertIconPlus.xml") }
val Res.drawable.alertIconPlus: DrawableResource get() = drawable_alertIconPlus

/**
 * File-based, like the rest of this block, so no factory index is involved and the resource exists
 * as soon as the file is packaged under DRAWABLE_DIR.
 */
private val drawable_button_icon: DrawableResource by lazy { fileDrawable("button_icon", "button_icon.xml") }
val Res.drawable.button_icon: DrawableResource get() = drawable_button_icon

/**
 * File-based, unlike game_tile_placeholder, which comes from ResourceSupplier.
 */
private val drawable_casino_tile_placeholder: DrawableResource by lazy { fileDrawable("casino_tile_placeholder", "casino_tile_placeholder.xml") }
val Res.drawable.casino_tile_placeholder: DrawableResource get() = drawable_casino_tile_placeholder

/**
 * Reads chevron_right.xml; ic_chevron_right and right_caret come from BannerIconDrawableSupplier
 * with 29 and are not this file.
 */
private val drawable_chevron_right: DrawableResource by lazy { fileDrawable("chevron_right", "chevron_right.xml") }
val Res.drawable.chevron_right: DrawableResource get() = drawable_chevron_right

private val drawable_cta_card_background: DrawableResource by lazy { fileDrawable("cta_card_background", "cta_card_background.xml") }
val Res.drawable.cta_card_background: DrawableResource get() = drawable_cta_card_background

private val drawable_error_icon: DrawableResource by lazy { fileDrawable("error_icon", "error_icon.xml") }
val Res.drawable.error_icon: DrawableResource get() = drawable_error_icon

/**
 * File fanatics_flag.xml; ic_fanatics_flag and ic_logo come from CircleIconDrawableSupplier with
 * 25 instead.
 */
private val drawable_fanatics_flag: DrawableResource by lazy { fileDrawable("fanatics_flag", "fanatics_flag.xml") }
val Res.drawable.fanatics_flag: DrawableResource get() = drawable_fanatics_flag

private val drawable_fanatics_flag_picture_image: DrawableResource by lazy { fileDrawable("fanatics_flag_picture_image", "fanatics_flag_picture_image.xml") }
val Res.drawable.fanatics_flag_picture_image: DrawableResource get() = drawable_fanatics_flag_picture_image

private val drawable_h_wallet_card_bg: DrawableResource by lazy { fileDrawable("h_wallet_card_bg", "h_wallet_card_bg.xml") }
val Res.drawable.h_wallet_card_bg: DrawableResource get() = drawable_h_wallet_card_bg

/**
 * The three arrow files are separate resources from the factory-built arrows above, such as
 * rightArrow2 and topRightArrow.
 */
private val drawable_ic_arrow: DrawableResource by lazy { fileDrawable("ic_arrow", "ic_arrow.xml") }
val Res.drawable.ic_arrow: DrawableResource get() = drawable_ic_arrow

private val drawable_ic_arrow_down: DrawableResource by lazy { fileDrawable("ic_arrow_down", "ic_arrow_down.xml") }
val Res.drawable.ic_arrow_down: DrawableResource get() = drawable_ic_arrow_down

private val drawable_ic_arrow_up: DrawableResource by lazy { fileDrawable("ic_arrow_up", "ic_arrow_up.xml") }
val Res.drawable.ic_arrow_up: DrawableResource get() = drawable_ic_arrow_up

private val drawable_ic_clear: DrawableResource by lazy { fileDrawable("ic_clear", "ic_clear.xml") }
val Res.drawable.ic_clear: DrawableResource get() = drawable_ic_clear

/**
 * Reads ic_football.xml, separate from icon_football, which comes from ResourceSupplier with 0.
 */
private val drawable_ic_football: DrawableResource by lazy { fileDrawable("ic_football", "ic_football.xml") }
val Res.drawable.ic_football: DrawableResource get() = drawable_ic_football

private val drawable_ic_market_suspended: DrawableResource by lazy { fileDrawable("ic_market_suspended", "ic_market_suspended.xml") }
val Res.drawable.ic_market_suspended: DrawableResource get() = drawable_ic_market_suspended

/**
 * The odds-up and odds-down arrows are file-based, while the carats above come from
 * ResourceSupplier and BannerIconDrawableSupplier.
 */
private val drawable_ic_odds_down: DrawableResource by lazy { fileDrawable("ic_odds_down", "ic_odds_down.xml") }
val Res.drawable.ic_odds_down: DrawableResource get() = drawable_ic_odds_down

private val drawable_ic_odds_up: DrawableResource by lazy { fileDrawable("ic_odds_up", "ic_odds_up.xml") }
val Res.drawable.ic_odds_up: DrawableResource get() = drawable_ic_odds_up

private val drawable_ic_outline_cancel: DrawableResource by lazy { fileDrawable("ic_outline_cancel", "ic_outline_cancel.xml") }
val Res.drawable.ic_outline_cancel: DrawableResource get() = drawable_ic_outline_cancel

private val drawable_ic_red_card: DrawableResource by lazy { fileDrawable("ic_red_card", "ic_red_card.xml") }
val Res.drawable.ic_red_card: DrawableResource get() = drawable_ic_red_card

private val drawable_ic_referrals: DrawableResource by lazy { fileDrawable("ic_referrals", "ic_referrals.xml") }
val Res.drawable.ic_referrals: DrawableResource get() = drawable_ic_referrals

private val drawable_ic_same_game_parlay: DrawableResource by lazy { fileDrawable("ic_same_game_parlay", "ic_same_game_parlay.xml") }
val Res.drawable.ic_same_game_parlay: DrawableResource get() = drawable_ic_same_game_parlay

private val drawable_ic_swap: DrawableResource by lazy { fileDrawable("ic_swap", "ic_swap.xml") }
val Res.drawable.ic_swap: DrawableResource get() = drawable_ic_swap

private val drawable_ic_trash_delete_copy_2: DrawableResource by lazy { fileDrawable("ic_trash_delete_copy_2", "ic_trash_delete_copy_2.xml") }
val Res.drawable.ic_trash_delete_copy_2: DrawableResource get() = drawable_ic_trash_delete_copy_2

/**
 * Reads ico_live.xml, separate from live_dot and liveIcon, which are factory-built.
 */
private val drawable_ico_live: DrawableResource by lazy { fileDrawable("ico_live", "ico_live.xml") }
val Res.drawable.ico_live: DrawableResource get() = drawable_ico_live

private val drawable_ico_poker_chips: DrawableResource by lazy { fileDrawable("ico_poker_chips", "ico_poker_chips.xml") }
val Res.drawable.ico_poker_chips: DrawableResource get() = drawable_ico_poker_chips

private val drawable_league_logo_placeholder: DrawableResource by lazy { fileDrawable("league_logo_placeholder", "league_logo_placeholder.xml") }
val Res.drawable.league_logo_placeholder: DrawableResource get() = drawable_league_logo_placeholder

private val drawable_lobby_tile_placeholder_borderless: DrawableResource by lazy { fileDrawable("lobby_tile_placeholder_borderless", "lobby_tile_placeholder_borderless.xml") }
val Res.drawable.lobby_tile_placeholder_borderless: DrawableResource get() = drawable_lobby_tile_placeholder_borderless

/**
 * Reads logo.xml, separate from ic_logo.
 */
private val drawable_logo: DrawableResource by lazy { fileDrawable("logo", "logo.xml") }
val Res.drawable.logo: DrawableResource get() = drawable_logo

private val drawable_loyalty_tier_intro_image: DrawableResource by lazy { fileDrawable("loyalty_tier_intro_image", "loyalty_tier_intro_image.xml") }
val Res.drawable.loyalty_tier_intro_image: DrawableResource get() = drawable_loyalty_tier_intro_image

private val drawable_promo_image_error: DrawableResource by lazy { fileDrawable("promo_image_error", "promo_image_error.xml") }
val Res.drawable.promo_image_error: DrawableResource get() = drawable_promo_image_error

private val drawable_quick_link_placeholder: DrawableResource by lazy { fileDrawable("quick_link_placeholder", "quick_link_placeholder.xml") }
val Res.drawable.quick_link_placeholder: DrawableResource get() = drawable_quick_link_placeholder

/**
 * Reads search.xml; ic_search and magnifying_glass are MiscDrawableFactory with 2.
 */
private val drawable_search: DrawableResource by lazy { fileDrawable("search", "search.xml") }
val Res.drawable.search: DrawableResource get() = drawable_search

/**
 * The wheel-spin tiles and timer background are all file-based, one file each.
 */
private val drawable_wheelspin_game_tile: DrawableResource by lazy { fileDrawable("wheelspin_game_tile", "wheelspin_game_tile.xml") }
val Res.drawable.wheelspin_game_tile: DrawableResource get() = drawable_wheelspin_game_tile

private val drawable_wheelspin_nfl_game_tile: DrawableResource by lazy { fileDrawable("wheelspin_nfl_game_tile", "wheelspin_nfl_game_tile.xml") }
val Res.drawable.wheelspin_nfl_game_tile: DrawableResource get() = drawable_wheelspin_nfl_game_tile

private val drawable_wheelspin_timer_box_background: DrawableResource by lazy { fileDrawable("wheelspin_timer_box_background", "wheelspin_timer_box_background.xml") }
val Res.drawable.wheelspin_timer_box_background: DrawableResource get() = drawable_wheelspin_timer_box_background

/**
 * Reads trash_delete.xml, the last file-based drawable before the strings; background is declared
 * later, among them.
 */
private val drawable_trash_delete: DrawableResource by lazy { fileDrawable("trash_delete", "trash_delete.xml") }
val Res.drawable.trash_delete: DrawableResource get() = drawable_trash_delete

/**
 * First string accessor: StringResourceBatch3 with 14, cast to StringResource. A wrong type fails
 * on the first read of this accessor, not when the package loads, because each value is lazy.
 */
private val string_back: StringResource by lazy { StringResourceBatch3(14).invoke() as StringResource }
val Res.string.back: StringResource get() = string_back

/**
 * ResourceEntryFactory with 1, the only accessor in this file that uses that class.
 */
private val string_cancel: StringResource by lazy { ResourceEntryFactory(1).invoke() as StringResource }
val Res.string.cancel: StringResource get() = string_cancel

/**
 * StringResourceLoader with 1, the same input as res_close; the two names lead to one entry.
 */
private val string_close: StringResource by lazy { StringResourceLoader(1).invoke() as StringResource }
val Res.string.close: StringResource get() = string_close

/**
 * StringResourceBatch1 with 9; the entry below uses 10, which logo_content_description also uses.
 */
private val string_fanaticsCasinoSecondaryDescription: StringResource by lazy { StringResourceBatch1(9).invoke() as StringResource }
val Res.string.fanaticsCasinoSecondaryDescription: StringResource get() = string_fanaticsCasinoSecondaryDescription

private val string_fanaticsSportsPrimaryDescription: StringResource by lazy { StringResourceBatch1(10).invoke() as StringResource }
val Res.string.fanaticsSportsPrimaryDescription: StringResource get() = string_fanaticsSportsPrimaryDescription

/**
 * StringResourceBatch2 with 1, shared with live_tag. The file-based live string further down is a
 * different entry.
 */
private val string_greenDotContentDescription: StringResource by lazy { StringResourceBatch2(1).invoke() as StringResource }
val Res.string.greenDotContentDescription: StringResource get() = string_greenDotContentDescription

/**
 * StringResourceBatch2 with 11; participant_indicator uses 14 of the same batch.
 */
private val string_greenUpArrowContentDescription: StringResource by lazy { StringResourceBatch2(11).invoke() as StringResource }
val Res.string.greenUpArrowContentDescription: StringResource get() = string_greenUpArrowContentDescription

private val string_live_tag: StringResource by lazy { StringResourceBatch2(1).invoke() as StringResource }
val Res.string.live_tag: StringResource get() = string_live_tag

/**
 * StringResourceBatch1 with 10, the same input as the primary description above.
 */
private val string_logo_content_description: StringResource by lazy { StringResourceBatch1(10).invoke() as StringResource }
val Res.string.logo_content_description: StringResource get() = string_logo_content_description

private val string_participant_indicator: StringResource by lazy { StringResourceBatch2(14).invoke() as StringResource }
val Res.string.participant_indicator: StringResource get() = string_participant_indicator

private val string_res_close: StringResource by lazy { StringResourceLoader(1).invoke() as StringResource }
val Res.string.res_close: StringResource get() = string_res_close

/**
 * StringResourceBatch3 with 2; search_hint below uses 10 and back above uses 14.
 */
private val string_rightArrowChevronContentDesc: StringResource by lazy { StringResourceBatch3(2).invoke() as StringResource }
val Res.string.rightArrowChevronContentDesc: StringResource get() = string_rightArrowChevronContentDesc

/**
 * StringResourceBatch3 with 10; the file-based search_icon is a separate entry.
 */
private val string_search_hint: StringResource by lazy { StringResourceBatch3(10).invoke() as StringResource }
val Res.string.search_hint: StringResource get() = string_search_hint

/**
 * First file-based string: the name becomes both the id, string:clear_search, and the key, and
 * bytes 7583 to 7618 of STRINGS_FILE hold its entry.
 */
private val string_clear_search: StringResource by lazy { fileString("clear_search", 7583L, 36L) }
val Res.string.clear_search: StringResource get() = string_clear_search

private val string_create_account: StringResource by lazy { fileString("create_account", 7620L, 42L) }
val Res.string.create_account: StringResource get() = string_create_account

private val string_delete_bet_slip: StringResource by lazy { fileString("delete_bet_slip", 7663L, 43L) }
val Res.string.delete_bet_slip: StringResource get() = string_delete_bet_slip

/**
 * 7707 plus 49 ends at 7755, and error_header starts at 7757, keeping the one-byte gap of the
 * chain.
 */
private val string_error_button_text: StringResource by lazy { fileString("error_button_text", 7707L, 49L) }
val Res.string.error_button_text: StringResource get() = string_error_button_text

private val string_error_header: StringResource by lazy { fileString("error_header", 7757L, 36L) }
val Res.string.error_header: StringResource get() = string_error_header

/**
 * 7794 plus 41 ends at 7834, and faq_support starts at 7836.
 */
private val string_error_message: StringResource by lazy { fileString("error_message", 7794L, 41L) }
val Res.string.error_message: StringResource get() = string_error_message

private val string_faq_support: StringResource by lazy { fileString("faq_support", 7836L, 35L) }
val Res.string.faq_support: StringResource get() = string_faq_support

private val string_hidden_balance: StringResource by lazy { fileString("hidden_balance", 7872L, 42L) }
val Res.string.hidden_balance: StringResource get() = string_hidden_balance

private val string_image_description: StringResource by lazy { fileString("image_description", 7915L, 49L) }
val Res.string.image_description: StringResource get() = string_image_description

/**
 * The shortest range here, 20 bytes from 7965 to 7984; lock_content_description starts at 7986.
 */
private val string_live: StringResource by lazy { fileString("live", 7965L, 20L) }
val Res.string.live: StringResource get() = string_live

/**
 * 64 bytes from 7986 to 8049; login starts at 8051.
 */
private val string_lock_content_description: StringResource by lazy { fileString("lock_content_description", 7986L, 64L) }
val Res.string.lock_content_description: StringResource get() = string_lock_content_description

private val string_login: StringResource by lazy { fileString("login", 8051L, 21L) }
val Res.string.login: StringResource get() = string_login

private val string_market_suspended: StringResource by lazy { fileString("market_suspended", 8073L, 48L) }
val Res.string.market_suspended: StringResource get() = string_market_suspended

/**
 * 57 bytes from 8122 to 8178; promo_details starts at 8180.
 */
private val string_odds_change_indicator: StringResource by lazy { fileString("odds_change_indicator", 8122L, 57L) }
val Res.string.odds_change_indicator: StringResource get() = string_odds_change_indicator

private val string_promo_details: StringResource by lazy { fileString("promo_details", 8180L, 41L) }
val Res.string.promo_details: StringResource get() = string_promo_details

/**
 * The longest range here, 70 bytes from 8222 to 8291; red_card starts at 8293.
 */
private val string_promo_masthead_description: StringResource by lazy { fileString("promo_masthead_description", 8222L, 70L) }
val Res.string.promo_masthead_description: StringResource get() = string_promo_masthead_description

private val string_red_card: StringResource by lazy { fileString("red_card", 8293L, 28L) }
val Res.string.red_card: StringResource get() = string_red_card

private val string_search_icon: StringResource by lazy { fileString("search_icon", 8322L, 35L) }
val Res.string.search_icon: StringResource get() = string_search_icon

private val string_search_results_icon: StringResource by lazy { fileString("search_results_icon", 8358L, 55L) }
val Res.string.search_results_icon: StringResource get() = string_search_results_icon

/**
 * 69 bytes from 8414 to 8482; the next range, team_logo at 8484, is declared after the background
 * drawable below.
 */
private val string_wheelspin_countdown_title: StringResource by lazy { fileString("wheelspin_countdown_title", 8414L, 69L) }
val Res.string.wheelspin_countdown_title: StringResource get() = string_wheelspin_countdown_title

/**
 * A drawable declared among the strings; each top-level value is lazy and independent, so
 * declaration order has no effect on when anything is built.
 */
private val drawable_background: DrawableResource by lazy { fileDrawable("background", "background.xml") }
val Res.drawable.background: DrawableResource get() = drawable_background

/**
 * Continues the chain from wheelspin_countdown_title: 8414 plus 69 leaves a gap at 8483, so
 * team_logo starts at 8484, and its 29 bytes end at 8512, the end of the last listed range.
 */
private val string_team_logo: StringResource by lazy { fileString("team_logo", 8484L, 29L) }
val Res.string.team_logo: StringResource get() = string_team_logo
