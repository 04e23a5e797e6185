// Lets the lesson page's dotLottie animations play through lottie-web: defines the
// <dotlottie-player src="..." autoplay loop> element. Its src is a .lottie file (a zip holding
// manifest.json, animations/<id>.json and images/) or a plain Lottie JSON; the first animation
// is played by lottie.loadAnimation inside the element, with its images inlined.
(function() {
    if (!window.customElements || customElements.get('dotlottie-player')) return;

    function u16(v, o) { return v.getUint16(o, true); }
    function u32(v, o) { return v.getUint32(o, true); }

    // name -> Promise<Uint8Array> for each file of the zip.
    function unzip(buf) {
        var v = new DataView(buf), files = {}, end = buf.byteLength - 22;
        while (end >= 0 && u32(v, end) !== 0x06054b50) end--;
        if (end < 0) throw new Error('dotLottie: not a zip');
        var count = u16(v, end + 10), p = u32(v, end + 16);
        for (var i = 0; i < count; i++) {
            var method = u16(v, p + 10), size = u32(v, p + 20), nameLen = u16(v, p + 28);
            var local = u32(v, p + 42);
            var name = new TextDecoder().decode(new Uint8Array(buf, p + 46, nameLen));
            var start = local + 30 + u16(v, local + 26) + u16(v, local + 28);
            var data = new Uint8Array(buf, start, size);
            files[name] = method === 0 ? Promise.resolve(data) : new Response(
                new Blob([data]).stream().pipeThrough(new DecompressionStream('deflate-raw'))
            ).arrayBuffer().then(function(b) { return new Uint8Array(b); });
            p += 46 + nameLen + u16(v, p + 30) + u16(v, p + 32);
        }
        return files;
    }

    function text(bytes) { return new TextDecoder().decode(bytes); }

    function dataUrl(bytes, name) {
        var s = '';
        for (var i = 0; i < bytes.length; i++) s += String.fromCharCode(bytes[i]);
        var ext = name.split('.').pop().toLowerCase();
        var type = ext === 'svg' ? 'image/svg+xml' : 'image/' + (ext === 'jpg' ? 'jpeg' : ext);
        return 'data:' + type + ';base64,' + btoa(s);
    }

    // The animation data of a .lottie or Lottie JSON file.
    function loadAnimationData(src) {
        return fetch(src).then(function(r) { return r.arrayBuffer(); }).then(function(buf) {
            var head = new Uint8Array(buf, 0, Math.min(2, buf.byteLength));
            if (head[0] !== 0x50 || head[1] !== 0x4b) return JSON.parse(text(new Uint8Array(buf)));
            var files = unzip(buf);
            return files['manifest.json'].then(function(m) {
                var id = JSON.parse(text(m)).animations[0].id;
                return files['animations/' + id + '.json'];
            }).then(function(a) {
                var data = JSON.parse(text(a));
                return Promise.all((data.assets || []).map(function(asset) {
                    var file = files['images/' + asset.p];
                    if (!asset.p || !file) return null;
                    return file.then(function(bytes) {
                        asset.u = '';
                        asset.p = dataUrl(bytes, asset.p);
                        asset.e = 1;
                    });
                })).then(function() { return data; });
            });
        });
    }

    class DotLottiePlayer extends HTMLElement {
        connectedCallback() {
            var el = this;
            if (el._started || !el.getAttribute('src')) return;
            el._started = true;
            loadAnimationData(el.getAttribute('src')).then(function(data) {
                el._lottie = lottie.loadAnimation({
                    container: el,
                    renderer: 'svg',
                    loop: el.hasAttribute('loop'),
                    autoplay: el.hasAttribute('autoplay'),
                    animationData: data
                });
            }).catch(function(e) {
                if (window.imprint && window.imprint.htmlError) {
                    window.imprint.htmlError({ domain: 'dotlottie', code: 0, message: String(e) });
                }
            });
        }
        disconnectedCallback() {
            if (this._lottie) this._lottie.destroy();
            this._lottie = null;
            this._started = false;
        }
        getLottie() { return this._lottie; }
        play() { if (this._lottie) this._lottie.play(); }
        pause() { if (this._lottie) this._lottie.pause(); }
        stop() { if (this._lottie) this._lottie.stop(); }
    }
    customElements.define('dotlottie-player', DotLottiePlayer);
})();
