/*
 * Captures one string key and a selector so a later invoke call can compute a value from that key.
 * The values include cache and settings-store messages, feature-flag event labels, offer chip
 * groups, and parameter objects for several interactors and repositories. The constructor only
 * stores both fields, so the chosen method runs only when invoke is called and runs again on each
 * call. The key goes unchanged to every branch, and nothing here checks it for null or emptiness.
 */
package com.welbezo.shared.core.cache;

import androidx.compose.runtime.d;
import androidx.compose.runtime.h0;

import com.welbezo.shared.core.geo.GeoStateUpdateHandler;
import com.welbezo.shared.darkly.AndroidDarklyConfigurationProvider;
import com.welbezo.shared.fancashmarketplace.FanCashMarketplaceDetailsInteractor;
import com.welbezo.shared.feature.betslip.core.generators.emptystate.DefaultEmptyStateCardProvider;
import com.welbezo.shared.feature.betslip.core.providers.DefaultOfferStatusChipProvider;
import com.welbezo.shared.kyc.DuplicateAccountScreenInteractor;
import com.welbezo.shared.location.domain.mock.MockedGeoPacketHandler;
import com.welbezo.shared.offers.betslipoffers.DefaultBetslipOffersInteractor;
import com.welbezo.shared.shareablebetslip.SharedBetslipBuilderInteractor;
import com.welbezo.shared.transactionhistory.TransactionDetailsInteractor;
import com.welbezo.shared.w9collection.BigWinBetInteractor;
import com.welbezo.shared.wallet.deposit.repository.DefaultDepositAmountViewDataRepository;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.load.java.O;

// Runs one of several lambda bodies that take a single string, chosen by selector.
public final class CacheKeyFunction implements Function0 {
    public final int selector;
    /**
     * Passed as the sole argument to whichever method the selector picks; all branches share it.
     */
    public final String key;

    public CacheKeyFunction(String str, int i) {
        this.selector = i;
        this.key = str;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 22 each pick a named case; any other value, negative included, reaches
        // the default.
        switch (selector) {
            case 0:
                return EncryptedSettingsProvider.identity(this.key);
            case 1:
                return MemoryCache.expiredKeyMessage(this.key);
            case 2:
                return MemoryCache.unableToGetMessage(this.key);
            case 3:
                return SettingsCacheStore.keyExpiredMessage(this.key);
            case 4:
                return SettingsCacheStore.decodeFailureMessage(this.key);
            case 5:
                return SettingsCacheStore.decodeFailureLogMessage(this.key);
            case 6:
                return SettingsCacheStore.decodeItemFailureMessage(this.key);
            case 7:
                return GeoStateUpdateHandler.formatUpdatingStateMessage(this.key);
            case 8:
                return AndroidDarklyConfigurationProvider.metricEventLabel(this.key);
            case 9:
                return AndroidDarklyConfigurationProvider.eventLabel(this.key);
            case 10:
                // Cases 10, 14 and 16 to 20 go through Companion objects and build parameter
                // values from the key. For example, selector 18 hands the key to the
                // TransactionDetailsInteractor parameter builder.
                return FanCashMarketplaceDetailsInteractor.Companion.toParameters(this.key);
            case 11:
                return DefaultEmptyStateCardProvider.bodyText(this.key);
            case 12:
                // Cases 12 and 13 differ only in which chip group builder receives the key.
                return DefaultOfferStatusChipProvider.buildGreyChipGroup(this.key);
            case 13:
                return DefaultOfferStatusChipProvider.buildRedChipGroup(this.key);
            case 14:
                return DuplicateAccountScreenInteractor.Companion.createInputParameters(this.key);
            case 15:
                return MockedGeoPacketHandler.mockedPacketSetMessage(this.key);
            case 16:
                return DefaultBetslipOffersInteractor.Companion.parametersFor(this.key);
            case 17:
                return SharedBetslipBuilderInteractor.Companion.createParameters(this.key);
            case 18:
                return TransactionDetailsInteractor.Companion.createParameters(this.key);
            case 19:
                return BigWinBetInteractor.Companion.betIdParameters(this.key);
            case 20:
                return DefaultDepositAmountViewDataRepository.Companion.parametersFor(this.key);
            case 21:
                // Cases 21 and 22 make the identical call with the key and h0.f.
                return d.R(this.key, h0.f);
            case 22:
                return d.R(this.key, h0.f);
            default:
                // Reached by selector 23 and by every value outside 0..22.
                return O.e(this.key);
        }
    }
}
