#!/usr/bin/env bash
# Puts the AARs' classes on the class path and compiles the app's resources with Debian's aapt v1:
# R.java for vip.invit.anna and for each library package, the resource apk that Robolectric reads,
# and its test_config.properties. Run by Maven in generate-sources: aapt.sh BASEDIR TARGETDIR
set -euo pipefail
base=$1
target=$2
fw=/usr/share/android-framework-res/framework-res.apk
pkg=vip.invit.anna
mkdir -p "$target/aars" "$target/generated-sources/r" "$target/classes" "$target/test-classes"

# Each AAR unpacked once; its classes.jar and libs/*.jar go into the main or test class folder.
unpack() { # classpath-file classes-dir
  local aar name dir jar
  [ -s "$1" ] || return 0
  for aar in $(tr ':' '\n' < "$1"); do
    name=$(basename "$aar" .aar)
    dir="$target/aars/$name"
    if [ ! -f "$dir/.unpacked" ]; then
      rm -rf "$dir"
      unzip -q -o "$aar" -d "$dir"
      touch "$dir/.unpacked"
    fi
    if [ ! -f "$2/.aar-$name" ]; then
      for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$2" -x 'META-INF/*'
      done
      touch "$2/.aar-$name"
    fi
  done
}
unpack "$target/aar-main.classpath" "$target/classes"
unpack "$target/aar-test.classpath" "$target/test-classes"

# The framework's attribute names, so that ResFix keeps the ones aapt knows.
if [ ! -s "$target/framework-attrs.txt" ]; then
  aapt dump resources "$fw" | sed -n 's/.* android:attr\/\([A-Za-z0-9_]*\):.*/\1/p' | sort -u > "$target/framework-attrs.txt"
fi

dirs=()
for aar in $(tr ':' '\n' < "$target/aar-main.classpath"); do
  dir="$target/aars/$(basename "$aar" .aar)"
  [ -d "$dir/res" ] && dirs+=("$dir")
done
java "$base/build/ResFix.java" "$target/framework-attrs.txt" 29 "${dirs[@]}"

args=(-S "$base/src/main/res")
for dir in "${dirs[@]}"; do args+=(-S "$dir/res"); done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -I "$fw" "${args[@]}" "${assets[@]}" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"

# The app's R with open inner classes; each library package gets an R whose classes extend them.
rjava="$target/generated-sources/r/${pkg//.//}/R.java"
sed -i 's/public static final class \([a-z]*\) {/public static class \1 {/' "$rjava"
kinds=$(sed -n 's/.*public static class \([a-z]*\) {/\1/p' "$rjava")
for dir in "${dirs[@]}"; do
  lib=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$lib" ] && [ "$lib" != "$pkg" ] || continue
  out="$target/generated-sources/r/${lib//.//}"
  mkdir -p "$out"
  {
    echo "package $lib;"
    echo "public final class R {"
    for k in $kinds; do echo "  public static final class $k extends $pkg.R.$k {}"; done
    echo "}"
  } > "$out/R.java"
done

config="$target/test-classes/com/android/tools"
mkdir -p "$config"
{
  echo "android_merged_manifest=$base/src/main/AndroidManifest.xml"
  echo "android_resource_apk=$target/resources.ap_"
  echo "android_custom_package=$pkg"
} > "$config/test_config.properties"
