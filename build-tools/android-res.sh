#!/usr/bin/env bash
# Unpacks the androidx AARs onto the class path and links the resources with Debian's aapt.
# Called by Maven (exec-maven-plugin, phase generate-sources) with the project's base directory.
set -euo pipefail
base="$1"; target="$base/target"
main_aars="$target/aars/main"; test_aars="$target/aars/test"; work="$target/aar-unpacked"
mkdir -p "$work" "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/aapt"

unpack() { # $1 aar file, $2 class output folder
  local name dir; name=$(basename "$1" .aar); dir="$work/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -qo "$1" -d "$dir"
    for f in "$dir"/res/values*/*.xml; do
      [ -f "$f" ] || continue
      sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g; s#<attr[[:space:]]+format="[^"]*"[[:space:]]+name="android:#<attr name="android:#g; s#(<attr[^>]*name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' "$f"
    done
  fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$2" && rm -f "$2/META-INF/MANIFEST.MF"
  done
  return 0
}

res_args=(); packages=()
for aar in "$main_aars"/*.aar; do
  unpack "$aar" "$target/classes"
  dir="$work/$(basename "$aar" .aar)"
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
for aar in "$test_aars"/*.aar; do [ -f "$aar" ] && unpack "$aar" "$target/test-classes"; done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk -S "$base/src/main/res" "${res_args[@]}" \
  --custom-package com.batch.batch_king --extra-packages "$extra" \
  -J "$target/generated-sources/aapt" --output-text-symbols "$target" -F "$target/app-res.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/app-res.ap_
android_custom_package=com.batch.batch_king
PROPS
