// The my-referrals route of the merged PushPreferences.kt (the bottom nav graph calls it), moved here whole: it waits
// on ReferAFriendScreen, and the rest of PushPreferences.kt builds without it.
package androidx.camera.core

import androidx.compose.ui.platform.LocalContext
import com.welbezo.shared.myreferrals.MyReferralsInteractor
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager
import com.welbezo.sportsbook.android.promotions.referafriend.ReferAFriendScreen
import org.koin.compose.koinInject

@Composable
fun MyReferralsRoute(
    onBackClicked: () -> Unit,
    onFanCashCardClicked: () -> Unit,
    navigateTo: (Any?) -> Unit
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val loadingState = remember { mutableStateOf<Boolean?>(false) }
    val linkProvider = koinInject<AppsFlyerDeepLinkManager>()
    val selectionState = remember { mutableStateOf<ModalViewData?>(null) }
    val sheetState = rememberScaffoldState()
    val pageScrollState = rememberScrollState()
    // The screen resolves MyReferralsInteractor itself (Use), which requires a
    // ViewModelStoreOwner in composition and a started Koin application.
    ReferAFriendScreen(
        linkProvider, context, navigateTo, coroutineScope, selectionState, loadingState, sheetState, pageScrollState,
        onBackClicked
    )
}
