#!/bin/sh
# Makes R.java for the app and for each library with resources, and the resource APK that Robolectric reads,
# with Debian's aapt against its framework-res.apk (package android-framework-res).
# Usage: resources.sh <repository root> <app/target>
set -e
root=$1
out=$2
gen=$out/generated-sources/r
mkdir -p "$gen" "$out/test-classes/com/android/tools"
libs=""
packages=""
for manifest in "$root"/aars/target/aar/*/AndroidManifest.xml; do
    dir=$(dirname "$manifest")
    [ -d "$dir/res" ] || continue
    libs="$libs -S $dir/res"
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)"
done
assets=""
[ -d "$root/src/main/assets" ] && assets="-A $root/src/main/assets"
# shellcheck disable=SC2086
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" $libs $assets \
    -I /usr/share/android-framework-res/framework-res.apk -J "$gen" --extra-packages "${packages#:}" -F "$out/resources.ap_"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPERTIES
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.fenvatec.hyundai.digitalcarkey
PROPERTIES
