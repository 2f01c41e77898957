#!/usr/bin/env bash
# Build step run by Maven (antrun, generate-sources): unpacks the AARs that Maven copied, puts their
# classes on the class path and makes R and the resources apk with Debian's aapt.
# Usage: build/android-resources.sh TARGET_DIR FRAMEWORK_RES_APK
set -euo pipefail
T=$1
FW=$2
A="$T/aar"
rm -rf "$A" "$T/generated-sources/r" "$T/assets"
mkdir -p "$A" "$T/classes" "$T/test-classes" "$T/generated-sources/r" "$T/assets" "$A/_ids/values"

# Each AAR to its own folder; classes.jar and libs/*.jar into the given class folder.
unpack() {
    for aar in "$1"/*.aar; do
        [ -e "$aar" ] || continue
        d="$A/$(basename "$aar" .aar)"
        mkdir -p "$d"
        unzip -qo "$aar" -d "$d"
        for jar in "$d"/classes.jar "$d"/libs/*.jar; do
            [ -e "$jar" ] && unzip -qo "$jar" -d "$2"  -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' >/dev/null || [ $? -le 11 ]
        done
        [ -d "$d/assets" ] && cp -r "$d/assets/." "$T/assets/"
    done
    return 0
}
unpack "$T/aars" "$T/classes"
unpack "$T/test-aars" "$T/test-classes"
[ -d src/main/assets ] && cp -r src/main/assets/. "$T/assets/"

# aapt 1 fix-ups of library res; every id of every R.txt declared up front.
ids="$A/_ids/values/ids.xml"
echo '<resources>' > "$ids"
packages="com.mimefen.common"
args=()
for d in "$A"/*/; do
    name=$(basename "$d")
    [ "$name" = _ids ] && continue
    case "$name" in support-compat-*) continue ;; esac
    [ -d "$d/res" ] || continue
    find "$d/res" -name '*.xml' -path '*values*' -print0 | xargs -0 -r perl -0pi -e '
        s/(<attr\b[^>]*?name="android:[^"]*"[^>]*?)\s+format="[^"]*"/$1/g;
        s/(<attr\b[^>]*?)\s+format="[^"]*"([^>]*?name="android:[^"]*")/$1$2/g;
        s/<id\s+name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g;'
    args+=(-S "$d/res")
    if [ -s "$d/R.txt" ]; then
        awk '$2 == "id" { print "    <item type=\"id\" name=\"" $3 "\"/>" }' "$d/R.txt" >> "$ids"
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
        [ -n "$pkg" ] && packages="$packages:$pkg"
    fi
done
echo '</resources>' >> "$ids"
sort -u -o "$ids.tmp" "$ids" && { echo '<resources>'; grep '<item' "$ids.tmp"; echo '</resources>'; } > "$ids" && rm "$ids.tmp"

aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" -S "$A/_ids" \
    -A "$T/assets" -I "$FW" -J "$T/generated-sources/r" -F "$T/resources.ap_" \
    --extra-packages "$packages"
