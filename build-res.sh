#!/usr/bin/env bash
# Run by Maven in generate-sources, after the AARs are copied to target/aars: unpacks each AAR,
# puts the classes of its classes.jar into target/classes, and runs Debian's aapt once over the
# app's res and the AARs' res. aapt writes R for the app and for the libraries whose classes use
# their own R, and the resources APK that Robolectric reads.
set -e
cd "$(dirname "$0")"
res=()
for aar in target/aars/*.aar; do
    dir="${aar%.aar}"
    rm -rf "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        unzip -q -o "$dir/classes.jar" -d target/classes
    fi
    if [ -d "$dir/res" ]; then
        res+=(-S "$dir/res")
    fi
done
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J target/generated-sources/r \
    --extra-packages android.support.v7.appcompat:android.support.v7.cardview:android.support.coordinatorlayout:android.support.design:android.support.v7.recyclerview:android.support.compat:android.support.transition:com.github.clans.fab \
    --rename-manifest-package free.drawing.tuts.people \
    -F target/resources.ap_
