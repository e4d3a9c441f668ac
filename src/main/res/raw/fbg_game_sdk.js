// FBG game SDK: relays FbgMessage JSON ({fbgEvent, params}) between the app and the game frame.
// The app hands over its port with an "initPort" message; until then, game messages are dropped.
(function () {
    var nativePort = null;
    function gameWindow() {
        var frame = document.getElementById('gameFrame');
        return frame ? frame.contentWindow : null;
    }
    function toNative(message) {
        if (nativePort) nativePort.postMessage(typeof message === 'string' ? message : JSON.stringify(message));
    }
    window.fbgSdk = {
        post: function (fbgEvent, params) {
            toNative({ fbgEvent: fbgEvent, params: params === undefined ? null : params });
        }
    };
    window.addEventListener('message', function (event) {
        var data = event.data;
        if (typeof data === 'string') {
            try { data = JSON.parse(data); } catch (e) { return; }
        }
        if (!data || !data.fbgEvent) return;
        if (data.fbgEvent === 'initPort' && event.ports && event.ports.length) {
            nativePort = event.ports[0];
            nativePort.onmessage = function (e) {
                var w = gameWindow();
                if (w) w.postMessage(e.data, '*');
            };
            return;
        }
        if (event.source === gameWindow()) toNative(data);
    });
})();
