/*
 * Maps an integer index to a Compose Multiplatform DrawableResource for the core components
 * module, as a Function0 so building the resource can wait until invoke is called. The index is
 * fixed at construction and read by a switch each time invoke runs. Indices 0 to 28 each pick a
 * named drawable, and any other value falls through to the default entry. Every branch builds the
 * same shape: an id of the form drawable:name and one ResourceItem pointing at the file under the
 * module's composeResources drawable folder.
 */
package com.welbezo.ui_core_components.generated.resources;

import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.ResourceItem;

/**
 * Implements the raw Function0, so invoke returns Object and callers must cast the result to
 * DrawableResource.
 */
public final class CoreDrawableFactoryPrimary implements Function0 {
    /**
     * Chooses the branch in invoke; because it is final, one instance always yields the same
     * drawable.
     */
    public final int resourceIndex;

    /**
     * Accepts any int without checking. For example, 29 or -1 is stored as is and later resolves
     * to the default drawable.
     */
    public CoreDrawableFactoryPrimary(int i) {
        this.resourceIndex = i;
    }

    /**
     * Allocates a new DrawableResource and item set on every call rather than caching one, so
     * repeated calls return distinct objects with the same id and path.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each case follows one pattern. The id is drawable:<name>. There is a single ResourceItem
        // whose qualifier set is empty, so it applies to every environment. Its path is
        // composeResources/<module package>/drawable/<name>.<ext>. Its offset and size are -1,
        // which tells the Compose resource reader to load the whole file.
        switch (this.resourceIndex) {
            // For example, new CoreDrawableFactoryPrimary(0).invoke() gives id
            // drawable:active_play_tab and a path ending in drawable/active_play_tab.xml; the id
            // never carries the file extension.
            case 0:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:active_play_tab", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/active_play_tab.xml", -1L, -1L)));
            case 1:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:sep_top_bar_chip_gradient", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/sep_top_bar_chip_gradient.xml", -1L, -1L)));
            // Indices 2 to 7 are entries sharing the sgp_ prefix. The index, not the name order,
            // decides which one a caller gets, so renumbering a case changes what existing callers
            // display.
            case 2:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:sgp_badge", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/sgp_badge.xml", -1L, -1L)));
            case 3:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:sgp_badge_v3", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/sgp_badge_v3.xml", -1L, -1L)));
            case 4:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:sgp_new", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/sgp_new.xml", -1L, -1L)));
            case 5:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:sgp_stack_badge", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/sgp_stack_badge.xml", -1L, -1L)));
            case 6:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:sgp_stack_badge_v2", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/sgp_stack_badge_v2.xml", -1L, -1L)));
            case 7:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:sgp_stack_new", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/sgp_stack_new.xml", -1L, -1L)));
            // Index 8 is the first raster entry: its path ends in .png while the id still ends at
            // the bare name, so switching an asset between vector and PNG changes only the path
            // string.
            case 8:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:spin_to_win_ineligible_bg", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/spin_to_win_ineligible_bg.png", -1L, -1L)));
            // Case order is not alphabetical, as carat_circle_down at 9 sits between the
            // spin_to_win backgrounds. A new drawable therefore cannot be slotted in by name
            // without shifting later indices that callers hold.
            case 9:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:carat_circle_down", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/carat_circle_down.xml", -1L, -1L)));
            case 10:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:spin_to_win_ineligible_bg_nfl", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/spin_to_win_ineligible_bg_nfl.png", -1L, -1L)));
            case 11:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:spin_to_win_time_bg", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/spin_to_win_time_bg.png", -1L, -1L)));
            case 12:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:checkbox_checked", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/checkbox_checked.xml", -1L, -1L)));
            case 13:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:stream_bg", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/stream_bg.png", -1L, -1L)));
            case 14:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:streaming_live", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/streaming_live.xml", -1L, -1L)));
            case 15:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:streaming_pregame", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/streaming_pregame.xml", -1L, -1L)));
            case 16:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:third_base_outline", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/third_base_outline.xml", -1L, -1L)));
            case 17:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:third_base_solid", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/third_base_solid.xml", -1L, -1L)));
            case 18:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:top_market_gradient_small", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/top_market_gradient_small.xml", -1L, -1L)));
            case 19:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:top_market_gradient_xsmall", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/top_market_gradient_xsmall.xml", -1L, -1L)));
            // Index 20, ic_gray_dot, is a different file from the gray_dot drawable that
            // CoreDrawableFactorySecondary returns by default. The two ids differ, so they are not
            // interchangeable.
            case 20:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_gray_dot", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_gray_dot.xml", -1L, -1L)));
            // Indices 21 and 22 are PNG backgrounds. Their paths must match files in the resources
            // folder exactly, since nothing here checks that the file exists.
            case 21:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:wallet_bkg", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/wallet_bkg.png", -1L, -1L)));
            case 22:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:what_is_fancash_v2_earn_background", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/what_is_fancash_v2_earn_background.png", -1L, -1L)));
            case 23:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:white_clock_no_padding", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/white_clock_no_padding.xml", -1L, -1L)));
            case 24:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:checkbox_unchecked", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/checkbox_unchecked.xml", -1L, -1L)));
            case 25:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:chevron_down", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/chevron_down.xml", -1L, -1L)));
            case 26:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:chevron_up", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/chevron_up.xml", -1L, -1L)));
            // Indices 27 and 28 are separate close icons, a plain and a gray variant, each its own
            // vector file.
            case 27:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:close_icon", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/close_icon.xml", -1L, -1L)));
            case 28:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:close_icon_gray", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/close_icon_gray.xml", -1L, -1L)));
            // Index 28 is the last explicit case. Index 29 and above, and every negative index,
            // land here and return conversion_bonus_badge rather than failing, so an out-of-range
            // index shows this badge with no error.
            default:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:conversion_bonus_badge", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/conversion_bonus_badge.xml", -1L, -1L)));
        }
    }
}
