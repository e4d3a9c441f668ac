/*
 * Builds a Compose Multiplatform StringResource on demand, picked from a fixed table by the index
 * given at construction. Instances act as Kotlin Function0 suppliers. Nothing is cached, so each
 * invoke allocates a new descriptor, and the result is typed Object, so callers cast it. Every
 * branch, the default included, returns a StringResource whose single unqualified ResourceItem
 * addresses a byte range of the same shared strings file. The whole table therefore depends on
 * those offsets matching that file.
 */
package com.welbezo.ui_core_components.generated.resources;

import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;

// Builds the string resource selected by index on demand.
public final class StringResourceFactory implements Function0 {
   /**
    * Set once at construction and read only by invoke. It decides which string an instance always
    * returns: indexes 0 to 28 have their own cases, and any other value goes to the default.
    */
   public final int index;

   /**
    * No bounds check happens here; an out-of-range index is accepted and later mapped to the
    * default entry.
    */
   public StringResourceFactory(int index) {
      this.index = index;
   }

   /**
    * Each call returns a freshly built resource. The id is the key with a string: prefix, and the
    * two numbers in each ResourceItem are a byte offset and a length inside the shared file.
    */
   @Override
   public final Object invoke() {
      // Cases return directly, so no branch falls through into the next.
      switch(this.index) {
      case 0:
         // wager starts at byte 6587 and spans 21 bytes, ending at 6607, and wallet at index 2
         // begins at 6609. one_dollars at offset 4370 sits between them in the switch, so
         // neighbours in the file need not be neighbouring indexes here.
         return new StringResource("string:wager", "wager", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 6587L, 21L)));
      case 1:
         return new StringResource("string:one_dollars", "one_dollars", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 4370L, 27L)));
      case 2:
         return new StringResource("string:wallet", "wallet", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 6609L, 22L)));
      case 3:
         // The wire transfer entries run almost back to back with a one-byte gap. 6632 plus 56
         // ends at 6687 and the next entry starts at 6689; 6689 plus 69 ends at 6757 and the next
         // starts at 6759. Changing one length shifts nothing else, since every entry carries its
         // own offset.
         return new StringResource("string:wire_transfer_dummy_acc_name", "wire_transfer_dummy_acc_name", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 6632L, 56L)));
      case 4:
         return new StringResource("string:wire_transfer_dummy_bank_name", "wire_transfer_dummy_bank_name", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 6689L, 69L)));
      case 5:
         return new StringResource("string:wire_transfer_dummy_bank_no", "wire_transfer_dummy_bank_no", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 6759L, 51L)));
      case 6:
         return new StringResource("string:wire_transfer_dummy_routing_no", "wire_transfer_dummy_routing_no", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 6811L, 50L)));
      case 7:
         return new StringResource("string:wire_transfer_receiving_acc_name_label", "wire_transfer_receiving_acc_name_label", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 6862L, 82L)));
      case 8:
         // Index order jumps back in the file here, to offset 493. Positions in this switch do not
         // follow file order, so each must stay paired with its own offset and length.
         return new StringResource("string:bank_acct", "bank_acct", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 493L, 29L)));
      case 9:
         return new StringResource("string:wire_transfer_receiving_bank_label", "wire_transfer_receiving_bank_label", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 6945L, 70L)));
      case 10:
         return new StringResource("string:wire_transfer_receiving_bank_no", "wire_transfer_receiving_bank_no", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 7016L, 71L)));
      case 11:
         return new StringResource("string:wire_transfer_receiving_routing_number_label", "wire_transfer_receiving_routing_number_label", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 7088L, 96L)));
      case 12:
         return new StringResource("string:our_intro_promo_still_stands", "our_intro_promo_still_stands", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 4425L, 128L)));
      case 13:
         return new StringResource("string:wire_transfer_ref_label", "wire_transfer_ref_label", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 7185L, 43L)));
      case 14:
         // At 191 bytes, running from 7229 to 7419, this is the longest slice in this table, and
         // it is read as one unit from the same file.
         return new StringResource("string:wire_transfer_subtitle1", "wire_transfer_subtitle1", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 7229L, 191L)));
      case 15:
         return new StringResource("string:wire_transfer_subtitle2", "wire_transfer_subtitle2", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 7421L, 55L)));
      case 16:
         return new StringResource("string:wire_transfer_title", "wire_transfer_title", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 7477L, 47L)));
      case 17:
         return new StringResource("string:withdraw", "withdraw", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 7525L, 28L)));
      case 18:
         return new StringResource("string:zero_dollars", "zero_dollars", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 7554L, 28L)));
      case 19:
         return new StringResource("string:bet_closed", "bet_closed", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 523L, 34L)));
      case 20:
         return new StringResource("string:bet_faster_with_the_betslip_drawer", "bet_faster_with_the_betslip_drawer", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 558L, 90L)));
      case 21:
         return new StringResource("string:bet_id", "bet_id", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 649L, 30L)));
      case 22:
         return new StringResource("string:bet_suspended", "bet_suspended", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 680L, 41L)));
      case 23:
         return new StringResource("string:parlay", "parlay", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 4554L, 22L)));
      case 24:
         // Offset 33 is the smallest in this class, so bytes 0 through 32 of the file are not
         // addressed by any entry here.
         return new StringResource("string:account_security_title", "account_security_title", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 33L, 42L)));
      case 25:
         return new StringResource("string:bets_placed", "bets_placed", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 722L, 35L)));
      case 26:
         return new StringResource("string:bets_status_lost", "bets_status_lost", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 758L, 32L)));
      case 27:
         return new StringResource("string:bets_status_win", "bets_status_win", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 791L, 27L)));
      case 28:
         return new StringResource("string:betslip", "betslip", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 819L, 27L)));
      // Every index without its own case, such as 29, 30 or -1, returns betting_odds at offset 847
      // with length 40. A wrong index therefore yields this string instead of an error.
      default:
         return new StringResource("string:betting_odds", "betting_odds", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 847L, 40L)));
      }
   }
}
