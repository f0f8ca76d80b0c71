#!/bin/bash
# Unpacks the AARs that Maven copied to $1/aar-files (classes into $1/classes),
# then links src/main/res with every AAR's res through Debian's aapt: R.java and $1/resources.ap_.
set -e
BUILD="$1"
cd "$(dirname "$0")/.."
mkdir -p "$BUILD/aar" "$BUILD/classes" "$BUILD/generated-sources/r"
RES_ARGS=(-S src/main/res)
PKGS=()
for aar in "$BUILD"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$BUILD/aar/$name"
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$j" ] && (cd "$BUILD/classes" && jar xf "$j")
    done
    # Debian's aapt rejects a library attr that redefines a framework attr with a format.
    [ -d "$dir/res/values" ] && sed -i -E 's/(<attr[^>]*name="android:[^"]*"[^>]*) format="[^"]*"/\1/g; s/(<attr) format="[^"]*"([^>]*name="android:)/\1\2/g' "$dir"/res/values/*.xml
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    RES_ARGS+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && PKGS+=("$pkg")
  fi
done
rm -rf "$BUILD/classes/META-INF"
ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --non-constant-id \
  -J "$BUILD/generated-sources/r" -M src/main/AndroidManifest.xml "${RES_ARGS[@]}" "${ASSETS[@]}" \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$BUILD/resources.ap_"
