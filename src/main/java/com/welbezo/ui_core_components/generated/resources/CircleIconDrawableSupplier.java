/*
 * Turns an index chosen at construction into one drawable resource descriptor, exposed as a Kotlin
 * no-argument function so the descriptor is only built when invoke() runs. invoke() switches on
 * the stored index, and each branch constructs a DrawableResource whose id and single resource
 * file path both come from the same base name under the composeResources drawable folder. Indices
 * 0 through 28 have dedicated branches; every other int, including negatives, resolves to the
 * default branch. No state beyond the index is kept, so repeated calls return separate descriptor
 * objects with identical id and path.
 */
package com.welbezo.ui_core_components.generated.resources;

import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

/**
 * Declared against the raw Function0 type, so invoke() returns Object and callers must cast the
 * result to DrawableResource, which every branch produces.
 */
public final class CircleIconDrawableSupplier implements Function0 {
    // Selects which drawable resource invoke() builds.
    public final int index;

    /**
     * No range check is done on the argument; invalid values only surface later, when invoke()
     * maps them to the default drawable.
     */
    public CircleIconDrawableSupplier(int i) {
        // Assigned once into a final field, so the selection made here is the only one this
        // instance will ever use.
        this.index = i;
    }

    /**
     * Allocates a new DrawableResource, ResourceItem and set on each call; callers that need the
     * same object across calls have to keep the first result themselves.
     */
    @Override
    public final Object invoke() {
        // Case numbers are the sole link between an index and its drawable, so inserting or
        // reordering cases shifts what existing indices return.
        switch (this.index) {
            case 0:
                // Each branch builds its id as "drawable:" followed by the base name and a
                // one-element set with a ResourceItem given an empty qualifier set, the path to
                // that name's .xml file, and -1 as offset and size. Index 0 here gives
                // drawable:ic_circle at a path ending drawable/ic_circle.xml.
                return new DrawableResource("drawable:ic_circle", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_circle.xml", -1, -1)));
            case 1:
                return new DrawableResource("drawable:ic_circle_add", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_circle_add.xml", -1, -1)));
            case 2:
                return new DrawableResource("drawable:ic_circle_close", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_circle_close.xml", -1, -1)));
            case 3:
                return new DrawableResource("drawable:ic_circle_help", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_circle_help.xml", -1, -1)));
            case 4:
                // The base name is used unchanged whatever its prefix, so index 4 gives id
                // drawable:bases_loaded and a path ending drawable/bases_loaded.xml.
                return new DrawableResource("drawable:bases_loaded", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/bases_loaded.xml", -1, -1)));
            case 5:
                return new DrawableResource("drawable:ic_circle_minus", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_circle_minus.xml", -1, -1)));
            case 6:
                return new DrawableResource("drawable:ic_circle_plus", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_circle_plus.xml", -1, -1)));
            case 7:
                return new DrawableResource("drawable:ic_live_stats", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_live_stats.xml", -1, -1)));
            case 8:
                return new DrawableResource("drawable:ic_fancash_2p", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_fancash_2p.xml", -1, -1)));
            case 9:
                return new DrawableResource("drawable:ic_circular_back_button", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_circular_back_button.xml", -1, -1)));
            case 10:
                return new DrawableResource("drawable:ic_circular_close_btn", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_circular_close_btn.xml", -1, -1)));
            case 11:
                return new DrawableResource("drawable:ic_clock", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_clock.xml", -1, -1)));
            case 12:
                return new DrawableResource("drawable:ic_clock_v2", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_clock_v2.xml", -1, -1)));
            case 13:
                // Worked example: new CircleIconDrawableSupplier(13).invoke() lands here and
                // returns id drawable:ic_close with a path ending drawable/ic_close.xml.
                return new DrawableResource("drawable:ic_close", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_close.xml", -1, -1)));
            case 14:
                return new DrawableResource("drawable:ic_close_24", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_close_24.xml", -1, -1)));
            case 15:
                return new DrawableResource("drawable:ic_debit_icon_new", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_debit_icon_new.xml", -1, -1)));
            case 16:
                return new DrawableResource("drawable:ic_deposit", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_deposit.xml", -1, -1)));
            case 17:
                // Index 17 yields drawable:bases_loaded_outline, a separate entry from index 4's
                // drawable:bases_loaded despite the shared stem.
                return new DrawableResource("drawable:bases_loaded_outline", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/bases_loaded_outline.xml", -1, -1)));
            case 18:
                return new DrawableResource("drawable:ic_drag_handle", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_drag_handle.xml", -1, -1)));
            case 19:
                return new DrawableResource("drawable:ic_lock_white", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_lock_white.xml", -1, -1)));
            case 20:
                return new DrawableResource("drawable:ic_edit", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_edit.xml", -1, -1)));
            case 21:
                return new DrawableResource("drawable:ic_external_link", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_external_link.xml", -1, -1)));
            case 22:
                return new DrawableResource("drawable:ic_fanatics_black", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_fanatics_black.xml", -1, -1)));
            case 23:
                return new DrawableResource("drawable:ic_fanatics_blue_flag", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_fanatics_blue_flag.xml", -1, -1)));
            case 24:
                return new DrawableResource("drawable:ic_fanatics_blue_inverted_circle", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_fanatics_blue_inverted_circle.xml", -1, -1)));
            case 25:
                return new DrawableResource("drawable:ic_fanatics_flag", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_fanatics_flag.xml", -1, -1)));
            case 26:
                return new DrawableResource("drawable:ic_fanatics_flag_no_alpha", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_fanatics_flag_no_alpha.xml", -1, -1)));
            case 27:
                return new DrawableResource("drawable:ic_fancash_10p", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_fancash_10p.xml", -1, -1)));
            case 28:
                return new DrawableResource("drawable:ic_fancash_1p", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_fancash_1p.xml", -1, -1)));
            // Any index other than 0 to 28, for example 29 or -5, ends here and gets
            // drawable:bases_loaded_solid rather than an exception.
            default:
                return new DrawableResource("drawable:bases_loaded_solid", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/bases_loaded_solid.xml", -1, -1)));
        }
    }
}
