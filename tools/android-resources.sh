#!/usr/bin/env bash
# Run by exec-maven-plugin (generate-sources) after dependency:list wrote target/aar/aars.txt.
# Unpacks every AAR; main AARs' classes -> target/classes, test AARs' -> target/aar-test-classes;
# aapt 1 links app + library res against framework-res.apk (API 29) -> R.java for the app and
# every library package, plus target/android/resources.ap_ (arsc, xml, assets, manifest).
set -euo pipefail
basedir=$1 build=$2
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
gen=$build/generated-sources/aapt
command -v aapt >/dev/null && [ -f "$framework" ] || { echo "need: apt-get install aapt android-framework-res" >&2; exit 1; }
rm -rf "$gen" "$build/aar-test-classes" "$build/android"
mkdir -p "$gen" "$build/classes" "$build/aar-test-classes" "$build/android"
res_args=(-S "$basedir/src/main/res") packages=()
# lines: "   group:artifact:aar[:classifier]:version:scope:/abs/file.aar", in resolution order
while read -r line; do
  [[ $line =~ ^([^:]+):([^:]+):aar:(.+):([a-z]+):(/.+\.aar)$ ]] || continue
  scope=${BASH_REMATCH[4]} file=${BASH_REMATCH[5]} dir=$build/aar/${BASH_REMATCH[1]}.${BASH_REMATCH[2]}
  rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$file" -d "$dir"
  classes=$build/classes; [ "$scope" = test ] && classes=$build/aar-test-classes
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"; done
  rm -f "$classes/META-INF/MANIFEST.MF"
  [ "$scope" = test ] && continue
  [ -n "$(ls -A "$dir/res" 2>/dev/null)" ] && res_args+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)")
done < "$build/aar/aars.txt"
asset_args=(); [ -d "$basedir/src/main/assets" ] && asset_args=(-A "$basedir/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$basedir/src/main/AndroidManifest.xml" \
  "${res_args[@]}" "${asset_args[@]}" -I "$framework" -J "$gen" \
  --extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)" \
  -F "$build/android/resources.ap_"
