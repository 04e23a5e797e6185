package com.brisazo.lucid.ui.screens.teach_lesson

/**
 * Helpers that build the final lesson HTML string by:
 *  - Injecting the asset scripts and the JS bridge stub after the `<head>` tag
 *  - Injecting the font and color-token CSS before `</body>`
 *  - Injecting the end-script that posts the block census on load.
 */
internal object LessonHtml {

    /**
     * Bridge method names reported as supported by `window.imprint.supports(name)`.
     */
    private val SUPPORTED_METHODS = listOf(
        "ready", "stepChanged",
        "lessonComplete", "haptic", "selectionMade", "log",
        "interaction", "customEvent",
        "blockReveal", "blockRetreat", "stateSnapshot",
        "manifest", "requestConfig", "requestDismiss", "requestToast",
        "shareRequest", "openExternal",
        "mediaPlay", "mediaPause", "mediaEnded", "htmlError",
        "timeOnStep", "timeOnBlock", "firstInteraction",
        "ctaStateChanged", "gateStatus",
        "onRestoreState", "onConfirmedDismiss", "onSetTheme",
        "onSetHideCTAOnFocus", "onViewBackgrounded", "onViewForegrounded",
        "onConfigResponse", "onSetConfig", "onBack",
    )

    /**
     * Both embedded scripts call ImprintNative.postMessage by this literal name rather than
     * reading this constant. The value must stay equal to the name under which the native bridge
     * object is added to the WebView. If the two differ, every post throws, and the scripts'
     * try/catch blocks swallow the error silently.
     */
    const val JS_INTERFACE_NAME = "ImprintNative"

    // JS shim defining `window.imprint`: each bridge call is posted as JSON through
    // ImprintNative.postMessage, and the host callbacks (onRestoreState / onConfirmedDismiss / etc.)
    // default to no-op functions.
    private val STUB_SCRIPT = """
        (function() {
            if (window.imprint) return;
            function post(type, payload) {
                try {
                    var msg = Object.assign({type: type}, payload || {});
                    ImprintNative.postMessage(JSON.stringify(msg));
                } catch (e) {}
            }
            // CMS lessons may post through window.webkit.messageHandlers.imprint.
            window.webkit = window.webkit || {};
            window.webkit.messageHandlers = window.webkit.messageHandlers || {};
            window.webkit.messageHandlers.imprint = { postMessage: function(m) {
                try {
                    if (m && m.type === 'interaction') m = window.imprintQuizState.capture(m);
                    ImprintNative.postMessage(JSON.stringify(m));
                } catch (e) {}
            } };
            var supportedSet = {};
            [${SUPPORTED_METHODS.joinToString(",") { "\"$it\"" }}].forEach(function(m) { supportedSet[m] = true; });
            window.imprint = {
                ready: function(payload) { post('ready', payload || {}); },
                stepChanged: function(step, total) { post('stepChanged', {step: step, total: total}); },
                haptic: function(name) { post('haptic', {name: name}); },
                selectionMade: function(blockId, answerId, isCorrect) { post('selectionMade', {blockId: blockId, answerId: answerId, isCorrect: isCorrect}); },
                lessonComplete: function(payload) { post('lessonComplete', payload || {}); },
                log: function(level, message) { post('log', {level: level, message: String(message)}); },
                interaction: function(payload) { post('interaction', window.imprintQuizState.capture(payload || {})); },
                customEvent: function(payload) { post('customEvent', payload || {}); },
                blockReveal: function(payload) { post('blockReveal', payload || {}); },
                blockRetreat: function(payload) { post('blockRetreat', payload || {}); },
                stateSnapshot: function(payload) { post('stateSnapshot', payload || {}); },
                manifest: function(payload) { post('manifest', payload || {}); },
                requestConfig: function(payload) { post('requestConfig', payload || {}); },
                requestDismiss: function(payload) { post('requestDismiss', payload || {}); },
                requestToast: function(payload) { post('requestToast', payload || {}); },
                shareRequest: function(payload) { post('shareRequest', payload || {}); },
                openExternal: function(payload) { post('openExternal', payload || {}); },
                mediaPlay: function(payload) { post('mediaPlay', payload || {}); },
                mediaPause: function(payload) { post('mediaPause', payload || {}); },
                mediaEnded: function(payload) { post('mediaEnded', payload || {}); },
                htmlError: function(payload) { post('htmlError', payload || {}); },
                timeOnStep: function(payload) { post('timeOnStep', payload || {}); },
                timeOnBlock: function(payload) { post('timeOnBlock', payload || {}); },
                firstInteraction: function(payload) { post('firstInteraction', payload || {}); },
                ctaStateChanged: function(payload) { post('ctaStateChanged', payload || {}); },
                gateStatus: function(payload) { post('gateStatus', payload || {}); },
                supports: function(name) { return !!supportedSet[name]; }
            };
            window.imprint.onRestoreState      = window.imprint.onRestoreState      || function() {};
            window.imprint.onConfirmedDismiss  = window.imprint.onConfirmedDismiss  || function() {};
            window.imprint.onSetTheme          = window.imprint.onSetTheme          || function() {};
            window.imprint.onSetHideCTAOnFocus = window.imprint.onSetHideCTAOnFocus || function() {};
            window.imprint.onViewBackgrounded  = window.imprint.onViewBackgrounded  || function() {};
            window.imprint.onViewForegrounded  = window.imprint.onViewForegrounded  || function() {};
            window.imprint.onConfigResponse    = window.imprint.onConfigResponse    || function() {};
            window.imprint.onSetConfig         = window.imprint.onSetConfig         || function() {};
            window.imprint.onBack              = window.imprint.onBack              || function() {};
            window.addEventListener('error', function(e) {
                try {
                    post('htmlError', {
                        domain: 'window.onerror',
                        code: 0,
                        message: String((e && e.message) || ''),
                        stack: String((e && e.error && e.error.stack) || '')
                    });
                } catch (err) {}
            });
            window.addEventListener('unhandledrejection', function(e) {
                try {
                    post('htmlError', {
                        domain: 'unhandledrejection',
                        code: 0,
                        message: String((e && e.reason) || '')
                    });
                } catch (err) {}
            });
        })();
        """.trimIndent()

    /**
     * Builds JS that calls `window.imprint.<event>(payloadJson)` if the page defines it as a function.
     */
    fun inboundEventJs(event: String, payloadJson: String): String =
        "if (window.imprint && typeof window.imprint.$event === 'function') { window.imprint.$event($payloadJson); }"

    /**
     * Runs when the parser reaches it just before </body>, so document.body and the steps above it
     * already exist. It marks the body with data-embedded='android', rewrites every viewport meta
     * tag to a fixed non-zoomable setting (adding one if there is none), and hides .top-nav and
     * .edit-linenum. It then posts blockCensus with one count per .step in document order: the
     * number of .block elements that are direct children of a .step-body inside that step. For
     * example, steps holding three and one such blocks give [3, 1]. Nothing is sent when no .step
     * exists, and each stage has its own try.
     */
    private val END_SCRIPT = """
(function() {
    try { document.body.dataset.embedded = 'android'; } catch (e) {}
    try {
        var vpContent = 'width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no, viewport-fit=cover';
        var vps = document.querySelectorAll('meta[name="viewport"]');
        if (vps.length) {
            for (var i = 0; i < vps.length; i++) { vps[i].setAttribute('content', vpContent); }
        } else {
            var vp = document.createElement('meta');
            vp.name = 'viewport';
            vp.setAttribute('content', vpContent);
            document.head.appendChild(vp);
        }
    } catch (e) {}
    var style = document.createElement('style');
    style.textContent = '.top-nav { display: none !important; } .edit-linenum { display: none !important; }';
    try { document.head.appendChild(style); } catch (e) {}
    try {
        var censusSteps = document.querySelectorAll('.step');
        if (censusSteps.length) {
            var censusCounts = [];
            for (var ci = 0; ci < censusSteps.length; ci++) {
                censusCounts.push(censusSteps[ci].querySelectorAll('.step-body > .block').length);
            }
            ImprintNative.postMessage(JSON.stringify({ type: 'blockCensus', counts: censusCounts }));
        }
    } catch (e) {}
})();
""".trimIndent()

    private const val FONT_CSS = "@font-face { font-family: 'GothamSSm-Bold';       font-weight: 700; font-style: normal; src: url('imprint://font/GothamSSm-Bold.otf')       format('opentype'); }@font-face { font-family: 'GothamSSm-Medium';     font-weight: 500; font-style: normal; src: url('imprint://font/GothamSSm-Medium.otf')     format('opentype'); }@font-face { font-family: 'GothamSSm-Book';       font-weight: 400; font-style: normal; src: url('imprint://font/GothamSSm-Book.otf')       format('opentype'); }@font-face { font-family: 'GothamSSm-BookItalic'; font-weight: 400; font-style: italic; src: url('imprint://font/GothamSSm-BookItalic.otf') format('opentype'); }@font-face { font-family: 'ChronicleSSm-Book';    font-weight: 400; font-style: normal; src: url('imprint://font/ChronicleSSm-Book.otf')    format('opentype'); }:root { --font-title: 'GothamSSm-Bold', system-ui, sans-serif; --font-headline: 'GothamSSm-Medium', system-ui, sans-serif; --font-body: 'GothamSSm-Book', system-ui, sans-serif; --font-strong: 'GothamSSm-Bold', system-ui, sans-serif; --font-emphasis: 'GothamSSm-BookItalic', system-ui, sans-serif; --font-caption: 'GothamSSm-Medium', system-ui, sans-serif; --font-serif: 'ChronicleSSm-Book', Georgia, 'Times New Roman', serif; }"

    /**
     * Light values are set on :root. The dark values replace only the neutral tokens (background,
     * surface, text, border, accent); brand, correct/incorrect, quiz and category colors are
     * shared by both themes. The dark set applies when the system prefers a dark scheme or when
     * the root element carries data-theme='dark'. Both dark copies hold identical values, so a
     * change to one must be mirrored in the other.
     */
    private val COLOR_CSS = ":root { --color-bg: #FEFEFE; --color-surface: #FEFEFE; --color-surface-soft: #EDEEEF; --color-text: #10130C; --color-text-muted: #605B66; --color-text-subtle: #716B78; --color-text-inverse: #FEFEFE; --color-border: #EDEEEF; --color-accent: #10130C; --color-accent-inverse: #FEFEFE; --color-brand: #20614C; --color-on-brand: #FEFEFE; --color-correct: #41C95E; --color-incorrect: #D73E34; --color-quiz-strong: #9A4DFF; --color-quiz-soft: #EEDDFF; --color-on-quiz: #FEFEFE; --color-on-quiz-soft: #10130C; --color-cat-blue-strong: #3E5FC8; --color-cat-blue-soft: #D9E4FF; --color-cat-purple-strong: #9A4DFF; --color-cat-purple-soft: #EEDDFF; --color-cat-pink-strong: #C43E8A; --color-cat-pink-soft: #FFD9F0; --color-cat-orange-strong: #C45A2C; --color-cat-orange-soft: #FFE6D9; --color-cat-yellow-strong: #C4A62C; --color-cat-yellow-soft: #FFF6D9; --color-cat-teal-strong: #2C9F8A; --color-cat-teal-soft: #D9FFF4; } @media (prefers-color-scheme: dark) { :root { --color-bg: #10130C; --color-surface: #10130C; --color-surface-soft: #524D57; --color-text: #FEFEFE; --color-text-muted: #FEFEFE; --color-text-subtle: #FEFEFE; --color-text-inverse: #10130C; --color-border: #8D8794; --color-accent: #FEFEFE; --color-accent-inverse: #10130C; } } :root[data-theme='dark'] { --color-bg: #10130C; --color-surface: #10130C; --color-surface-soft: #524D57; --color-text: #FEFEFE; --color-text-muted: #FEFEFE; --color-text-subtle: #FEFEFE; --color-text-inverse: #10130C; --color-border: #8D8794; --color-accent: #FEFEFE; --color-accent-inverse: #10130C; }"

    /** Builds the final lesson HTML string from [rawHtml]. */
    fun buildLessonHtml(rawHtml: String): String {
        // These script tags carry no async or defer, so the browser runs them in order and blocks
        // on each one. Placed right after the head tag, they run before any script the lesson puts
        // in its head. The shim runs after the four asset files, so whatever those files set on
        // window already exists by then.
        val stubScript = buildString {
            append("<script src=\"imprint://asset/quiz-state.js\"></script>\n")
            append("<script src=\"imprint://asset/image-recovery.js\"></script>\n")
            append("<script src=\"imprint://asset/lottie-web.min.js\"></script>\n")
            append("<script src=\"imprint://asset/dotlottie-shim.js\"></script>\n")
            // The shim exits at once if window.imprint already exists, leaving that object in
            // place. Otherwise it installs window.webkit.messageHandlers.imprint.postMessage,
            // which forwards any object as JSON. Like the interaction method, it passes
            // interaction messages through window.imprintQuizState.capture first. supports()
            // answers true only for names in SUPPORTED_METHODS, including the on* callbacks, which
            // start as no-ops for the page to overwrite. Window error and unhandled-rejection
            // events are forwarded as htmlError with code 0.
            append("<script>").append(STUB_SCRIPT).append("</script>\n")
        }
        // Placed just before </body>, these style tags follow any stylesheet earlier in the
        // document. Where earlier CSS sets the same :root variables at equal specificity, these
        // values win.
        val injection = buildString {
            append("<style>").append(FONT_CSS).append("</style>\n")
            append("<style>").append(COLOR_CSS).append("</style>\n")
            append("<script>").append(END_SCRIPT).append("</script>\n")
        }

        // Finds the first opening head tag, allowing attributes and ignoring case, and the shim is
        // inserted right after it. When there is no such tag, the script block goes before the
        // whole document, so it still runs ahead of the lesson's own scripts.
        val patched = let {
            val headOpenRegex = Regex("<head[^>]*>", RegexOption.IGNORE_CASE)
            val match = headOpenRegex.find(rawHtml)
            if (match != null) {
                // range.last is the inclusive index of the closing '>', so +1 is the split point.
                // For '<html><head>', the match spans 6..11 and the head block goes in at index
                // 12.
                val end = match.range.last + 1
                rawHtml.substring(0, end) + stubScript + rawHtml.substring(end)
            } else stubScript + rawHtml
        }

        // Unlike the head lookup, this is a plain, case-sensitive search for the first '</body>'.
        // An upper-case or missing tag sends the stylesheets and end script to the end of the
        // text, where they still run after the content has been parsed.
        val bodyClose = "</body>"
        val withBody = run {
            val idx = patched.indexOf(bodyClose)
            if (idx >= 0) patched.substring(0, idx) + injection + patched.substring(idx)
            else patched + injection
        }
        return withBody
    }
}
