#!/bin/bash
# Run by exec-maven-plugin at generate-sources, after dependency:copy-dependencies put every *.aar in target/aar-files.
#  1. unzip each AAR into target/aar/<groupId.artifactId>/
#  2. merge every classes.jar (+ libs/*.jar) into target/classes (=> compile, test and exec class paths)
#  3. aapt: src/main/res + every AAR's res -> R.java for the app and each AAR package, and target/classes/resources.ap_
# Usage: aapt.sh <basedir> <build dir> <framework-res.apk or android.jar-with-resources.arsc>
set -euo pipefail
base=$1; build=$2; framework=$3
files=$build/aar-files; aar=$build/aar; gen=$build/generated-sources/r; out=$build/classes
mkdir -p "$aar" "$gen" "$out"
# <dir>.apk from the unpacked AndroidManifest.xml + resources.arsc of android-all (aapt -I needs a zip)
fwdir=${framework%-res.apk}
if [ ! -f "$framework" ] && [ -f "$fwdir/resources.arsc" ]; then jar --create --no-manifest --no-compress --file "$framework" -C "$fwdir" .; fi
stamp=$aar/.stamp
if [ ! -f "$stamp" ] || [ -n "$(find "$files" -name '*.aar' -newer "$stamp")" ]; then
  rm -rf "$aar"; mkdir -p "$aar"
  for f in "$files"/*.aar; do
    d=$aar/$(basename "$f" .aar); mkdir -p "$d"; unzip -q -o "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qq -o "$j" -x 'META-INF/MANIFEST.MF' -d "$out" 2>/dev/null || true
    done
  done
  java "$base/src/build/AarResFix.java" "$aar"
  touch "$stamp"
fi
args=(-S "$base/src/main/res"); pkgs=()
[ -d "$base/src/main/assets" ] && args+=(-A "$base/src/main/assets")
for d in "$aar"/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then args+=(-S "$d/res"); pkgs+=("$p"); fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
echo "aapt: packaging res"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" "${args[@]}" \
  -I "$framework" -J "$gen" --extra-packages "$extra" \
  -F "$out/resources.ap_"
set +x
# the app's own R classes are given in src/main/java: build aapt's R only for the library packages
app=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$base/src/main/AndroidManifest.xml" | head -1)
rm -f "$gen/${app//.//}/R.java"
# Robolectric (binary resources mode) finds the app through this file on the class path
mkdir -p "$out/com/android/tools"
cat > "$out/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$base/src/main/AndroidManifest.xml" | head -1)
PROPS
