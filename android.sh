#!/usr/bin/env bash
# Unpacks the AARs that Maven copied (their classes join the output folder, which every compile and test class path
# holds), then runs Debian's aapt over the app's resources and the AARs' ones: it writes R for com.fenrotra and for
# each library package with resources, and the resource package (resources.ap_) that Robolectric reads.
# Usage: android.sh <copied AARs dir> <classes dir> <R sources dir> <resource package>
set -euo pipefail
aars=$1 classes=$2 r_dir=$3 out=$4
mkdir -p "$classes" "$r_dir"
classes=$(realpath "$classes")
res=() packages=()
for aar in $(find "$(realpath "$aars")" -name '*.aar' | sort); do
    dir=${aar%.aar}
    mkdir -p "$dir" && (cd "$dir" && jar xf "$aar")
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && (cd "$classes" && jar xf "$jar")
    done
    [ -n "$(ls -A "$dir/res" 2>/dev/null)" ] || continue
    res+=(-S "$dir/res")
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
aapt package -f -m --auto-add-overlay -J "$r_dir" -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -I /usr/share/android-framework-res/framework-res.apk -F "$out"
