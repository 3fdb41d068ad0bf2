#!/usr/bin/env bash
# Android part of the Maven build (no Gradle here): unpacks the AARs that Maven copied to
# $1/aars, puts their classes on the class path, links src/main/res with the AARs' res using
# Debian's aapt (makes R for the app and every library package, and the resources .ap_ that
# Robolectric reads), writes Robolectric's test_config.properties and builds native-lib with gcc.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
out=${1:-$root/target}
mkdir -p "$out/aar" "$out/classes" "$out/generated-sources/r" "$out/native" "$out/test-classes/com/android/tools"

resdirs=(); pkgs=()
for aar in "$out"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$out/aar/$name"
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
        rm -rf "$dir"; mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        # aapt v1 does not take <id name="x"/> in values
        [ -d "$dir/res" ] && { grep -rl '<id name=' "$dir/res" || true; } | xargs -r sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g'
        for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
            [ ! -f "$jar" ] || unzip -q -o "$jar" -d "$out/classes" -x 'META-INF/*' >/dev/null 2>&1
        done
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then resdirs+=(-S "$dir/res"); fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -z "$pkg" ] || pkgs+=("$pkg")
done

extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${resdirs[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$extra" -J "$out/generated-sources/r" -F "$out/resources.ap_"

mkdir -p "$out/assets"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_merged_assets=$out/assets
android_custom_package=com.bravifen.videostatus.shortvideo
PROPS

if [ -f "$root/stubs/native/native-lib.c" ]; then
    jh=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
    gcc -shared -fPIC -I"$jh/include" -I"$jh/include/linux" "$root/stubs/native/native-lib.c" -o "$out/native/libnative-lib.so"
fi
