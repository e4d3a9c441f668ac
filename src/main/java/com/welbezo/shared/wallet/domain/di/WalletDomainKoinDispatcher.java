/*
 * Turns one integer selector into a two-argument definition callback. invoke casts its arguments
 * to a Koin Scope and ParametersHolder and forwards them to one static definition function in the
 * wallet domain, wallet balance or cross-sell promotion modules. Each instance is fixed to one
 * target by the selector given at construction, so many callbacks share this class and differ only
 * in that int. Whatever the chosen function returns goes back to the caller unchanged, as an
 * Object.
 */
package com.welbezo.shared.wallet.domain.di;

import com.welbezo.shared.walletbalance.di.FeatureWalletBalanceKoinModule0Kt;
import com.welbezo.shared.walletbalance.domain.di.DomainWalletBalanceKoinModule0Kt;
import com.welbezo.shared.xsellpromotion.di.FeatureXSellPromotionKoinModule0Kt;
import com.welbezo.shared.xsellpromotion.di.FeatureXSellPromotionKoinModule1Kt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

// Koin definition lambdas sharing one class; the selector picks the module function to call.
public final class WalletDomainKoinDispatcher implements Function2 {
   /**
    * Set once at construction and public. It is the only thing that tells instances apart, so two
    * dispatchers with the same selector call the same function.
    */
   public final int selector;

   public WalletDomainKoinDispatcher(int selector) {
      this.selector = selector;
   }

   /**
    * Both casts run before the target function is entered. A scope that is not a Scope, or
    * parameters that are not a ParametersHolder, fail here with ClassCastException. A null
    * argument passes the cast and reaches the target as null.
    */
   @Override
   public final Object invoke(Object scope, Object parameters) {
      int selected = this.selector;
      // Every branch below assigns this, so the null start value is always overwritten.
      Object rtnValue = null;
      switch (selected) {
         // Selectors 0 through 19 map one to one onto the numbered definitions of the first wallet
         // domain module; for example, 7 calls walletDefinition7.
         case 0:
            rtnValue = DomainWalletKoinModule0Kt.walletDefinition0((Scope)scope, (ParametersHolder)parameters);
            break;
         case 1:
            rtnValue = DomainWalletKoinModule0Kt.walletDefinition1((Scope)scope, (ParametersHolder)parameters);
            break;
         case 2:
            rtnValue = DomainWalletKoinModule0Kt.walletDefinition2((Scope)scope, (ParametersHolder)parameters);
            break;
         case 3:
            rtnValue = DomainWalletKoinModule0Kt.walletDefinition3((Scope)scope, (ParametersHolder)parameters);
            break;
         case 4:
            rtnValue = DomainWalletKoinModule0Kt.walletDefinition4((Scope)scope, (ParametersHolder)parameters);
            break;
         case 5:
            rtnValue = DomainWalletKoinModule0Kt.walletDefinition5((Scope)scope, (ParametersHolder)parameters);
            break;
         case 6:
            rtnValue = DomainWalletKoinModule0Kt.walletDefinition6((Scope)scope, (ParametersHolder)parameters);
            break;
         case 7:
            rtnValue = DomainWalletKoinModule0Kt.walletDefinition7((Scope)scope, (ParametersHolder)parameters);
            break;
         case 8:
            rtnValue = DomainWalletKoinModule0Kt.walletDefinition8((Scope)scope, (ParametersHolder)parameters);
            break;
         case 9:
            rtnValue = DomainWalletKoinModule0Kt.walletDefinition9((Scope)scope, (ParametersHolder)parameters);
            break;
         case 10:
            rtnValue = DomainWalletKoinModule0Kt.walletDefinition10((Scope)scope, (ParametersHolder)parameters);
            break;
         case 11:
            rtnValue = DomainWalletKoinModule0Kt.walletDefinition11((Scope)scope, (ParametersHolder)parameters);
            break;
         case 12:
            rtnValue = DomainWalletKoinModule0Kt.walletDefinition12((Scope)scope, (ParametersHolder)parameters);
            break;
         case 13:
            rtnValue = DomainWalletKoinModule0Kt.walletDefinition13((Scope)scope, (ParametersHolder)parameters);
            break;
         case 14:
            rtnValue = DomainWalletKoinModule0Kt.walletDefinition14((Scope)scope, (ParametersHolder)parameters);
            break;
         case 15:
            rtnValue = DomainWalletKoinModule0Kt.walletDefinition15((Scope)scope, (ParametersHolder)parameters);
            break;
         case 16:
            rtnValue = DomainWalletKoinModule0Kt.walletDefinition16((Scope)scope, (ParametersHolder)parameters);
            break;
         case 17:
            rtnValue = DomainWalletKoinModule0Kt.walletDefinition17((Scope)scope, (ParametersHolder)parameters);
            break;
         case 18:
            rtnValue = DomainWalletKoinModule0Kt.walletDefinition18((Scope)scope, (ParametersHolder)parameters);
            break;
         case 19:
            rtnValue = DomainWalletKoinModule0Kt.walletDefinition19((Scope)scope, (ParametersHolder)parameters);
            break;
         // 20 goes to the single definition of the second wallet domain module, and 21 goes to the
         // wallet balance feature definition.
         case 20:
            rtnValue = DomainWalletKoinModule1Kt.walletDefinition((Scope)scope, (ParametersHolder)parameters);
            break;
         case 21:
            rtnValue = FeatureWalletBalanceKoinModule0Kt.walletBalanceFeatureDefinition((Scope)scope, (ParametersHolder)parameters);
            break;
         // 22 to 24 call the wallet balance domain definition numbered selector minus 22, so 23
         // calls walletBalanceDefinition1.
         case 22:
            rtnValue = DomainWalletBalanceKoinModule0Kt.walletBalanceDefinition0((Scope)scope, (ParametersHolder)parameters);
            break;
         case 23:
            rtnValue = DomainWalletBalanceKoinModule0Kt.walletBalanceDefinition1((Scope)scope, (ParametersHolder)parameters);
            break;
         case 24:
            rtnValue = DomainWalletBalanceKoinModule0Kt.walletBalanceDefinition2((Scope)scope, (ParametersHolder)parameters);
            break;
         // 25 to 28 call the cross-sell definition numbered selector minus 25, so 27 calls
         // xSellPromotionDefinition2.
         case 25:
            rtnValue = FeatureXSellPromotionKoinModule0Kt.xSellPromotionDefinition0((Scope)scope, (ParametersHolder)parameters);
            break;
         case 26:
            rtnValue = FeatureXSellPromotionKoinModule0Kt.xSellPromotionDefinition1((Scope)scope, (ParametersHolder)parameters);
            break;
         case 27:
            rtnValue = FeatureXSellPromotionKoinModule0Kt.xSellPromotionDefinition2((Scope)scope, (ParametersHolder)parameters);
            break;
         case 28:
            rtnValue = FeatureXSellPromotionKoinModule0Kt.xSellPromotionDefinition3((Scope)scope, (ParametersHolder)parameters);
            break;
         // Any other value lands here, whether it is 29 or above or negative. An out-of-range
         // selector therefore returns a cross-sell definition instead of failing.
         default:
            rtnValue = FeatureXSellPromotionKoinModule1Kt.xSellPromotionDefinition((Scope)scope, (ParametersHolder)parameters);
            break;
      }
      return rtnValue;
   }
}
