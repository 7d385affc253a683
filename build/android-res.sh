#!/usr/bin/env bash
# Android resource/AAR step, run by exec-maven-plugin in generate-sources.
#   $1 = ${project.basedir}   $2 = ${project.build.directory}   $3 = framework-res.apk for aapt -I
# Inputs : <target>/aars-main.txt, <target>/aars-all.txt (written by dependency:build-classpath)
# Outputs: <target>/aars/<name>/            exploded AARs
#          <target>/AndroidManifest.xml     the app's manifest with the AARs' merged in (MergeManifests.java)
#          <target>/classes/                classes of compile/runtime AARs
#          <target>/aar-test-classes/       classes of test-only AARs (surefire additionalClasspathElements)
#          <target>/generated-sources/r/    R.java for the app, baselib and every AAR package
#          <target>/resources.ap_           binary resource APK for Robolectric
#          <target>/generated-test-resources/robolectric/com/android/tools/test_config.properties
set -euo pipefail

BASEDIR=$(cd "$1" && pwd)
mkdir -p "$2"
TARGET=$(cd "$2" && pwd)
MANIFEST=$TARGET/AndroidManifest.xml   # the app's with the libraries' merged in
FRAMEWORK_RES=$3
APP_PACKAGE=com.lanrovio.chstz
APP_EXTRA_PACKAGES=com.lanrovio.baselib
APP_MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
RES=$BASEDIR/src/main/res

command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "missing $FRAMEWORK_RES: apt-get install android-framework-res" >&2; exit 1; }

AARS=$TARGET/aars
GEN=$TARGET/generated-sources/r
CFG=$TARGET/generated-test-resources/robolectric/com/android/tools
rm -rf "$AARS" "$GEN" "$TARGET/aar-test-classes" "$CFG"
mkdir -p "$AARS" "$GEN" "$TARGET/classes" "$TARGET/aar-test-classes" "$CFG"

# keep Maven's order (direct dependencies first): the earlier -S wins when two AARs define a resource
split() { tr ':' '\n' < "$1" | sed '/^$/d' | awk '!seen[$0]++'; }
split "$TARGET/aars-main.txt" > "$TARGET/aars-main.lst"
split "$TARGET/aars-all.txt"  > "$TARGET/aars-all.lst"
{ grep -v -x -F -f "$TARGET/aars-main.lst" "$TARGET/aars-all.lst" || true; } > "$TARGET/aars-test.lst"

explode() {   # $1 = aar file, $2 = where its classes go
  local aar=$1 dest=$2 dir
  dir=$AARS/$(basename "$aar" .aar)
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest"
  done
  return 0
}

LIB_RES=()
LIB_PACKAGES=()
LIB_MANIFESTS=()
while read -r aar; do
  explode "$aar" "$TARGET/classes"
  dir=$AARS/$(basename "$aar" .aar)
  LIB_MANIFESTS+=("$dir/AndroidManifest.xml")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    LIB_RES+=(-S "$dir/res")
    LIB_PACKAGES+=("$pkg")
  fi
done < "$TARGET/aars-main.lst"
while read -r aar; do
  explode "$aar" "$TARGET/aar-test-classes"
done < "$TARGET/aars-test.lst"

# R packages that the AAR classes reference (android.R excluded)
while read -r aar; do
  dir=$AARS/$(basename "$aar" .aar)
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -p "$jar" '*.class' 2>/dev/null | grep -a -o '[A-Za-z_][A-Za-z0-9_/]*/R\$[a-z]*' || true
  done
done < "$TARGET/aars-main.lst" | sed 's/\$.*//; s#/R$##; s#/#.#g' | { grep -v -x android || true; } | sort -u > "$TARGET/r-refs.lst"

EXTRA=$APP_EXTRA_PACKAGES
for p in "${LIB_PACKAGES[@]}" $(cat "$TARGET/r-refs.lst"); do
  case ":$EXTRA:" in *":$p:"*) ;; *) EXTRA=$EXTRA:$p ;; esac
done

java "$BASEDIR/build/MergeManifests.java" "$MANIFEST" "$APP_MANIFEST" "${LIB_MANIFESTS[@]}"

aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" \
  -I "$FRAMEWORK_RES" \
  -S "$RES" "${LIB_RES[@]}" \
  -J "$GEN" \
  --custom-package "$APP_PACKAGE" \
  --extra-packages "$EXTRA" \
  -F "$TARGET/resources.ap_"

cat > "$CFG/test_config.properties" <<CFGEOF
android_merged_manifest=$MANIFEST
android_resource_apk=$TARGET/resources.ap_
android_custom_package=$APP_PACKAGE
CFGEOF
