// l of the merged kotlinx/coroutines/test/u.kt: the account page's My Referrals row (MyReferralsComponents'
// MyReferralsCard), moved here whole. It stands apart from StartChainComposables.kt because its content is the
// bottom nav's ComposeLambdaDispatcher case 22, which waits on other screens.
package kotlinx.coroutines.test

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.welbezo.shared.accountdetails.model.MyReferralsViewData
import com.welbezo.shared.ui.components.miscellaneous.SelectionListItemComponent
import com.welbezo.sportsbook.android.ComposeLambdaDispatcher

@Composable
fun l(
    data: MyReferralsViewData<*>,
    onClick: () -> Unit,
) {
    SelectionListItemComponent(
        Modifier.testTag("account referrals list"),
        { onClick() },
        {
            // The row's content is the referrals card (com.welbezo.sportsbook.android.MyReferralsContent,
            // declared nowhere, is ComposeLambdaDispatcher case 22, which draws exactly this view data).
            ComposeLambdaDispatcher(data, 22).invoke(currentComposer, 0)
        },
    )
}
