#!/usr/bin/env bash
# Called by the pom in generate-sources, after copy-dependencies has put the AARs in target/aar/{main,test}:
# unpacks each AAR, puts its classes.jar and libs/*.jar on the class path (main ones in target/classes,
# test ones in target/test-classes), then aapt makes R for the app and for each AAR's package
# (target/generated-sources/r) and target/resources.ap_, which test_config.properties hands to Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
for kind in main test; do
    out=$T/classes
    [ "$kind" = test ] && out=$T/test-classes
    mkdir -p "$out"
    for aar in "$T/aar/$kind"/*.aar; do
        [ -e "$aar" ] || continue
        dir=${aar%.aar}
        rm -rf "$dir"
        unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -e "$jar" ] && unzip -qo "$jar" -d "$out"
        done
    done
done

res=()
pkgs=()
for dir in "$T"/aar/main/*/; do
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay \
    --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)" \
    -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
    -S src/main/res "${res[@]}" -A src/main/assets \
    -J "$T/generated-sources/r" -F "$T/resources.ap_"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<END
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.futures.hp.qihuoinformation
END
