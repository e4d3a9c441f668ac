/*
 * Registers the account-details client inputs as polymorphic subclasses of Any. A Json instance
 * configured with this module can then encode and decode them by their runtime class rather than
 * their declared type. Each call to provideSerializers builds and returns a new SerializersModule.
 */
package com.welbezo.shared.accountdetails

import com.welbezo.shared.accountdetails.AccountDetailsV2ClientInput.*
import com.welbezo.shared.core.SerializerModuleProvider
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass

class AccountDetailsActionSerializerModule : SerializerModuleProvider {
    override fun provideSerializers(): SerializersModule {
        return SerializersModule {
            /** ------------------- ViewModel Input ------------------- */
            polymorphic(Any::class) {
                subclass(Navigate::class, Navigate.serializer())
                subclass(LogoutClicked::class, LogoutClicked.serializer())
                subclass(RGCardClicked::class, RGCardClicked.serializer())
                subclass(MyReferralsCardClicked::class, MyReferralsCardClicked.serializer())
                subclass(AccountOfferClicked::class, AccountOfferClicked.serializer())
                subclass(FanCashConvertClicked::class, FanCashConvertClicked.serializer())
                subclass(WhatIsFanCashClicked::class, WhatIsFanCashClicked.serializer())
                subclass(FanCashCardClicked::class, FanCashCardClicked.serializer())
                subclass(AllRGCLicked::class, AllRGCLicked.serializer())
                subclass(AllPromosClicked::class, AllPromosClicked.serializer())
                subclass(WalletWithdrawClicked::class, WalletWithdrawClicked.serializer())
                subclass(WalletDepositClicked::class, WalletDepositClicked.serializer())
                subclass(AccountOptionClicked::class, AccountOptionClicked.serializer())
                subclass(SupportClicked::class, SupportClicked.serializer())
                subclass(CloseClicked::class, CloseClicked.serializer())
                subclass(NoAction::class, NoAction.serializer())
                // This entry uses the reified overload, which resolves the serializer from the
                // class type itself instead of passing it explicitly as the entries above do.
                subclass(OperatorLimitInfoBottomSheetButtonPressed::class)
            }
        }
    }
}
