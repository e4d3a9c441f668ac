/*
 * Renders the refer-a-friend page inside a full-screen Box that stacks three layers. The first is
 * a coloured column with a top bar and a scrolling body of title, referral cards, status bar,
 * banner, message and referral rows. The second is either a bottom-centred action area or the
 * empty state in its place, and the third is the pull-refresh indicator. Every user choice is
 * handed to the interactor's itemSelected as a client input, while the sheet button opens the
 * bottom sheet through the supplied coroutine scope. The refreshing flag is only read here, so
 * whoever owns it decides when the indicator spins.
 */
package com.welbezo.sportsbook.android.promotions.referafriend

import android.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.camera.core.impl.utils.r
import com.welbezo.shared.myreferrals.MyReferralsClientInput
import com.welbezo.shared.myreferrals.MyReferralsInteractor
import com.welbezo.shared.ui.ReferralsStatusBarComponent
import com.welbezo.sportsbook.android.onboarding.screens.ScreenContentLambda
import com.welbezo.shared.myreferrals.model.MyReferralsPageViewData
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.components.topbar.CommonTopBar
import com.welbezo.sportsbook.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds the page data and the callbacks, states and scope the page needs; calling the instance
 * with padding values composes the page.
 */
@OptIn(ExperimentalMaterialApi::class)
class ReferAFriendContent(
  val pageData: MyReferralsPageViewData,
  val onBack: () -> Unit,
  val interactor: MyReferralsInteractor,
  val pullRefreshState: PullRefreshState,
  val coroutineScope: CoroutineScope,
  val sheetState: BottomSheetScaffoldState,
  val refreshing: MutableState<Boolean>
) {
  @Composable
  operator fun invoke(paddingValues: PaddingValues) {
    Box(Modifier.fillMaxSize()) {
      // backgroundHex must be a string Color.parseColor accepts, such as #RRGGBB; any other value
      // throws during composition.
      Column(
        modifier = Modifier
          .fillMaxSize()
          .background(ComposeColor(Color.parseColor(pageData.backgroundHex)))
      ) {
        CommonTopBar(
          modifier = Modifier
            .fillMaxWidth(),
          startContent = {
            Back(onBack)
          },
          backgroundColor = ComposeColor.Transparent
        )
        // The 200.dp bottom padding lets the last rows scroll up past the bottom action area,
        // which is drawn over this column in the same Box.
        Column(
          modifier = Modifier
            .padding(horizontal = dimensionResource(R.dimen.large_margin))
            .padding(bottom = 200.dp)
            .verticalScroll(rememberScrollState())
        ) {
          CommonTextItemComponent(data = pageData.title)
          Spacer(modifier = Modifier.height(24.dp))
          // Tapping either card passes its input straight to interactor.itemSelected through the
          // method reference.
          ReferralCards(
            Modifier
              .fillMaxWidth()
              .padding(vertical = dimensionResource(R.dimen.large_margin))
              .height(76.dp),
            pageData.completionsCard,
            pageData.bonusCard,
            interactor::itemSelected
          )
          Spacer(modifier = Modifier.height(8.dp))
          pageData.myReferralStatusBar?.let { myReferralStatusBar ->
            ReferralsStatusBarComponent(statusBarViewData = myReferralStatusBar)
          }
          // The banner is only offered when there is neither an empty state nor an unverified account
          if (pageData.emptyStateView == null && pageData.unVerifiedAccountInfo == null) {
            pageData.referAFriendBanner?.let { referAFriendBanner ->
              r.h(Modifier.padding(vertical = 24.dp), referAFriendBanner, true)
            }
          }
          // The 24.dp spacer belongs to the message, so it disappears when there is no message.
          pageData.message?.let { message ->
            Spacer(modifier = Modifier.height(24.dp))
            CommonTextItemComponent(
              data = message,
              modifier = Modifier.padding(top = 12.dp, bottom = 24.dp)
            )
          }
          // The index only decides dividers: they go between rows, so three referrals get two
          // dividers and an empty list draws nothing.
          pageData.referrals.mapIndexed { index, referral ->
            ReferralItem(referralTask = referral)
            if (index != pageData.referrals.lastIndex) {
              Divider(color = ComposeColor.LightGray)
            }
          }
        }
      }
      // Uses the banner's test, so the action area and the empty state never show together; an
      // unverified account alone is enough to show the empty state.
      if (pageData.emptyStateView == null && pageData.unVerifiedAccountInfo == null) {
        Row(
          modifier = Modifier
            .wrapContentHeight()
            .padding(bottom = dimensionResource(R.dimen.large_margin))
            .align(Alignment.BottomCenter),
          horizontalArrangement = Arrangement.Center
        ) {
          Column {
            // The history link and its spacer appear only when history data exists; a tap sends
            // MyReferralsHistory.
            pageData.referralHistoryViewData?.let { referralHistoryViewData ->
              ReferralHistory(
                referralHistoryViewData,
                Modifier.padding(horizontal = dimensionResource(R.dimen.large_margin)),
                Alignment.End,
                onClick = { interactor.itemSelected(MyReferralsClientInput.MyReferralsHistory) }
              )
              Spacer(modifier = Modifier.height(16.dp))
            }
            // expand() suspends, so it is launched in the supplied scope instead of being called
            // from the click handler.
            TextButton(onClick = { coroutineScope.launch { sheetState.bottomSheetState.expand() } }) {
              ScreenContentLambda(pageData, 3)(null)
            }
            Spacer(modifier = Modifier.height(4.dp))
            // Enabled state comes from button.isActive, and a tap sends the share button's own
            // action.
            pageData.shareButton?.let { shareButton ->
              CommonButtonViewDataComponent(
                item = shareButton.button,
                modifier = Modifier
                  .fillMaxWidth()
                  .padding(horizontal = 16.dp)
                  .height(56.dp),
                isEnabled = shareButton.button.isActive,
                onClick = { interactor.itemSelected(shareButton.action) }
              )
            }
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.large_margin)))
          }
        }
      } else {
        // Forwards the chosen input, then calls onBack, so the page closes after an empty-state
        // choice.
        MyReferralsEmptyState(pageData) { input ->
          interactor.itemSelected(input)
          onBack()
        }
      }
      // Drawn last so it sits above both columns, pinned to the top centre.
      PullRefreshIndicator(
        refreshing = refreshing.value,
        state = pullRefreshState,
        modifier = Modifier.align(Alignment.TopCenter)
      )
    }
  }
}
