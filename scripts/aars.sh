#!/usr/bin/env bash
# Run by Maven in generate-sources. Maven resolves AARs but puts none on a class path: this unpacks
# each one that the copy-dependencies executions left in target/aars (main) and target/test-aars
# (test), puts its classes into target/classes or target/test-classes, and runs aapt over the
# app's resources and the libraries' ones, which writes R for every package and target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
res=()
packages=com.dortalin.kamel.andrutil

unpack() { # $1: folder of AARs, $2: classes folder, $3: 1 to add their resources to aapt's run
    mkdir -p "$2"
    for aar in "$1"/*.aar; do
        [ -f "$aar" ] || continue
        dir=$T/aar/$(basename "$aar" .aar)
        rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
        done
        if [ "$3" = 1 ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
            res+=(-S "$dir/res")
            packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
        fi
    done
}

unpack $T/aars $T/classes 1
unpack $T/test-aars $T/test-classes 0

mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S src/main/res "${res[@]}" --extra-packages "$packages" \
    -J $T/generated-sources/r -F $T/resources.ap_
