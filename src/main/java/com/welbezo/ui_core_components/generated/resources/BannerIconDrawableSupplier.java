/*
 * Maps an integer index, fixed at construction, to one drawable resource descriptor from a fixed
 * set, and produces it lazily through Kotlin's no-argument function interface. A caller creates an
 * instance with an index and later calls invoke(), which switches on that index and builds a new
 * DrawableResource naming the drawable's id and its single file under composeResources. Indices 0
 * to 28 each pick their own drawable, and any other value, negative ones included, falls through
 * to the default branch. An instance holds nothing but the index, so it can be invoked any number
 * of times, each time returning a freshly built descriptor with the same id and path.
 */
package com.welbezo.ui_core_components.generated.resources;

import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

/**
 * Implements the raw Function0 type, so invoke() is declared to return Object; callers expecting a
 * DrawableResource must cast, and every branch does return a DrawableResource.
 */
public final class BannerIconDrawableSupplier implements Function0 {
    // Selects which drawable resource invoke() builds.
    public final int index;

    /**
     * Accepts any int without checking it; an index outside 0 to 28 is not rejected here but
     * resolved by invoke() to the default drawable.
     */
    public BannerIconDrawableSupplier(int i) {
        // The field is final, so the drawable an instance resolves to cannot change after
        // construction.
        this.index = i;
    }

    /**
     * Builds the descriptor on every call rather than caching one, so two calls on the same
     * instance return two distinct objects; only the final index is read and nothing is written.
     */
    @Override
    public final Object invoke() {
        // This switch is the whole mapping from index to drawable, so renumbering or reordering
        // cases changes which drawable every existing index value resolves to.
        switch (this.index) {
            case 0:
                // Each branch pairs an id made of "drawable:" plus the file's base name with a
                // one-element set holding a ResourceItem built from an empty qualifier set, the
                // file path, and -1 for both offset and size; with a single item there is only one
                // candidate file for the drawable. Index 0, for example, yields id
                // drawable:green_up_caret and a path ending drawable/green_up_caret.xml.
                return new DrawableResource("drawable:green_up_caret", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/green_up_caret.xml", -1, -1)));
            case 1:
                return new DrawableResource("drawable:ic_banner_dark_error_default", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_banner_dark_error_default.xml", -1, -1)));
            case 2:
                return new DrawableResource("drawable:ic_banner_dark_positive_default", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_banner_dark_positive_default.xml", -1, -1)));
            case 3:
                return new DrawableResource("drawable:ic_banner_dark_success_default", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_banner_dark_success_default.xml", -1, -1)));
            case 4:
                // Worked example: new BannerIconDrawableSupplier(4).invoke() lands here and
                // returns id drawable:ic_info with a path ending drawable/ic_info.xml.
                return new DrawableResource("drawable:ic_info", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_info.xml", -1, -1)));
            case 5:
                return new DrawableResource("drawable:ic_banner_dark_warning_default", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_banner_dark_warning_default.xml", -1, -1)));
            case 6:
                return new DrawableResource("drawable:ic_banner_exclaimation", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_banner_exclaimation.xml", -1, -1)));
            case 7:
                return new DrawableResource("drawable:ic_banner_light_error_default", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_banner_light_error_default.xml", -1, -1)));
            case 8:
                return new DrawableResource("drawable:ic_banner_light_success_default", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_banner_light_success_default.xml", -1, -1)));
            case 9:
                return new DrawableResource("drawable:ic_banner_location", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_banner_location.xml", -1, -1)));
            case 10:
                // Index 10 points at a .png file instead of an .xml one; the id still carries only
                // the base name, so the extension appears solely in the path.
                return new DrawableResource("drawable:background_loyalty", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/background_loyalty.png", -1, -1)));
            case 11:
                return new DrawableResource("drawable:ic_banner_location_error", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_banner_location_error.xml", -1, -1)));
            case 12:
                return new DrawableResource("drawable:ic_beta_badge", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_beta_badge.xml", -1, -1)));
            case 13:
                return new DrawableResource("drawable:ic_betslip_parlay_badge", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_betslip_parlay_badge.xml", -1, -1)));
            case 14:
                return new DrawableResource("drawable:ic_blank_circle", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_blank_circle.xml", -1, -1)));
            case 15:
                return new DrawableResource("drawable:ic_info_blue", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_info_blue.xml", -1, -1)));
            case 16:
                return new DrawableResource("drawable:ic_bonus_bet", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_bonus_bet.xml", -1, -1)));
            case 17:
                return new DrawableResource("drawable:ic_bonus_bet_black", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_bonus_bet_black.xml", -1, -1)));
            case 18:
                return new DrawableResource("drawable:ic_bonus_bet_v2", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_bonus_bet_v2.xml", -1, -1)));
            case 19:
                return new DrawableResource("drawable:ic_casino_card_game", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_casino_card_game.xml", -1, -1)));
            case 20:
                return new DrawableResource("drawable:ic_casino_chip", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_casino_chip.xml", -1, -1)));
            case 21:
                return new DrawableResource("drawable:ic_casino_credit", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_casino_credit.xml", -1, -1)));
            case 22:
                // Index 22 is the other .png entry; as with index 10, its id omits the extension
                // that the path includes.
                return new DrawableResource("drawable:background_loyalty_no_flag", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/background_loyalty_no_flag.png", -1, -1)));
            case 23:
                return new DrawableResource("drawable:ic_casino_credit_v2", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_casino_credit_v2.xml", -1, -1)));
            case 24:
                return new DrawableResource("drawable:ic_chat", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_chat.xml", -1, -1)));
            case 25:
                return new DrawableResource("drawable:ic_check", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_check.xml", -1, -1)));
            case 26:
                return new DrawableResource("drawable:ic_live_selected_nav", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_live_selected_nav.xml", -1, -1)));
            case 27:
                return new DrawableResource("drawable:ic_checked_circle", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_checked_circle.xml", -1, -1)));
            case 28:
                return new DrawableResource("drawable:ic_chevron_icon", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_chevron_icon.xml", -1, -1)));
            // Reached for every index other than 0 to 28, such as 29, 100 or -1, so an
            // out-of-range index yields drawable:ic_chevron_right instead of throwing.
            default:
                return new DrawableResource("drawable:ic_chevron_right", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_chevron_right.xml", -1, -1)));
        }
    }
}
