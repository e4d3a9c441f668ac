/*
 * Builds one Compose Multiplatform resource descriptor on demand, picking it from a fixed table by
 * the index given at construction. As a Kotlin Function0, an instance works as a no-argument
 * supplier. Each invoke builds a new object and nothing is cached. Indexes 0 through 15 give a
 * StringResource and index 16 onward gives a FontResource, so the return type is Object and
 * callers must cast. String entries point at byte ranges inside one shared strings file, while
 * font entries point at whole font files under the theme module's resource path.
 */
package com.welbezo.ui_core_components.generated.resources;

import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.FontResource;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

// Builds the string or font resource selected by index on demand.
public final class ResourceEntryFactory implements Function0 {
   /**
    * Selects which table entry invoke builds and never changes, so one instance always yields the
    * same resource. Values outside 0 to 28 are not rejected and fall through to the default
    * branch.
    */
   public final int index;

   /**
    * Stores the index without checking it; the only range handling is the switch default in
    * invoke.
    */
   public ResourceEntryFactory(int index) {
      this.index = index;
   }

   /**
    * Called with no arguments under the Function0 contract and touches no state beyond the index
    * field.
    */
   @Override
   public final Object invoke() {
      // Every case returns directly, so no branch falls through into the next.
      switch(this.index) {
      case 0:
         // Each string id is the key with a string: prefix. Its single ResourceItem has no
         // qualifiers, so this one variant serves every environment. The two numbers are a byte
         // offset and a length in the shared file, here 888 and 21, covering bytes 888 through
         // 908.
         return new StringResource("string:bonus", "bonus", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 888L, 21L)));
      case 1:
         return new StringResource("string:cancel", "cancel", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 958L, 22L)));
      case 2:
         // Offsets do not follow index order: this entry starts at 910 and spans 47 bytes to 956,
         // while cancel at index 1 begins at 958. Any reordering of cases must keep each offset
         // paired with its own key, not with its position.
         return new StringResource("string:cancel_limit_update", "cancel_limit_update", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 910L, 47L)));
      case 3:
         return new StringResource("string:cash", "cash", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 1023L, 20L)));
      case 4:
         // Offset 4577 with length 29 lies far from the neighbouring entries, so the table is not
         // one contiguous run of the file. Each offset and length must match the file's layout, or
         // the read returns the wrong slice.
         return new StringResource("string:paymentExpiry", "paymentExpiry", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 4577L, 29L)));
      case 5:
         return new StringResource("string:cash_out_text", "cash_out_text", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 981L, 41L)));
      case 6:
         return new StringResource("string:add_payment_method", "add_payment_method", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 76L, 50L)));
      case 7:
         return new StringResource("string:casino", "casino", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 1552L, 22L)));
      case 8:
         return new StringResource("string:casino_bonus", "casino_bonus", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 1044L, 36L)));
      case 9:
         return new StringResource("string:casino_generic_error_description", "casino_generic_error_description", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 1081L, 128L)));
      case 10:
         return new StringResource("string:casino_loading_fancash_earning_rate", "casino_loading_fancash_earning_rate", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 1210L, 95L)));
      case 11:
         return new StringResource("string:casino_s2w_come_back_later", "casino_s2w_come_back_later", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 1306L, 58L)));
      case 12:
         return new StringResource("string:casino_something_wrong", "casino_something_wrong", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 1365L, 58L)));
      case 13:
         return new StringResource("string:casino_try_again", "casino_try_again", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 1424L, 36L)));
      case 14:
         return new StringResource("string:casino_verifying_physical_location", "casino_verifying_physical_location", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 1461L, 90L)));
      case 15:
         return new StringResource("string:paymentPreview", "paymentPreview", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 4607L, 42L)));
      case 16:
         // From index 16 on, entries are FontResource values, which take only an id and items with
         // no separate key. An offset and length of -1 mean the whole file is used rather than a
         // slice. The path sits under the ui_theme package, not this module's own resource
         // package.
         return new FontResource("font:din_condensed", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_theme.generated.resources/font/din_condensed.ttf", -1L, -1L)));
      case 17:
         return new FontResource("font:inter_lights", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_theme.generated.resources/font/inter_lights.ttf", -1L, -1L)));
      case 18:
         return new FontResource("font:inter_regular", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_theme.generated.resources/font/inter_regular.ttf", -1L, -1L)));
      case 19:
         return new FontResource("font:inter_semi_bold", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_theme.generated.resources/font/inter_semi_bold.ttf", -1L, -1L)));
      case 20:
         return new FontResource("font:nexa_black", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_theme.generated.resources/font/nexa_black.ttf", -1L, -1L)));
      case 21:
         return new FontResource("font:nexa_bold", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_theme.generated.resources/font/nexa_bold.ttf", -1L, -1L)));
      case 22:
         return new FontResource("font:nexa_extra_bold", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_theme.generated.resources/font/nexa_extra_bold.ttf", -1L, -1L)));
      case 23:
         return new FontResource("font:nexa_light", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_theme.generated.resources/font/nexa_light.ttf", -1L, -1L)));
      case 24:
         return new FontResource("font:nexa_regular", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_theme.generated.resources/font/nexa_regular.ttf", -1L, -1L)));
      case 25:
         return new FontResource("font:din_condensed_bold", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_theme.generated.resources/font/din_condensed_bold.ttf", -1L, -1L)));
      case 26:
         return new FontResource("font:inter_black", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_theme.generated.resources/font/inter_black.ttf", -1L, -1L)));
      case 27:
         return new FontResource("font:inter_bold", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_theme.generated.resources/font/inter_bold.ttf", -1L, -1L)));
      case 28:
         return new FontResource("font:inter_extra_bold", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_theme.generated.resources/font/inter_extra_bold.ttf", -1L, -1L)));
      // Any index without its own case, such as 29, 100 or -1, lands here and produces the
      // inter_italic font. A wrong index therefore silently yields this font instead of failing.
      default:
         return new FontResource("font:inter_italic", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_theme.generated.resources/font/inter_italic.ttf", -1L, -1L)));
      }
   }
}
