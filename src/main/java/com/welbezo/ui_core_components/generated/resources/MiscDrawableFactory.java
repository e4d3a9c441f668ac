/*
 * Turns an integer fixed at construction into one drawable resource from the module's
 * composeResources drawable folder, created only when the object is invoked as a Kotlin Function0.
 * The scheme matches IconDrawableFactory in this package but covers a different set of names. The
 * same id therefore names a different drawable depending on which of the two classes is built. The
 * key's name part and the file name agree in every branch, and the extension appears only in the
 * path.
 */
package com.welbezo.ui_core_components.generated.resources;

import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.ResourceItem;

/** Builds the drawable resource selected by {@code $id}; any index past 28 gives the last one. */
public final class MiscDrawableFactory implements Function0 {
    /**
     * This is the sole state of the object, written once by the constructor and read by every
     * invoke call. Ids 0 to 28 have explicit cases, and every other int, including negatives, maps
     * to the default entry.
     */
    public final int $id;

    /**
     * The id is stored without validation, so a bad value is not rejected here. It surfaces only
     * as the default drawable when invoke runs.
     */
    public MiscDrawableFactory(int id) {
        $id = id;
    }

    /**
     * Because Function0 is used as a raw type, this returns Object and callers cast the result to
     * DrawableResource.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A new DrawableResource with a single ResourceItem is built on every call, and nothing is
        // cached on the instance. The mapping is purely by position. Changing a case label or
        // swapping two cases changes the drawable every existing holder of those ids receives,
        // even though nothing else in the class changes.
        switch ($id) {
            case 0:
                // For example, new MiscDrawableFactory(0).invoke() gives the key
                // "drawable:ic_schedule" with one item whose path is the drawable folder plus
                // "ic_schedule.xml". EmptySet.INSTANCE means the item has no qualifiers, and the
                // two -1L arguments are passed unchanged in every branch.
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_schedule", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_schedule.xml", -1L, -1L)));
            case 1:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_fancash_6p", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_fancash_6p.xml", -1L, -1L)));
            case 2:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_search", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_search.xml", -1L, -1L)));
            case 3:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_sgp", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_sgp.xml", -1L, -1L)));
            case 4:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_sgp_betslip_badge", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_sgp_betslip_badge.xml", -1L, -1L)));
            case 5:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_sgp_stack_betslip_badge", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_sgp_stack_betslip_badge.xml", -1L, -1L)));
            case 6:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_share", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_share.xml", -1L, -1L)));
            case 7:
                // Fallback entries are interleaved with icons rather than grouped, so a case
                // number says nothing about the kind of drawable. The switch itself is the only
                // source of the mapping.
                return new org.jetbrains.compose.resources.DrawableResource("drawable:casino_fallback_rt", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/casino_fallback_rt.xml", -1L, -1L)));
            case 8:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_teaser_pricing_change", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_teaser_pricing_change.xml", -1L, -1L)));
            case 9:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_textfield_search", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_textfield_search.xml", -1L, -1L)));
            case 10:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_top_right_arrow", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_top_right_arrow.xml", -1L, -1L)));
            case 11:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_trash", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_trash.xml", -1L, -1L)));
            case 12:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_fancash_logo", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_fancash_logo.xml", -1L, -1L)));
            case 13:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_trending_up_arrow", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_trending_up_arrow.xml", -1L, -1L)));
            case 14:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_trustly_banks_list", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_trustly_banks_list.xml", -1L, -1L)));
            case 15:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_unverified_person_account", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_unverified_person_account.xml", -1L, -1L)));
            case 16:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_venmo_logo", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_venmo_logo.xml", -1L, -1L)));
            case 17:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_verified_person_account", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_verified_person_account.xml", -1L, -1L)));
            case 18:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_wallet_withdraw", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_wallet_withdraw.xml", -1L, -1L)));
            case 19:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:casino_fallback_rw", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/casino_fallback_rw.xml", -1L, -1L)));
            case 20:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_warning_red_and_white", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_warning_red_and_white.xml", -1L, -1L)));
            case 21:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_white_exclaimation", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_white_exclaimation.xml", -1L, -1L)));
            case 22:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_withdraw", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_withdraw.xml", -1L, -1L)));
            case 23:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_fire", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_fire.xml", -1L, -1L)));
            case 24:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:inactive_play_tab", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/inactive_play_tab.xml", -1L, -1L)));
            case 25:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:inactive_watch", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/inactive_watch.xml", -1L, -1L)));
            case 26:
                // This is the only branch in either factory whose path ends in ".png" rather than
                // ".xml". The key "drawable:knowledge_base_gradient" still carries no extension,
                // so anyone copying this line as a template must change both the name and the
                // extension.
                return new org.jetbrains.compose.resources.DrawableResource("drawable:knowledge_base_gradient", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/knowledge_base_gradient.png", -1L, -1L)));
            case 27:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:league_icon", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/league_icon.xml", -1L, -1L)));
            case 28:
                // This is the last explicit case: id 28 yields "drawable:lock_icon", and id 29 is
                // already handled by the default branch.
                return new org.jetbrains.compose.resources.DrawableResource("drawable:lock_icon", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/lock_icon.xml", -1L, -1L)));
            // For example, ids 29, 500 and -7 all arrive here and produce
            // "drawable:marquee_card_right_chevron". Out-of-range input never throws, so a wrong
            // id shows up only as this image appearing where another was expected.
            default:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:marquee_card_right_chevron", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/marquee_card_right_chevron.xml", -1L, -1L)));
        }
    }
}
