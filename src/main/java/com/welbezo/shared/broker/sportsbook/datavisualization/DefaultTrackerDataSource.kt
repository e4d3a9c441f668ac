/*
 * Produces tracker data for match visualisations in two ways: canned HTML pages chosen by
 * visualisation type, or a URL assembled from the tracker API's response and the configured
 * environment. The two methods are independent, share no mutable state, and may be called in any
 * order. The injected API is used only by getTrackerData, and the configuration only supplies the
 * base URL that getTrackerData prepends.
 */
package com.welbezo.shared.broker.sportsbook.datavisualization

import com.welbezo.domain.datavisualization.data.DataVisualizationSource
import com.welbezo.domain.datavisualization.models.AvailableTrackerData
import com.welbezo.domain.datavisualization.models.DataVisualizationType
import com.welbezo.shared.api.tracker.TrackerApi
import com.welbezo.shared.api.tracker.config.TrackerEnvironmentConfiguration
import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.mapSuccess

class DefaultTrackerDataSource(
    private val trackerApi: TrackerApi,
    private val config: TrackerEnvironmentConfiguration
) : DataVisualizationSource {

    // Canned widget HTML per provider, without calling the tracker API.
    suspend fun getMockTrackerData(provider: DataVisualizationType): DataResult<AvailableTrackerData, Unit> =
        when (provider) {
            // RADAR yields a complete page whose inline script loads a widget loader and mounts a
            // match widget into the .sr-widget-1 div. Any type without its own branch yields
            // Success with empty html, so this method never returns an Error.
            DataVisualizationType.RADAR -> DataResult.Success(
                data = AvailableTrackerData(
                    html = "<!DOCTYPE HTML> <html> <head> <meta name='viewport' content='width=device-width, " +
                        "initial-scale=1.0'> <meta http-equiv='Content-Type' content='text/html; charset=UTF-8' /> " +
                        "<title> Live Match Tracker Demo </title> <link rel='stylesheet' type='text/css' " +
                        "href='theme.css'> <style> body {display: flex; justify-content: center; } .widgets " +
                        "{max-width: 620px; width: 100%; } .sr-widget {border: rgba(0,0,0,0.12) solid 1px; " +
                        "margin-bottom: 24px; } .sr-widget-title {font-weight: bold; padding-bottom: 4px; } " +
                        ".sr-bb .srt-base-1-home-1 {color: #FFFFFF; } </style> </head> <body> <script> " +
                        "(function(a,b,c,d,e,f,g,h,i){a[e]||(i=a[e]=function(){(a[e].q=a[e].q||[]).push(arguments)}," +
                        "i.l=1*new Date,i.o=f, g=b.createElement(c),h=b.getElementsByTagName(c)[0],g.async=1," +
                        "g.src=d,g.setAttribute('n',e),h.parentNode.insertBefore(g,h) )})(window,document,'script', " +
                        "'https://widgets.sir.sportradar.com/YOUR_SPORTRADAR_CLIENT_ID/widgetloader', " +
                        "'SIR', {theme: false, /* using custom theme */ language: 'en'}); " +
                        "SIR('addWidget', '.sr-widget-1', 'match.lmtPlus', {branding:{tabs:" +
                        "{option: 'text', variant: 'fullWidth'}},layout: 'single', scoreboard: 'disable', " +
                        "detailedScoreboard: 'disable', tabsPosition: 'top', " +
                        "goalBannerCustomBgColor: '2A2A2A', matchId:43189153}); </script> <div class='widgets'> " +
                        "<div><div class='sr-widget sr-widget-1'></div></div> </div> </body> </html>"
                )
            )
            // GENIUS yields a page that only embeds one iframe, which is full width and fixed at
            // 320px high.
            DataVisualizationType.GENIUS -> DataResult.Success(
                data = AvailableTrackerData(
                    html = "<!DOCTYPE HTML> <html> <head> </head> <body> <iframe id='gsm-game-tracker' " +
                        "scrolling='no' src='https://gsm-widgets.betstream.betgenius.com/americanfootballgametracker" +
                        "?productName=exampleproduct&group[0][fixtureId]=9809948' width='100%' height='320px' " +
                        "style='border: 0;'></iframe> </body> </html>"
                )
            )
            else -> DataResult.Success(data = AvailableTrackerData(html = ""))
        }

    suspend fun getTrackerData(eventId: String): DataResult<AvailableTrackerData, Unit> =
        trackerApi.getTracker(eventId).mapSuccess { responseUrl ->
            AvailableTrackerData(
                url = "${config.environment.url}${responseUrl.replace("\"", "", false)}"
            )
        }
}
