// Quiz state of the lesson page. The bridge passes every interaction message through
// capture() before posting it to the app, which reads { name, payload: { mcqId, picked,
// isCorrect | allCorrect } }. capture() keeps the latest picks per question and returns the
// message in that shape; a flat payload ({ mcqId, picked, ... }) is wrapped as its payload.
(function() {
    if (window.imprintQuizState) return;
    var picks = {};
    window.imprintQuizState = {
        picks: picks,
        capture: function(message) {
            var m = message || {};
            if (!m.payload && m.mcqId != null) {
                var flat = m;
                m = { payload: flat };
                if (flat.type) m.type = flat.type;
                if (flat.name) m.name = flat.name;
            }
            var p = m.payload;
            if (p && p.mcqId != null) picks[p.mcqId] = p.picked;
            return m;
        }
    };
})();
