#!/usr/bin/env bash
# Build step run by Maven (antrun, generate-sources): unpacks the AARs that copy-dependencies put
# in target/aars, puts their classes into target/classes, and compiles the app's and the AARs'
# resources with Debian's aapt into R.java (one R per package) and target/resources.ap_, the
# resource package Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
unpacked=$target/aar-unpacked
gen=$target/generated-sources/r
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$unpacked" "$gen"
mkdir -p "$unpacked" "$gen" "$target/classes" "$target/aar-ids/values"

res_args=()
packages=com.bridetor.weather:com.bridetor.admost:com.bridetor.core:com.bridetor.compass:com.bridetor.gifs
packages=$packages:com.bridetor.wastickers:com.bridetor.applocker:com.bridetor.popupenjoy:com.bridetor.popuprate
packages=$packages:com.bridetor.boosternotification:com.bridetor.periodicnotification
for aar in "$target"/aars/*.aar; do
    dir=$unpacked/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
    done
    [ -s "$dir/R.txt" ] || continue
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    # The first commit ships androidx.cardview's R itself.
    [ "$package" = androidx.cardview ] || packages=$packages:$package
    [ -d "$dir/res" ] || continue
    # aapt v1 traps: <id name=".."/> in values, and format= on android: attrs in declare-styleable.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[^/]*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*")[ ]+format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    res_args+=(-S "$dir/res")
done
rm -f "$target/classes/META-INF/MANIFEST.MF"

# Some AAR layouts use @id/x before any @+id/x: declare every AAR id once more.
{
    echo '<resources>'
    grep -rhoE '@\+id/[A-Za-z0-9_]+' "$unpacked"/*/res 2>/dev/null | sort -u | sed -E 's#@\+id/(.*)#<item type="id" name="\1"/>#'
    echo '</resources>'
} > "$target/aar-ids/values/ids.xml"

packages=$(echo "$packages" | tr : "\n" | sort -u | paste -sd :)
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -I "$framework" \
    -S src/main/res "${res_args[@]}" -S "$target/aar-ids" -A src/main/assets -0 webp \
    --custom-package com.gallazo.travelandnavigationradarapp --extra-packages "$packages" \
    -J "$gen" -F "$target/resources.ap_"
