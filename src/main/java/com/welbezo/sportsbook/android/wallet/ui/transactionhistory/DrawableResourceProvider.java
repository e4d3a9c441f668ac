/*
 * Maps an integer index, fixed at construction, to one value produced on each invoke. Indices 0 to
 * 2 give Unit, two indices give a fresh Compose mutable state, and two throw
 * IllegalStateException. Every other index gives a compose-resources DrawableResource that names
 * an image file under one of two generated resource folders. Nothing is cached, so every call
 * builds a new object, and a caller that needs a stable instance must keep the first result.
 */
package com.welbezo.sportsbook.android.wallet.ui.transactionhistory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DrawableResourceProvider implements Function0 {
    /**
     * Selects the branch in invoke. It is never checked against a range, so any value outside 0 to
     * 28, negatives included, falls through to the default drawable.
     */
    public final int index;

    public DrawableResourceProvider(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each case is independent, and its only effect is allocating its return value or
        // throwing, so the order of the cases does not change any result.
        switch (this.index) {
            // Indices 0, 1 and 2 do nothing and return Unit, which lets this class serve as an
            // empty callback.
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                // Creates a new snapshot state holding null with the structural equality policy,
                // so a later write of an equal value does not count as a change. Each call returns
                // a separate state object.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 4:
                // Same as index 3, but the state starts at Boolean.FALSE, giving a Boolean state
                // that begins false.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 5:
                // Indices 5 and 6 never return a value. Invoking either one always throws
                // IllegalStateException with the message shown, so any caller that reaches them
                // fails immediately.
                throw new IllegalStateException("NO BANNER MESSAGE");
            case 6:
                throw new IllegalStateException("No Full Screen Modal");
            case 7:
                // Indices 7 through 16 point at files under the ui_account generated resources
                // folder. Each resource holds a single ResourceItem with an empty qualifier set
                // and -1 for both numeric fields.
                return new org.jetbrains.compose.resources.DrawableResource("drawable:account_screen_background", kotlin.collections.SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(kotlin.collections.SetsKt.emptySet(), "composeResources/com.welbezo.ui_account.generated.resources/drawable/account_screen_background.png", -1L, -1L)));
            case 8:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:background_loyalty", kotlin.collections.SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(kotlin.collections.SetsKt.emptySet(), "composeResources/com.welbezo.ui_account.generated.resources/drawable/background_loyalty.png", -1L, -1L)));
            case 9:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:card_instruction1", kotlin.collections.SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(kotlin.collections.SetsKt.emptySet(), "composeResources/com.welbezo.ui_account.generated.resources/drawable/card_instruction1.png", -1L, -1L)));
            case 10:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:card_instruction2", kotlin.collections.SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(kotlin.collections.SetsKt.emptySet(), "composeResources/com.welbezo.ui_account.generated.resources/drawable/card_instruction2.png", -1L, -1L)));
            case 11:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:card_instruction3", kotlin.collections.SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(kotlin.collections.SetsKt.emptySet(), "composeResources/com.welbezo.ui_account.generated.resources/drawable/card_instruction3.png", -1L, -1L)));
            case 12:
                // Vector files (.xml) and raster files (.png, .webp) are mixed in this table. The
                // path string, extension included, must match the packaged file exactly.
                return new org.jetbrains.compose.resources.DrawableResource("drawable:fanatics_flag_logo", kotlin.collections.SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(kotlin.collections.SetsKt.emptySet(), "composeResources/com.welbezo.ui_account.generated.resources/drawable/fanatics_flag_logo.xml", -1L, -1L)));
            case 13:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:fanatics_text", kotlin.collections.SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(kotlin.collections.SetsKt.emptySet(), "composeResources/com.welbezo.ui_account.generated.resources/drawable/fanatics_text.xml", -1L, -1L)));
            case 14:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_card_bonus_cash", kotlin.collections.SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(kotlin.collections.SetsKt.emptySet(), "composeResources/com.welbezo.ui_account.generated.resources/drawable/ic_card_bonus_cash.webp", -1L, -1L)));
            case 15:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:power_hour_card", kotlin.collections.SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(kotlin.collections.SetsKt.emptySet(), "composeResources/com.welbezo.ui_account.generated.resources/drawable/power_hour_card.png", -1L, -1L)));
            case 16:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:wallet_bkg", kotlin.collections.SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(kotlin.collections.SetsKt.emptySet(), "composeResources/com.welbezo.ui_account.generated.resources/drawable/wallet_bkg.png", -1L, -1L)));
            case 17:
                // Index 17 reuses the key drawable:account_screen_background from index 7, but it
                // points at a file in the ui_core_components folder. The two indices therefore
                // share a key yet load different files, and a lookup by key alone cannot tell them
                // apart.
                return new org.jetbrains.compose.resources.DrawableResource("drawable:account_screen_background", kotlin.collections.SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(kotlin.collections.SetsKt.emptySet(), "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/account_screen_background.png", -1L, -1L)));
            case 18:
                // Indices 18 through 21 name runner drawables, and 24 through 27 name the base
                // outline and solid variants. All of them are .xml files under ui_core_components.
                return new org.jetbrains.compose.resources.DrawableResource("drawable:runner_on_3rd", kotlin.collections.SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(kotlin.collections.SetsKt.emptySet(), "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/runner_on_3rd.xml", -1L, -1L)));
            case 19:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:runners_on_1st_2nd", kotlin.collections.SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(kotlin.collections.SetsKt.emptySet(), "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/runners_on_1st_2nd.xml", -1L, -1L)));
            case 20:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:runners_on_1st_3rd", kotlin.collections.SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(kotlin.collections.SetsKt.emptySet(), "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/runners_on_1st_3rd.xml", -1L, -1L)));
            case 21:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:runners_on_2nd_3rd", kotlin.collections.SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(kotlin.collections.SetsKt.emptySet(), "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/runners_on_2nd_3rd.xml", -1L, -1L)));
            case 22:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:schedule_selected", kotlin.collections.SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(kotlin.collections.SetsKt.emptySet(), "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/schedule_selected.xml", -1L, -1L)));
            case 23:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:search_eventdetail", kotlin.collections.SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(kotlin.collections.SetsKt.emptySet(), "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/search_eventdetail.xml", -1L, -1L)));
            case 24:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:second_base_outline", kotlin.collections.SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(kotlin.collections.SetsKt.emptySet(), "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/second_base_outline.xml", -1L, -1L)));
            case 25:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:second_base_solid", kotlin.collections.SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(kotlin.collections.SetsKt.emptySet(), "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/second_base_solid.xml", -1L, -1L)));
            case 26:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:second_third_base_outline", kotlin.collections.SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(kotlin.collections.SetsKt.emptySet(), "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/second_third_base_outline.xml", -1L, -1L)));
            case 27:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:second_third_base_solid", kotlin.collections.SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(kotlin.collections.SetsKt.emptySet(), "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/second_third_base_solid.xml", -1L, -1L)));
            case 28:
                // Index 28 is the last explicit case. A resource added after it must take index 29
                // away from the default branch, which answers for 29 and every other unmatched
                // value.
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_gear", kotlin.collections.SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(kotlin.collections.SetsKt.emptySet(), "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_gear.xml", -1L, -1L)));
            default:
                // Any index not listed, for example 29 or -1, yields check_with_circle. A wrong
                // index therefore produces a valid but unexpected image rather than an error.
                return new org.jetbrains.compose.resources.DrawableResource("drawable:check_with_circle", kotlin.collections.SetsKt.setOf(new org.jetbrains.compose.resources.ResourceItem(kotlin.collections.SetsKt.emptySet(), "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/check_with_circle.xml", -1L, -1L)));
        }
    }
}
