#!/usr/bin/env bash
# Prepares what Maven alone cannot: fetches the Android libraries (AARs), merges their classes
# into one jar for the class path, and runs Debian's aapt once to make R for the app and every
# library package, together with the resource table that Robolectric loads.
# Run it before Maven (the README's commands and .ci/run do).
set -euo pipefail
cd "$(dirname "$0")/.."
ROOT=$(pwd)
OUT=$ROOT/.android-build
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

mkdir -p "$OUT"
if [ ! -f "$OUT/aar-classes.jar" ] || [ android/aar-pom.xml -nt "$OUT/aar-classes.jar" ]; then
  rm -rf "$OUT/aar-files" "$OUT/aars" "$OUT/classes"
  mvn -q -B -f android/aar-pom.xml \
    org.apache.maven.plugins:maven-dependency-plugin:3.6.1:copy-dependencies \
    -DoutputDirectory="$OUT/aar-files"
  mkdir -p "$OUT/aars" "$OUT/classes"
  for f in "$OUT"/aar-files/*.aar; do
    unzip -q -o "$f" -d "$OUT/aars/$(basename "$f" .aar)"
  done
  for d in "$OUT"/aars/*; do
    if [ -f "$d/classes.jar" ]; then (cd "$OUT/classes" && unzip -qq -o "$d/classes.jar" -x "META-INF/*" || true); fi
  done
  (cd "$OUT/classes" && jar cf "$OUT/aar-classes.jar" .)
fi

RES_ARGS=(-S src/main/res)
PACKAGES=()
for d in "$OUT"/aars/*; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES_ARGS+=(-S "$d/res")
    PACKAGES+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
rm -rf "$OUT/gen"
mkdir -p "$OUT/gen" "$OUT/test-config/com/android/tools"
aapt package -f -m -J "$OUT/gen" -M src/main/AndroidManifest.xml "${RES_ARGS[@]}" \
  -I "$FRAMEWORK" --auto-add-overlay \
  --extra-packages "$(IFS=:; echo "${PACKAGES[*]}")" -F "$OUT/resources.ap_"

cat > "$OUT/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=in.dortavel.scanner
PROPS
