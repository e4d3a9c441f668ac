/*
 * Maps a small integer chosen at construction to one drawable file under the module's
 * composeResources drawable folder, and builds the matching resource only when the object is
 * called as a Kotlin Function0. The constructor stores the index once and invoke reads nothing
 * else, so one instance always names the same drawable and holds no other state. Each branch pairs
 * a "drawable:<name>" key with a single ResourceItem whose file path ends in that same name, and
 * the caller can then hand the returned object to the Compose resources library to load the file.
 */
package com.welbezo.ui_core_components.generated.resources;

import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.ResourceItem;

/** Builds the drawable resource selected by {@code $id}; any index past 28 gives the last one. */
public final class IconDrawableFactory implements Function0 {
    /**
     * Fixed at construction and never reassigned, this index is the only input invoke reads.
     * Values 0 through 28 each select their own case. Every other value, negative ones included,
     * falls through to the default branch.
     */
    public final int $id;

    /**
     * No range check happens here, so an out-of-range id is accepted silently and only shows up
     * later, when invoke returns the default drawable.
     */
    public IconDrawableFactory(int id) {
        $id = id;
    }

    /**
     * The class implements the raw Function0 type, so the result is typed as Object and callers
     * must cast it to DrawableResource before using it.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each call constructs a fresh DrawableResource and ResourceItem rather than returning a
        // stored one, so two calls on one instance give two separate objects describing the same
        // file. The numbering is positional. Renumbering or reordering cases changes what every
        // existing holder of those ids receives. Adding a case 29 takes that id away from the
        // default branch.
        switch ($id) {
            case 0:
                // For example, new IconDrawableFactory(0).invoke() yields the key
                // "drawable:ic_minus", backed by one item whose path is the package's drawable
                // folder plus "ic_minus.xml". The qualifier set is EmptySet.INSTANCE, so the item
                // carries no qualifiers. Every branch passes the two -1L arguments unchanged.
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_minus", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_minus.xml", -1L, -1L)));
            case 1:
                // Cases are not sorted by name, and this fallback entry sits between icon entries.
                // A drawable's number therefore cannot be inferred from its name and has to be
                // read from this switch.
                return new org.jetbrains.compose.resources.DrawableResource("drawable:casino_fallback_brt", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/casino_fallback_brt.xml", -1L, -1L)));
            case 2:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_notification_red", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_notification_red.xml", -1L, -1L)));
            case 3:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_odds_decrease", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_odds_decrease.xml", -1L, -1L)));
            case 4:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_odds_increase", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_odds_increase.xml", -1L, -1L)));
            case 5:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_opt_in", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_opt_in.xml", -1L, -1L)));
            case 6:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_orange_dot", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_orange_dot.xml", -1L, -1L)));
            case 7:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_orange_question", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_orange_question.xml", -1L, -1L)));
            case 8:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_paypal", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_paypal.xml", -1L, -1L)));
            case 9:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_fancash_3p", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_fancash_3p.xml", -1L, -1L)));
            case 10:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_paypal_logo", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_paypal_logo.xml", -1L, -1L)));
            case 11:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_person_account", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_person_account.xml", -1L, -1L)));
            case 12:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_play_white", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_play_white.xml", -1L, -1L)));
            case 13:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:casino_fallback_bsq", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/casino_fallback_bsq.xml", -1L, -1L)));
            case 14:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_plus_icon", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_plus_icon.xml", -1L, -1L)));
            case 15:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_powered_by_trustly", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_powered_by_trustly.xml", -1L, -1L)));
            case 16:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_pregame_stats", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_pregame_stats.xml", -1L, -1L)));
            case 17:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_profit_boost", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_profit_boost.xml", -1L, -1L)));
            case 18:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_profit_boost_black", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_profit_boost_black.xml", -1L, -1L)));
            case 19:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_profit_boost_v2", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_profit_boost_v2.xml", -1L, -1L)));
            case 20:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_fancash_5p", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_fancash_5p.xml", -1L, -1L)));
            case 21:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_receipt", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_receipt.xml", -1L, -1L)));
            case 22:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_red_dot", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_red_dot.xml", -1L, -1L)));
            case 23:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_refresh", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_refresh.xml", -1L, -1L)));
            case 24:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_refund", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_refund.xml", -1L, -1L)));
            case 25:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:casino_fallback_keyart", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/casino_fallback_keyart.xml", -1L, -1L)));
            case 26:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_remove", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_remove.xml", -1L, -1L)));
            case 27:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_result_loss", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_result_loss.xml", -1L, -1L)));
            // This is the highest explicit case: id 28 returns this entry, while id 29 already
            // reaches the default.
            case 28:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_result_win", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_result_win.xml", -1L, -1L)));
            // For example, ids 29, 100 and -1 all land here and return "drawable:ic_rg_logo". An
            // invalid index never throws; it produces this image instead, so a caller that must
            // detect bad ids has to check the 0 to 28 range itself.
            default:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_rg_logo", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_rg_logo.xml", -1L, -1L)));
        }
    }
}
