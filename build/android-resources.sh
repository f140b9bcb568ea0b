#!/bin/bash
# Android resources with Debian's aapt2 (the build has no Android Gradle plugin):
# unpacks the AARs' classes onto the class path, compiles their resources and the app's,
# links them into R sources (for the app, `app` and each library that reads its own R)
# and into the resources apk that Robolectric reads.
# Usage: android-resources.sh <project dir> <target dir>
set -euo pipefail
base=$1
target=$2
work=$target/android
gen=$target/generated-sources/r
rm -rf "$work" "$gen"
mkdir -p "$work/aar" "$work/flat" "$gen" "$target/classes" "$target/test-classes" "$target/test-classes/com/android/tools"

# The framework table: android-all 14's manifest and resources.arsc (Debian's aapt2 can't read 15's).
(cd "$work" && unzip -qo "$target/framework/android-all-14.jar" AndroidManifest.xml resources.arsc \
    && jar --create --no-manifest --file framework.apk AndroidManifest.xml resources.arsc)

extra=()
overlays=()
for aar in "$target"/aars/test/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$work/aar/$name
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    if [ -f "$target/aars/main/$name.aar" ]; then classes=$target/classes; else classes=$target/test-classes; fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$classes" -x 'META-INF/*'
    done
    if [ "$classes" = "$target/classes" ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        aapt2 compile --dir "$dir/res" -o "$work/flat/$name.zip"
        overlays+=(-R "$work/flat/$name.zip")
    fi
    if [ "$classes" = "$target/classes" ] && [ -s "$dir/R.txt" ]; then
        extra+=(--extra-packages "$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done

aapt2 compile --dir "$base/src/main/res" -o "$work/flat/app.zip"
aapt2 link -o "$target/resources.ap_" -I "$work/framework.apk" \
    --manifest "$base/src/main/AndroidManifest.xml" --auto-add-overlay --java "$gen" \
    "${overlays[@]}" -R "$work/flat/app.zip" "${extra[@]}" --extra-packages app

package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$base/src/main/AndroidManifest.xml" | head -1)
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=$package
PROPS
