#!/bin/bash
# Build step for the Maven Android build (run by exec-maven-plugin in generate-sources).
#  1. unpack each AAR that maven-dependency-plugin copied (Maven has no "aar" unarchiver)
#  2. put the AARs' classes.jar (+ libs/*.jar) on the class path by expanding them into
#     target/classes (main AARs and the classes-only ones) and target/test-classes (test-only AARs, e.g. androidx.test:monitor)
#  3. aapt (v1, Debian) against framework-res: R.java for the app package and every AAR package
#     (--extra-packages, one shared id space), and the binary resources APK Robolectric loads
# Usage: android-prepare.sh <target-dir> <manifest> <app-res-dir> <app-assets-dir> <gen-dir> <out-apk> <framework-res.apk>
set -euo pipefail
TARGET=$1; MANIFEST=$2; APP_RES=$3; APP_ASSETS=$4; GEN=$5; OUT=$6; FRAMEWORK=$7
command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

extract() { # zip dest
  if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"; else (mkdir -p "$2" && cd "$2" && jar xf "$1"); fi
}

# 1 + 2
# (compile: old support AARs whose classes Glide 3 needs; their resources are not used)
for scope in main compile test; do
  files="$TARGET/aar-files/$scope"; dirs="$TARGET/aars/$scope"
  if [ $scope = test ]; then classes="$TARGET/test-classes"; else classes="$TARGET/classes"; fi
  mkdir -p "$dirs" "$classes"
  [ -d "$files" ] || continue
  for aar in "$files"/*.aar; do
    [ -e "$aar" ] || continue
    d="$dirs/$(basename "$aar" .aar)"
    if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
      rm -rf "$d"; extract "$aar" "$d"
      for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$j" ] && extract "$j" "$classes"
      done
      rm -rf "$classes/META-INF/MANIFEST.MF"
      # aapt2-only syntax that aapt v1 rejects: <id name="x"/> -> <item type="id" name="x"/>
      if [ -d "$d/res" ]; then
        find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
      fi
    fi
  done
done

# 3
args=(-S "$APP_RES")            # first -S wins on conflicts: the app overrides libraries
if [ -d "$APP_ASSETS" ]; then args+=(-A "$APP_ASSETS"); fi   # assets go into the APK too
pkgs=()
for d in "$TARGET"/aars/main/*/; do
  d=${d%/}
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then args+=(-S "$d/res"); fi
  if [ -d "$d/assets" ]; then args+=(-A "$d/assets"); fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

rm -rf "$GEN"; mkdir -p "$GEN" "$(dirname "$OUT")"
echo "aapt package: ${#pkgs[@]} library packages"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FRAMEWORK" -J "$GEN" -F "$OUT" \
  --extra-packages "$extra" "${args[@]}"
