/*
 * Builds one fixed ResponsibleGamingScreenViewData from hard-coded pieces: four tool entries, five
 * information entries with HTML bodies, a description paragraph and a history text button. The two
 * lists and the first tool entry are private, so other code reaches them only through
 * mockedResponsibleScreenViewData, which is internal and so visible only inside this module. Each
 * tool carries a navigate lambda that yields a ResponsibleGamingLimitNavigation constant; the
 * lambda moves nowhere by itself, and whoever receives the value decides what to open. Every value
 * is a top-level property, built once when the file is first used and shared by all readers after
 * that. Because top-level properties initialize in the order they appear, each piece has to stay
 * above the property that uses it.
 */
package com.welbezo.shared.responsiblegaming.model.mock

import com.welbezo.shared.commonui.components.ButtonTemplates
import com.welbezo.shared.responsiblegaming.model.ResponsibleGamingInformationItemViewData
import com.welbezo.shared.responsiblegaming.model.ResponsibleGamingLimitNavigation
import com.welbezo.shared.responsiblegaming.model.ResponsibleGamingScreenViewData
import com.welbezo.shared.responsiblegaming.model.ResponsibleGamingToolsItemViewData

/**
 * The first tool entry is declared separately and reused as the head of responsibleGamingTools. It
 * has to stay above that list: moved below it, it would not yet be initialized when the list is
 * built. Its navigate lambda runs only when some caller invokes it, and it then yields
 * USERS_LIMITS, the constant the receiver uses to open the limits screen for wager, deposit and
 * session limits.
 */
private val responsibleGameToolItem = ResponsibleGamingToolsItemViewData(
    id = 1,
    title = "User Limits",
    description = "Set wager, deposit, and session limits",
    navigate = { ResponsibleGamingLimitNavigation.USERS_LIMITS }
)

/**
 * The list order is the order in which the tools reach the screen data: ids 1, 2, 3 and 4 map to
 * USERS_LIMITS, REALITY_CHECK, TIMEOUT and SELF_EXCLUSION. Each id appears once and each entry
 * returns a different constant, so a receiver can tell entries apart by either value. A new tool
 * needs an unused id and its own navigation constant. If two entries shared a constant, they would
 * open the same screen even though their titles differ. The list is built from constructor calls
 * only, so it holds the same four entries on every read.
 */
private val responsibleGamingTools = listOf(
    responsibleGameToolItem,
    ResponsibleGamingToolsItemViewData(
        id = 2,
        title = "Reality Check",
        description = "Get Reminders ",
        navigate = { ResponsibleGamingLimitNavigation.REALITY_CHECK }
    ),
    ResponsibleGamingToolsItemViewData(
        id = 3,
        title = "Timeout",
        description = "Take a break from Betting",
        navigate = { ResponsibleGamingLimitNavigation.TIMEOUT }
    ),
    ResponsibleGamingToolsItemViewData(
        id = 4,
        title = "Self Exclusion",
        description = "Exclude yourself from betting",
        navigate = { ResponsibleGamingLimitNavigation.SELF_EXCLUSION }
    )
)

/**
 * All five entries share one identical HTML description, and only id and title differ, so a change
 * to the text has to be copied into every entry. The description is markup with entities such as
 * &rsquo;, &reg; and &nbsp;, plus tel: and https links, so it needs a renderer that parses HTML; a
 * plain text view would show the tags verbatim. The two closing &nbsp; paragraphs add trailing
 * blank space. Every entry starts with expanded = false, and toggleExpansion is an empty lambda,
 * so nothing in this mock ever changes an entry's expanded state.
 */
private val rGinformationItems =  listOf (
    ResponsibleGamingInformationItemViewData(
        id = 1,
        title = "Problem gambling resources",
        htmlContent = "<p><strong>If you or someone you know has a gambling problem, seek help</strong>.</p>\n" +
                "\n" +
                "<p><a href=\"https://www.ncpgambling.org/\">The National Council on Problem Gambling</a> serves as a national access point to local resources for those seeking help for a gambling problem. The Council&rsquo;s <a href=\"tel:1-800-522-4700\">1-800-522-4700</a> Helpline and website have been resources for gamblers and those recovering from gambling, as well as their family and friends. The Helpline is free and confidential, and it is available 24 hours a day, seven days a week.</p>\n" +
                "\n" +
                "<p>The <a href=\"tel:1-800-522-4700\">1-800-GAMBLER</a>&reg; helpline is another free and confidential resource for gamblers and their families, and it is available 24 hours a day throughout most of the United States.</p>\n" +
                "\n" +
                "<p>The Council&rsquo;s website also provides links to additional, state-specific resources, which include:</p>\n" +
                "\n" +
                "<p>Ohio Department of Mental Health and Addiction Services (OhioMHAS)/Ohio CareLine: <a href=\"tel:1-800-720-9616\">1-800-720-9616</a>.</p>\n" +
                "\n" +
                "<p>Ohio for Responsible Gambling: <a href=\"tel:1-800-589-9966\">1-800-589-9966</a> or LIVE CHAT.</p>\n" +
                "\n" +
                "<p>&nbsp;</p>\n" +
                "\n" +
                "<p>&nbsp;</p>",
        expanded = false,
        toggleExpansion = {
        }
    ),
    ResponsibleGamingInformationItemViewData(
        id = 2,
        title = "Staff awareness and training",
        htmlContent = "<p><strong>If you or someone you know has a gambling problem, seek help</strong>.</p>\n" +
                "\n" +
                "<p><a href=\"https://www.ncpgambling.org/\">The National Council on Problem Gambling</a> serves as a national access point to local resources for those seeking help for a gambling problem. The Council&rsquo;s <a href=\"tel:1-800-522-4700\">1-800-522-4700</a> Helpline and website have been resources for gamblers and those recovering from gambling, as well as their family and friends. The Helpline is free and confidential, and it is available 24 hours a day, seven days a week.</p>\n" +
                "\n" +
                "<p>The <a href=\"tel:1-800-522-4700\">1-800-GAMBLER</a>&reg; helpline is another free and confidential resource for gamblers and their families, and it is available 24 hours a day throughout most of the United States.</p>\n" +
                "\n" +
                "<p>The Council&rsquo;s website also provides links to additional, state-specific resources, which include:</p>\n" +
                "\n" +
                "<p>Ohio Department of Mental Health and Addiction Services (OhioMHAS)/Ohio CareLine: <a href=\"tel:1-800-720-9616\">1-800-720-9616</a>.</p>\n" +
                "\n" +
                "<p>Ohio for Responsible Gambling: <a href=\"tel:1-800-589-9966\">1-800-589-9966</a> or LIVE CHAT.</p>\n" +
                "\n" +
                "<p>&nbsp;</p>\n" +
                "\n" +
                "<p>&nbsp;</p>",
        expanded = false,
        toggleExpansion = {
        }
    ),
    ResponsibleGamingInformationItemViewData(
        id = 3,
        title = "Know your limits",
        htmlContent = "<p><strong>If you or someone you know has a gambling problem, seek help</strong>.</p>\n" +
                "\n" +
                "<p><a href=\"https://www.ncpgambling.org/\">The National Council on Problem Gambling</a> serves as a national access point to local resources for those seeking help for a gambling problem. The Council&rsquo;s <a href=\"tel:1-800-522-4700\">1-800-522-4700</a> Helpline and website have been resources for gamblers and those recovering from gambling, as well as their family and friends. The Helpline is free and confidential, and it is available 24 hours a day, seven days a week.</p>\n" +
                "\n" +
                "<p>The <a href=\"tel:1-800-522-4700\">1-800-GAMBLER</a>&reg; helpline is another free and confidential resource for gamblers and their families, and it is available 24 hours a day throughout most of the United States.</p>\n" +
                "\n" +
                "<p>The Council&rsquo;s website also provides links to additional, state-specific resources, which include:</p>\n" +
                "\n" +
                "<p>Ohio Department of Mental Health and Addiction Services (OhioMHAS)/Ohio CareLine: <a href=\"tel:1-800-720-9616\">1-800-720-9616</a>.</p>\n" +
                "\n" +
                "<p>Ohio for Responsible Gambling: <a href=\"tel:1-800-589-9966\">1-800-589-9966</a> or LIVE CHAT.</p>\n" +
                "\n" +
                "<p>&nbsp;</p>\n" +
                "\n" +
                "<p>&nbsp;</p>",
        expanded = false,
        toggleExpansion ={
            }
        ),
    ResponsibleGamingInformationItemViewData(
        id = 4,
        title = "Parental controls",
        htmlContent = "<p><strong>If you or someone you know has a gambling problem, seek help</strong>.</p>\n" +
                "\n" +
                "<p><a href=\"https://www.ncpgambling.org/\">The National Council on Problem Gambling</a> serves as a national access point to local resources for those seeking help for a gambling problem. The Council&rsquo;s <a href=\"tel:1-800-522-4700\">1-800-522-4700</a> Helpline and website have been resources for gamblers and those recovering from gambling, as well as their family and friends. The Helpline is free and confidential, and it is available 24 hours a day, seven days a week.</p>\n" +
                "\n" +
                "<p>The <a href=\"tel:1-800-522-4700\">1-800-GAMBLER</a>&reg; helpline is another free and confidential resource for gamblers and their families, and it is available 24 hours a day throughout most of the United States.</p>\n" +
                "\n" +
                "<p>The Council&rsquo;s website also provides links to additional, state-specific resources, which include:</p>\n" +
                "\n" +
                "<p>Ohio Department of Mental Health and Addiction Services (OhioMHAS)/Ohio CareLine: <a href=\"tel:1-800-720-9616\">1-800-720-9616</a>.</p>\n" +
                "\n" +
                "<p>Ohio for Responsible Gambling: <a href=\"tel:1-800-589-9966\">1-800-589-9966</a> or LIVE CHAT.</p>\n" +
                "\n" +
                "<p>&nbsp;</p>\n" +
                "\n" +
                "<p>&nbsp;</p>",
        expanded = false,
        toggleExpansion = {
        }
    ),
    ResponsibleGamingInformationItemViewData(
        id = 5,
        title = "Contact",
        htmlContent = "<p><strong>If you or someone you know has a gambling problem, seek help</strong>.</p>\n" +
                "\n" +
                "<p><a href=\"https://www.ncpgambling.org/\">The National Council on Problem Gambling</a> serves as a national access point to local resources for those seeking help for a gambling problem. The Council&rsquo;s <a href=\"tel:1-800-522-4700\">1-800-522-4700</a> Helpline and website have been resources for gamblers and those recovering from gambling, as well as their family and friends. The Helpline is free and confidential, and it is available 24 hours a day, seven days a week.</p>\n" +
                "\n" +
                "<p>The <a href=\"tel:1-800-522-4700\">1-800-GAMBLER</a>&reg; helpline is another free and confidential resource for gamblers and their families, and it is available 24 hours a day throughout most of the United States.</p>\n" +
                "\n" +
                "<p>The Council&rsquo;s website also provides links to additional, state-specific resources, which include:</p>\n" +
                "\n" +
                "<p>Ohio Department of Mental Health and Addiction Services (OhioMHAS)/Ohio CareLine: <a href=\"tel:1-800-720-9616\">1-800-720-9616</a>.</p>\n" +
                "\n" +
                "<p>Ohio for Responsible Gambling: <a href=\"tel:1-800-589-9966\">1-800-589-9966</a> or LIVE CHAT.</p>\n" +
                "\n" +
                "<p>&nbsp;</p>\n" +
                "\n" +
                "<p>&nbsp;</p>",
        expanded = false,
        toggleExpansion = {
        }
    )
)

/**
 * The screen value is assembled last because it reads responsibleGamingTools and
 * rGinformationItems, and both must be initialized before it. The description is three literals
 * joined with +, so its line layout depends on how the receiving view treats whitespace. The first
 * literal ends in \n, giving "offer\nassistance"; a plain text view breaks the line at that point.
 * The second literal has two spaces after "experience.", and a plain text view shows both of them.
 * limitsHistoryTextButton comes from a fresh ButtonTemplates instance through textOnlyActive with
 * the label "See all activity". That call runs once, at initialization, so every reader of
 * mockedResponsibleScreenViewData gets the same button object. To change the screen, edit the
 * lists above or these three arguments. The field names here must match the parameters of
 * ResponsibleGamingScreenViewData.
 */
internal val mockedResponsibleScreenViewData =
    ResponsibleGamingScreenViewData(
        description = "At Acme Sportsbook, we believe it is our responsibility to offer\n" +
                "assistance to help you stay safe and in control while you enjoy your gambling experience.  We encourage you to " +
                "utilize the provided tools and resources as needed to practice responsible gaming.",

        userTools = responsibleGamingTools,
        informationItems = rGinformationItems,
        limitsHistoryTextButton = ButtonTemplates().textOnlyActive("See all activity")
  )
