/*
 * Builds the HTML page for the live stream player and loads it into a given WebView. Placeholders
 * in a fixed template are filled from feature flags, the arguments and fixed player settings. A
 * JavaScript interface named AndroidBridge is registered before the page loads, so the page's
 * scripts can call back into native code. On window load, the page points its loader script at a
 * URL built from these values and listens for player message bus events. On player_ready it starts
 * the player with streamingData, and it forwards selected events to AndroidBridge as JSON.
 */
package com.welbezo.sportsbook.android.streaming

import android.webkit.WebView
import com.welbezo.shared.blitz.LightningBetslipInteractorAndBridge
import com.welbezo.shared.featureflags.FeatureFlagsInteractor
import com.welbezo.sportsbook.android.eventdetail.component.JsMessageBridge
import com.welbezo.sportsbook.android.kyc.idcomply.feature.result.ResultActionDispatcher

/**
 * Needs a WebView with JavaScript enabled, since all player logic runs in page script. fixtureId
 * goes into both the loader query and the base URL, and streamingData becomes the argument to the
 * player's start call. GeniusStreamingPlayer enables JavaScript before calling this and passes
 * bridge as null.
 */
fun loadPlayerHtml(
    fixtureId: String,
    streamingData: String,
    webView: WebView,
    bridge: LightningBetslipInteractorAndBridge?,
) {
    // The trailing '?' lets the page append its query directly, because the script joins
    // 'customerId=', the id and then '&'-prefixed pairs. A loader URL U therefore becomes
    // U?customerId=C&fixtureId=F&containerId=geniusLive&width=100vw&height=100vh&controlsEnabled=false&audioEnabled=true
    // and so on through autoplayEnabled.
    val baseGeniusLivePlayerUrl =
        FeatureFlagsInteractor.get().featureFlags.geniusWidgetLoaderUrl + "?"
    // Inserted as it stands between single quotes in the loader URL, just like the base URL and
    // fixtureId.
    val customerId = FeatureFlagsInteractor.get().featureFlags.geniusCustomerId
    // The dispatcher wraps the possibly null bridge and is handed to JsMessageBridge, which is the
    // object behind AndroidBridge and so receives the strings the page passes to
    // AndroidBridge.sendMessage.
    val bridgeDispatcher = ResultActionDispatcher(bridge, 7)
    // Registered before loadDataWithBaseURL because a WebView exposes an added interface only to
    // pages loaded after the call. The name must stay AndroidBridge, because the page script calls
    // AndroidBridge.sendMessage both in closeVideoplayer and for every forwarded event.
    webView.addJavascriptInterface(
        JsMessageBridge(webView, bridgeDispatcher),
        "AndroidBridge"
    )
    // %{streamingData} is spliced in unquoted three times, so it has to be a JavaScript expression
    // such as a JSON object. With '{}', Object.keys gives length 0 and the container stays hidden;
    // any object with a key is passed to GeniusLivePlayer.player.start and the container is shown.
    // handleGeniusPlayerMessage is called only for multibet-event and
    // betslip-container-dimensions. A multibet-event with body B therefore reaches Android as
    // {"eventType":"multibet-event","payload":B}, while closeVideoplayer sends the bare string
    // closeVideoplayer.
    val html =
        """
            <!DOCTYPE html>
            <html>
                <head>
                    <meta charset='UTF-8' />
                    <meta name="viewport" content="width=device-width,height=device-height,user-scalable=no,initial-scale=1,viewport-fit=cover" />
                    <title>LiveStream</title>
                </head>
                <body style='margin: 0; padding: 0; background-color: rgba(0, 0, 0, 0.75);'>
                    <div id='container-video' class='container-video' style='display: none'>
                        <div id='geniusLive' class='video'></div>
                    </div>
                </body>
                <!-- Widget loader script element -->
                <script id='geniusLiveWidgetLoader'></script>
                <!-- Script to start the video player -->
                <script>
                    function sendMessageToAndroid(message) {
                        AndroidBridge.sendMessage(message)
                    }
                    
                    var messageBusListener = null

                    function closeVideoplayer() {
                        AndroidBridge.sendMessage('closeVideoplayer')
                        window.removeEventListener('geniussportsmessagebus', messageBusListener)
                        GeniusLivePlayer.player.close()
                    }

                    function playPlayerWithAudio() {
                        var videos = document.querySelectorAll("video");
                        for (var i = videos.length - 1; i >= 0; i--) {
                            videos[i].play();
                        }
                    }

                    function pausePlayerWithAudio() {
                        var videos = document.querySelectorAll("video");
                        for (var i = videos.length - 1; i >= 0; i--) {
                            videos[i].pause();
                        }
                    }
                    
                    function runVideoplayer() {
                        const baseGeniusLivePlayerUrl = '%{baseGeniusLivePlayerUrl}'
                        
                        // Here we are building the widget loader url and replacing the src attribute of the script element
                        document.getElementById('geniusLiveWidgetLoader').src = [
                            baseGeniusLivePlayerUrl,
                            'customerId=',
                            '%{customerId}',
                            '&fixtureId=',
                            '%{fixtureId}',
                            '&containerId=',
                            'geniusLive',
                            '&width=',
                            '%{playerWidth}',
                            '&height=',
                            '%{playerHeight}',
                            '&controlsEnabled=',
                            '%{controlsEnabled}',
                            '&audioEnabled=',
                            '%{audioEnabled}',
                            '&allowFullScreen=',
                            '%{allowFullScreen}',
                            '&bufferLength=',
                            '%{bufferLength}',
                            '&autoplayEnabled=',
                            '%{autoplayEnabled}',
                        ].join('')
                        // Adding listener for geniussportsmessagebus
                        window.addEventListener('geniussportsmessagebus', messageBusListener = async function (event) {
                            if (event.detail.type === 'player_ready') {
                                const deliveryType = event.detail.body.deliveryType
                                const streamId = event.detail.body.streamId
                                const deliveryId = event.detail.body.deliveryId
                                const geniusSportsFixtureId = event.detail.body.geniusSportsFixtureId
                                const dataToPost = {
                                    endUserSessionId: document.cookie, //user session id
                                    region: event.detail.body.region, //region
                                    device: event.detail.body.device, //device
                                }
                                // Please add relevant validation for your backend response
                                if (Object.keys(%{streamingData}).length > 0) {
                                    console.log('streamingData', %{streamingData})
                                    GeniusLivePlayer.player.start(%{streamingData})
                                    document.getElementById('container-video').style.display = 'block'
                                } else {
                                    document.getElementById('container-video').style.display = 'none'
                                }
                            }
                            if (event.detail.type === 'multibet-event') {
                                var jsonselectedMarket= JSON.stringify(event.detail.body)
                                //sendMessageToAndroid(jsonselectedMarket)
                                handleGeniusPlayerMessage(event)
                            }
                            if (event.detail.type == 'betslip-container-dimensions') {
                                var betslipevent = JSON.stringify(event.detail.body)
                                handleGeniusPlayerMessage(event)
                            }

                            // Error handling
                            if (event.detail.type === 'player_not_ready') {
                                const errorsArray = event.detail.body.error
                                // Add your custom handling here
                            }
                        })
                      function handleGeniusPlayerMessage(event) {
                         if (event.detail.type != 'resolution' && event.detail.type != 'bitrate' && 
                         event.detail.type != 'player_calculated_latency') {
                              // console.info("event", event.detail);
                              const { type, body } = event.detail;
        //                      console.log("type", type);
        //                      console.log("body", body);
                              var msg = JSON.stringify({eventType: type, payload: body});
                              sendMessageToAndroid(msg);
                         }
                       }
                    }            
                    window.addEventListener('load', runVideoplayer)
                </script>
            </html>
            """.trimIndent()
            .replace(
                oldValue = "%{baseGeniusLivePlayerUrl}",
                newValue = baseGeniusLivePlayerUrl
            )
            .replace(
                oldValue = "%{customerId}",
                newValue = customerId,
            )
            .replace(
                oldValue = "%{fixtureId}",
                newValue = fixtureId,
            )
            .replace(
                oldValue = "%{userSessionId}",
                newValue = "123456",
            )
            .replace(
                oldValue = "%{region}",
                newValue = "US_NH",
            )
            .replace(
                oldValue = "%{device}",
                newValue = "MOBILE",
            )
            .replace(
                oldValue = "%{audioEnabled}",
                newValue = (true).toString(),
            )
            .replace(
                oldValue = "%{controlsEnabled}",
                newValue = (false).toString(),
            )
            .replace(
                oldValue = "%{autoplayEnabled}",
                newValue = (true).toString(),
            )
            .replace(
                oldValue = "%{allowFullScreen}",
                newValue = (false).toString(),
            )
            .replace(
                oldValue = "%{playerWidth}",
                newValue = "100vw",
            )
            .replace(
                oldValue = "%{playerHeight}",
                newValue = "100vh",
            )
            .replace(
                oldValue = "%{bufferLength}",
                newValue = 2.toString(),
            )
            .replace(
                oldValue = "%{minWidth}",
                newValue = "100px",
            )
            .replace(
                oldValue = "%{streamingData}",
                newValue = streamingData,
            )
    // The page takes this base URL as its origin instead of an opaque data origin, so its cookies
    // and DOM storage are kept under that origin. The fixture id is carried in the
    // fixtureImmersive query parameter.
    webView.loadDataWithBaseURL("https://www.example.com?fixtureImmersive=$fixtureId", html, "text/html", "UTF-8", null)
}
