#!/bin/bash
# Runs Debian's aapt (v1) once over the app's res and every unpacked AAR's res:
#  - target/generated-sources/r/**/R.java for the app package and (via --extra-packages) every library package
#  - target/resources.ap_ (the binary resource APK Robolectric loads)
#  - target/generated-test-resources/robolectric/com/android/tools/test_config.properties
# usage: aapt.sh <app package> <android-all jar> <dir with unpacked AARs>...
set -euo pipefail
cd "$(dirname "$0")"
SRC="$(cd ../src/main && pwd)"
PKG="$1"; ANDROID_ALL="$2"; shift 2
T="$PWD/target"
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install android-framework-res" >&2; exit 1; }
rm -rf "$T/aapt" "$T/generated-sources/r"
mkdir -p "$T/aapt/res" "$T/generated-sources/r" "$T/generated-test-resources/robolectric/com/android/tools"
resargs=(); libres=(); pkgs=()
for LIBS in "$@"; do
  [ -d "$LIBS" ] || continue
  while IFS= read -r man; do
    d=$(dirname "$man")
    pkg=$(grep -o 'package="[^"]*"' "$man" | head -1 | cut -d'"' -f2)
    [ -n "$pkg" ] || continue
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      dest="$T/aapt/res/$(echo "${d#$LIBS/}" | tr / _)"
      cp -r "$d/res" "$dest"
      resargs+=(-S "$dest"); libres+=("$dest")
    fi
    if [ -s "$d/R.txt" ] && [ "$pkg" != "$PKG" ]; then pkgs+=("$pkg"); fi
  done < <(find "$LIBS" -name AndroidManifest.xml | sort)
done
# aapt v1 links against Android 10's framework-res and predates aapt2 features: rewrite the copies
[ ${#libres[@]} -eq 0 ] || python3 "$PWD/../tools/aapt1-compat.py" "${libres[@]}"
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
assets=(); [ -d "$SRC/assets" ] && assets=(-A "$SRC/assets")
[ -d "$T/generated-assets" ] && assets+=(-A "$T/generated-assets")
set -x
aapt package -f -m --auto-add-overlay --no-crunch \
  -M "$SRC/AndroidManifest.xml" -S "$SRC/res" "${resargs[@]}" "${assets[@]}" \
  -I "$FW" \
  -J "$T/generated-sources/r" --extra-packages "$extra" \
  -F "$T/resources.ap_"
set +x
# put back styleable entries for framework attrs aapt v1 doesn't know (android:lStar, ...)
[ -n "${SKIP_RFIXUP:-}" ] || python3 "$PWD/../tools/r-fixup.py" "$T/generated-sources/r" "$ANDROID_ALL" "$@"
cat > "$T/generated-test-resources/robolectric/com/android/tools/test_config.properties" <<P
android_merged_manifest=$SRC/AndroidManifest.xml
android_merged_resources=$SRC/res
android_merged_assets=$SRC/assets
android_resource_apk=$T/resources.ap_
android_custom_package=$PKG
P
echo "aapt: $(find "$T/generated-sources/r" -name R.java | wc -l) R.java files, $(du -h "$T/resources.ap_" | cut -f1) resources.ap_"
