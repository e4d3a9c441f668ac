/*
 * Flow collector that turns each UserLoggedIn action into a Login record and writes it to the
 * captured SharedPreferenceProperty. emit copies the user fields, builds one Wallet per wallet
 * item, and writes once per emission without suspending.
 */
package com.welbezo.sportsbook.android.auth;

import com.welbezo.shared.authentication.AuthenticationAction;
import com.welbezo.shared.authentication.model.AuthenticatedUserInformation;
import com.welbezo.shared.authentication.model.AuthenticatedUserWalletItem;
import com.welbezo.sportsbook.android.SharedPreferenceProperty;
import com.welbezo.sportsbook.shared.response.AccountBalance;
import com.welbezo.sportsbook.shared.response.Login;
import com.welbezo.sportsbook.shared.response.Wallet;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class LoggedInCollector implements FlowCollector {
    public final SharedPreferenceProperty loginState;

    public LoggedInCollector(SharedPreferenceProperty loginState) {
        this.loginState = loginState;
    }

    // Stores the logged-in user's details as the persisted login state.
    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The cast throws ClassCastException for any other emitted type, so the upstream flow must
        // carry only UserLoggedIn actions.
        AuthenticatedUserInformation info = ((AuthenticationAction.UserLoggedIn) value).getInfo();
        UserAuthInitializer holder = AuthStateHolder.initialState;
        AccountBalance balance = new AccountBalance(info.getInitialAccountBalance());
        // parseInt throws NumberFormatException for an id such as "12a" or one above 2147483647,
        // and the write below is then never reached.
        int accountId = Integer.parseInt(info.getAccountId());
        String email = info.getEmail();
        String name = info.getName();
        String registrationStatus = info.getRegistrationStatus();
        String token = info.getToken();
        String status = info.getStatus();
        String username = info.getUsername();
        Iterable<AuthenticatedUserWalletItem> walletItems = info.getWallets();
        // collectionSizeOrDefault gives the wallet count when the wallets form a Collection, else
        // 10; it only sets the initial capacity.
        ArrayList<Wallet> wallets = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(walletItems, 10));
        for (AuthenticatedUserWalletItem item : walletItems) {
            wallets.add(new Wallet(item.getId(), item.getBalance()));
        }
        // Arguments are positional and must follow the Login constructor's order; the third slot
        // is a literal rather than a value taken from info.
        Login login = new Login(balance, accountId, "", email, name, registrationStatus, token, status, username, wallets);
        // Writes through the persisted-login property, as its delegated setter does.
        this.loginState.write(login);
        return Unit.INSTANCE;
    }
}
