/*
 * Composables that build the responsible gaming screen. ResponsibleGamingScreen collects the
 * screen view data from the interactor's state flow and passes it, along with the navigation
 * callbacks, down to ScreenContent. ScreenContent lays out a scaffold with a top bar and a lazy
 * list: header, description, user tools, then expandable information items. Each item's expansion
 * is read from its view data and toggled through the item's own toggleExpansion, so none of these
 * composables keeps that state. Tool selections, link clicks and the limits history button are all
 * forwarded outward through callbacks.
 */
package com.welbezo.sportsbook.android.responsiblegaming.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.welbezo.shared.responsiblegaming.ResponsibleGamingInteractor
import com.welbezo.shared.responsiblegaming.model.ResponsibleGamingInformationItemViewData
import com.welbezo.shared.responsiblegaming.model.ResponsibleGamingScreenViewData
import com.welbezo.shared.responsiblegaming.model.ResponsibleGamingToolsItemViewData
import com.welbezo.shared.ui.components.icons.Chevron
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.text.CommonHtmlTextComponent
import com.welbezo.shared.ui.components.text.LinkClickResolution
import com.welbezo.shared.ui.components.topbar.CommonTopBar
import com.welbezo.shared.responsiblegaming.model.ResponsibleGamingLimitNavigation
import com.welbezo.shared.ui.components.miscellaneous.SelectionListItemComponent
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.theme.AppTypography

@Composable
fun UserToolsHeader() {
    Text(
        text = stringResource(R.string.user_tools),
        style = AppTypography.bodyLargeStyle
    )
}

/**
 * Hands the whole item to onClick, so the caller can read any of its fields to choose where to go.
 */
@Composable
fun ToolsItem(
    data: ResponsibleGamingToolsItemViewData,
    onClick: (ResponsibleGamingToolsItemViewData) -> Unit
) {
    SelectionListItemComponent(
        title = data.title,
        subtitle = data.description,
        onClick = { onClick(data) }
    )
}

@Composable
fun ResponsibleGamingHeader() {
    Text(
        text = stringResource(id = R.string.responsible_gaming_header),
        style = AppTypography.headlineLargeStyle
    )
}

@Composable
fun ResponsibleGamingScreen(
    onNavigateUp: () -> Unit,
    onNavigate: (ResponsibleGamingLimitNavigation) -> Any?,
    onLinkClicked: (String) -> Unit,
    navigateToLimitsHistory: () -> Unit
) {
    // remember runs its lambda only on the first composition, so ResponsibleGamingInteractor.get()
    // is called once and the same flow is kept; collectAsState then recomposes this function on
    // every emission.
    val screenViewData by remember {
        ResponsibleGamingInteractor.get().screenViewData
    }.collectAsState()

    // ScreenContent takes the data as a plain parameter and never touches the interactor itself.
    ScreenContent(screenViewData, onNavigateUp, onNavigate, onLinkClicked, navigateToLimitsHistory)
}

@Composable
fun ScreenContent(
    data: ResponsibleGamingScreenViewData,
    onNavigateUp: () -> Unit,
    onNavigate: (ResponsibleGamingLimitNavigation) -> Any?,
    onLinkClicked: (String) -> Unit,
    navigateToLimitsHistory: () -> Unit
) {
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        backgroundColor = MaterialTheme.colors.background,
        topBar = { ProfileTopBar(onNavigateUp, data, navigateToLimitsHistory) }
    ) {
        ProfileScreen(data, onNavigate, onLinkClicked)
    }
}

@Composable
fun Description(text: String){
    // Drawn at 75% opacity so it reads as secondary to the header.
    Text(
        text = text,
        style = AppTypography.labelSmallStyle,
        modifier = Modifier.alpha(0.75f)
    )
}

/**
 * expanded only chooses the chevron. No state is held here, so the chevron changes only when the
 * caller passes a new value after onClick.
 */
@Composable
fun ExpandableHeader(title: String, onClick: () -> Unit, expanded: Boolean) {
    // With indication set to null, pressing the row shows no ripple; the remembered source keeps
    // one interaction stream across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    // heightIn comes before padding, so the padding counts inside the minimum: the row is at least
    // 72dp tall, 50dp of that is vertical padding, and the text gets at least 22dp.
    Row(
        modifier = Modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClickLabel = title,
                onClick = { onClick() }
            )
            .heightIn(min = 72.dp)
            .padding(vertical = 25.dp)
    ) {
        Text(
            text = title,
            style = AppTypography.bodyLargeStyle
        )
        // Pushes the chevron to the end of the row
        Spacer(modifier = Modifier.weight(1f))
        // The description is null because the row's onClickLabel already names the action.
        // Color.Unspecified keeps the vector's own colors instead of tinting it.
        Icon(
            imageVector = if (expanded) {
                Chevron.up
            } else {
                Chevron.down
            },
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterVertically),
            tint = Color.Unspecified
        )
    }
}

@Composable
fun InformationItem(
    data: ResponsibleGamingInformationItemViewData,
    onLinkClicked: (String) -> Unit
) {
    Column {
        // Drawn above every item, including the first, which separates the list from the tools
        // above it.
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colors.onSurface.copy(alpha = 0.15f)
        )
        ExpandableHeader(
            title = data.title,
            onClick = data.toggleExpansion,
            expanded = data.expanded
        )
        // The HTML stays in the composition only while expanded is true, and it animates in and
        // out when the flag flips.
        AnimatedVisibility(visible = data.expanded) {
            ResponsibleGamingInformation(data = data, onLinkClicked = onLinkClicked)
        }
    }
}

@Composable
fun ProfileTopBar(
    onNavigateUp: () -> Unit,
    data: ResponsibleGamingScreenViewData,
    navigateToLimitsHistory: () -> Unit
) {
    // Back on the start side; the limits history button on the end side only when the view data
    // carries one.
    CommonTopBar(
        startContent = { Back(onNavigateUp) },
        endContent = {
            data.limitsHistoryTextButton?.let { button ->
                CommonButtonViewDataComponent(button, onClick = navigateToLimitsHistory)
            }
        }
    )
}

@Composable
fun ProfileScreen(
    data: ResponsibleGamingScreenViewData,
    onNavigate: (ResponsibleGamingLimitNavigation) -> Any?,
    onLinkClicked: (String) -> Unit
) {
    // Header, description and the user tools, then the expandable information items.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp)
    ) {
        item { ResponsibleGamingHeader() }
        item { Description(data.description) }
        item { UserToolsHeader() }
        // The count comes from the list's size. For each index, ToolsItemContent returns a
        // function, which is then applied to this item scope and that index; 8.dp is handed to it
        // with the list.
        items(data.userTools.size) { index ->
            ToolsItemContent(data.userTools, 8.dp) { navigation -> onNavigate(navigation) }(this, index)
        }
        // Same pattern as the tools: the returned function is called with the item scope and the
        // index.
        items(data.informationItems.size) { index ->
            InformationItemContent(data.informationItems, onLinkClicked)(this, index)
        }
    }
}

@Composable
fun ResponsibleGamingInformation(
    data: ResponsibleGamingInformationItemViewData,
    onLinkClicked: (String) -> Unit
) {
    // Every link in the item's HTML goes to onLinkClicked, which then owns the click.
    CommonHtmlTextComponent(
        htmlText = data.htmlContent,
        modifier = Modifier.padding(bottom = 16.dp),
        onLinkClick = { click ->
            onLinkClicked(click.url)
            LinkClickResolution.Consumed
        }
    )
}
