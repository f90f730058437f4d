#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, puts their classes on the classpath (the classes folder),
# and runs Debian's aapt once for R of the app and of every library, and the resource APK.
# Usage: aapt.sh <aar folder> <R sources folder> <resource apk> <classes folder>
set -euo pipefail
aars=$1 gen=$2 apk=$3 classes=$4
app=$(cd "$(dirname "$0")/.." && pwd)/src/main
mkdir -p "$gen" "$classes"
res_args=() packages=()
for aar in "$aars"/*.aar; do
  dir=${aar%.aar}
  if [ ! -d "$dir" ]; then
    unzip -q -o "$aar" -d "$dir"
    # aapt v1 rejects some of the newer resource syntax; these rewrites keep the meaning.
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name=("[^"]*")[[:space:]]*/>#<item type="id" name=\1/>#g' \
        -e 's#<id name=("[^"]*")>[^<]*</id>#<item type="id" name=\1/>#g' \
        -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*"[[:space:]]+(name="android:)#<attr \1#g' {} +
      find "$dir/res" -name '*.xml' -not -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$classes" -x 'META-INF/MANIFEST.MF'; fi
    done
  fi
  if [ -d "$dir/res" ]; then res_args+=(-S "$dir/res"); fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --max-res-version 29 \
  -M "$app/AndroidManifest.xml" -I /usr/share/android-framework-res/framework-res.apk \
  -S "$app/res" "${res_args[@]}" -J "$gen" -F "$apk" --extra-packages "$extra"
