#!/usr/bin/env bash
# Does what the Android Gradle plugin would do for this Maven build:
# unpacks the AARs that maven-dependency-plugin copied to target/aars, puts their classes.jar
# (and libs/*.jar) into target/classes (test-only AARs into target/test-classes), and runs
# Debian's aapt once to make R for the app and every library package, and the resource table
# (target/resources.ap_) that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
APP_PACKAGE=com.example.admin.kotlindatabinding
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes" "$T/aar" "$T/generated-sources/r"

res_dirs=()
packages=()
unpack() { # aar, classes folder, record resources?
    local aar=$1 dest=$2 d
    d=$T/aar/$(basename "$aar" .aar)
    if [ ! -f "$d/.done" ]; then
        rm -rf "$d" && mkdir -p "$d" && unzip -qo "$aar" -d "$d"
        # aapt v1 knows no <id name="X"/> shorthand
        find "$d/res" -path '*/values*' -name '*.xml' -exec \
            sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} + 2>/dev/null || true
        touch "$d/.done"
    fi
    # the build empties target/classes first (no stale app classes), so the jars go in every time
    for jar in "$d/classes.jar" "$d"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$dest" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA'
    done
    if [ "$3" = yes ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        res_dirs+=(-S "$d/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
}
for aar in "$T"/aars/main/*.aar; do unpack "$aar" "$T/classes" yes; done
for aar in "$T"/aars/test/*.aar; do
    [ -f "$T/aars/main/$(basename "$aar")" ] || unpack "$aar" "$T/test-classes" no
done

# The project's own library modules keep their resources in src/main/res; their R comes from here too.
packages+=(com.telvalia.filtertab net.renvonia.common com.galtaza.choosefile)
extra=$(IFS=:; echo "${packages[*]}")
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
    -S src/main/res "${res_dirs[@]}" "${assets[@]}" \
    --custom-package "$APP_PACKAGE" --extra-packages "$extra" \
    -J "$T/generated-sources/r" -F "$T/resources.ap_"
