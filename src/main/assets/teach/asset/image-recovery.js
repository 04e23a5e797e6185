// Recovers lesson images that fail to load: a lesson image (imprint://media/...) is asked for
// once more, unresized (resize=false); any other image is asked for once more as it was.
(function() {
    document.addEventListener('error', function(e) {
        var img = e.target;
        if (!img || img.tagName !== 'IMG' || img.dataset.recovered) return;
        img.dataset.recovered = '1';
        var src = img.currentSrc || img.src;
        if (src.indexOf('imprint://media/') === 0 && src.indexOf('resize=false') < 0) {
            src += (src.indexOf('?') < 0 ? '?' : '&') + 'resize=false';
        }
        img.removeAttribute('srcset');
        img.src = src;
    }, true);
})();
