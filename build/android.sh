#!/usr/bin/env bash
# Unpacks the AARs and the apklib, puts AAR classes on the class paths, builds R with aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target gen=target/generated-sources/android
mkdir -p $t/classes $gen/com/viewpagerindicator
unpack() { # archives in $1 -> one folder each; their classes.jar into $2
  for f in "$1"/*.aar "$1"/*.apklib; do
    [ -f "$f" ] || continue
    rm -rf "${f%.*}" && unzip -qo "$f" -d "${f%.*}"
    [ -f "${f%.*}/classes.jar" ] && unzip -qo "${f%.*}/classes.jar" -x 'META-INF/*' -d "$2"
  done; true
}
unpack $t/libs $t/classes
unpack $t/test-libs $t/classes  # not test-classes: surefire scans those
cp $t/libs/com.viewpagerindicator.library-*/src/com/viewpagerindicator/{CirclePageIndicator,PageIndicator}.java $gen/com/viewpagerindicator/
res=() pkgs=()
for d in $t/libs/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  [ -f "$d/AndroidManifest.xml" ] && pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $gen \
  --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)" -F $t/resources.ap_
