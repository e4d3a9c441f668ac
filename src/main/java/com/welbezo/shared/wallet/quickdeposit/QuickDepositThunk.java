/*
 * Wraps zero-argument calls on the quick deposit flow. The object captured at construction is
 * passed, when invoke runs, to one static function chosen by the selector, which defers the work
 * until the callback fires.
 */
package com.welbezo.shared.wallet.quickdeposit;

import com.welbezo.shared.wallet.model.DepositInitiation;

import kotlin.jvm.functions.Function0;

/**
 * Deferred calls sharing one class; {@code selector} picks the target.
 */
public final class QuickDepositThunk implements Function0 {
   public final int selector;
   /**
    * Holds the DefaultQuickDepositActionHandler for selectors 0 to 8 and a DepositInitiation for
    * every other selector. The field is typed Object, so a wrong pairing surfaces as
    * ClassCastException in invoke.
    */
   public final Object hObj;

   public QuickDepositThunk(Object host, int selector) {
      this.selector = selector;
      this.hObj = host;
   }

   @Override
   public final Object invoke() {
      Object rtnValue = null;
      switch (this.selector){
         // Selectors come in pairs, one pair per nested class. The even value calls
         // emitFinishDeposit and the odd value calls finishDepositIos, so 4 and 5 both go to the
         // handleAction$10 versions.
         case 0:{
            rtnValue = DefaultQuickDepositActionHandler$completeTrustlyDeposit$1$1.emitFinishDeposit((DefaultQuickDepositActionHandler) this.hObj);
            break;
         }
         case 1:{
            rtnValue = DefaultQuickDepositActionHandler$completeTrustlyDeposit$1$1.finishDepositIos((DefaultQuickDepositActionHandler) this.hObj);
            break;
         }
         case 2:{

            rtnValue = DefaultQuickDepositActionHandler$completeTrustlyDeposit$1$2.emitFinishDeposit((DefaultQuickDepositActionHandler) this.hObj);
            break;
         }
         case 3:{
            rtnValue = DefaultQuickDepositActionHandler$completeTrustlyDeposit$1$2.finishDepositIos((DefaultQuickDepositActionHandler) this.hObj);
            break;
         }
         case 4:{
            rtnValue = DefaultQuickDepositActionHandler$handleAction$10.emitFinishDeposit((DefaultQuickDepositActionHandler) this.hObj);
            break;
         }
         case 5:{
            rtnValue = DefaultQuickDepositActionHandler$handleAction$10.finishDepositIos((DefaultQuickDepositActionHandler) this.hObj);
            break;
         }
         case 6:{
            rtnValue = DefaultQuickDepositActionHandler$handleAction$11.emitFinishDeposit((DefaultQuickDepositActionHandler) this.hObj);
            break;
         }
         case 7:{
            rtnValue = DefaultQuickDepositActionHandler$handleAction$11.finishDepositIos((DefaultQuickDepositActionHandler) this.hObj);
            break;
         }
         // 8 is the only refresh target and, like 6 and 7, lives in the handleAction$11 class.
         case 8:{
            rtnValue = DefaultQuickDepositActionHandler$handleAction$11.refreshDepositFlow((DefaultQuickDepositActionHandler) this.hObj);
            break;
         }
         // Any value outside 0 to 8, negatives included, builds the interactor parameters from the
         // captured deposit initiation.
         default:{
            rtnValue = QuickDepositInteractor.Companion.parametersOf((DepositInitiation) this.hObj);
            break;
         }
      }
      return rtnValue;
   }
}
