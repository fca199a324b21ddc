#!/bin/bash
# Turns the project's AAR dependencies into something plain Maven can use, and compiles the
# resources with Debian's aapt:
#   1. unpacks every AAR listed in target/aars-main.txt (written by dependency:build-classpath)
#      to target/aars/<file>/ and its classes.jar (+ libs/*.jar) into target/classes;
#      test-only AARs (target/aars-test.txt) go into target/test-classes;
#   2. runs aapt over src/main/res + every AAR's res/ (first -S wins), writing R.java for the app
#      package and for every AAR package into target/generated-sources/aapt and the resources
#      apk target/resources.ap_;
#   3. writes com/android/tools/test_config.properties for Robolectric.
# usage: prepare-android.sh BASEDIR BUILD_DIR AAPT FRAMEWORK_RES_APK
set -euo pipefail
basedir=$1 target=$2 aapt=$3 framework=$4
for f in "$aapt" "$framework"; do
  if [ ! -e "$f" ]; then
    echo "prepare-android: $f is missing; install Debian's aapt and Android 10 framework-res:" >&2
    echo "  apt-get update && apt-get install -y aapt android-framework-res" >&2
    exit 1
  fi
done

normalize_res() { # rewrite what AGP's aapt2 accepts and Debian's aapt (v1) does not
  local f
  # resources for API 30+ (values-v31 ...) refer to framework resources API 29 lacks; the
  # unqualified fallbacks remain and are what the app gets
  find "$1/res" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?$' -exec rm -rf {} + 2>/dev/null || true
  for f in "$1"/res/values*/*.xml; do
    [ -f "$f" ] || continue
    sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' \
      "$f"
  done
  # aapt (v1) resolves @id/x only after some file has declared @+id/x; aapt2 allows forward references
  find "$1/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' -e 's#"@+id/android:#"@id/android:#g' {} + 2>/dev/null || true
}

unpack_aar() { # aar-file dest-classes-dir ; prints the unpacked dir
  local aar=$1 classes=$2 dir
  dir=$target/aars/$(basename "$aar" .aar)
  if [ ! -f "$dir/.unpacked" ] || [ "$aar" -nt "$dir/.unpacked" ] || [ "$0" -nt "$dir/.unpacked" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    normalize_res "$dir"
    touch "$dir/.unpacked"
  fi
  mkdir -p "$classes"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -x META-INF/MANIFEST.MF -d "$classes" >&2 2>/dev/null; fi
  done
  echo "$dir"
}

jetify() { # aar built on the old support library -> AndroidX copy under target/jetified
  local out=$target/jetified/$(basename "$1")
  if [ ! -f "$out" ] || [ "$1" -nt "$out" ]; then
    mkdir -p "$target/jetified"
    java -cp "$(cat "$target/jetifier-cp.txt")" "$basedir/src/build/Jetify.java" "$1" "$out" >&2
  fi
  echo "$out"
}

res_args=(-S "$basedir/src/main/res")
packages=()
while IFS= read -r aar; do
  [ -n "$aar" ] || continue
  case $(basename "$aar") in refresh-layout-*) aar=$(jetify "$aar");; esac
  dir=$(unpack_aar "$aar" "$target/classes")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  # R classes are needed for every library whose code refers to resources (non-empty R.txt)
  if [ -s "$dir/R.txt" ]; then
    pkg=$(tr '\n' ' ' < "$dir/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*[[:space:]]package="\([^"]*\)".*/\1/p')
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done < <(tr ':' '\n' < "$target/aars-main.txt"; echo)

if [ -f "$target/aars-test.txt" ]; then
  while IFS= read -r aar; do
    [ -n "$aar" ] || continue
    grep -qxF "$aar" <(tr ':' '\n' < "$target/aars-main.txt") && continue
    unpack_aar "$aar" "$target/test-classes" > /dev/null
  done < <(tr ':' '\n' < "$target/aars-test.txt"; echo)
fi

# the app's own modules share the app's resources and ids
packages+=(com.obbetia.sharedlibrary com.obbetia.calculation com.obbetia.surveycompoen com.obbetia.logincompoen)
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
gen=$target/generated-sources/aapt
rm -rf "$gen"; mkdir -p "$gen"
cmd=("$aapt" package -f -m --auto-add-overlay
  -M "$basedir/src/main/AndroidManifest.xml"
  -I "$framework"
  "${res_args[@]}"
  -J "$gen"
  --extra-packages "$extra"
  -F "$target/resources.ap_")
printf '%q ' "${cmd[@]}" > "$target/aapt-command.txt"; echo >> "$target/aapt-command.txt"
"${cmd[@]}"

# ButterKnife's final copy of R for the calculation module (its Gradle plugin made it there)
sed 's/public final class R {/public final class R2 {/' "$gen/com/obbetia/calculation/R.java" > "$gen/com/obbetia/calculation/R2.java"

app_pkg=$(tr '\n' ' ' < "$basedir/src/main/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*[[:space:]]package="\([^"]*\)".*/\1/p')
cfg=$target/generated-test-resources/android/com/android/tools
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<EOF
android_merged_manifest=$basedir/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=$app_pkg
EOF
echo "prepare-android: $(tr ':' '\n' < "$target/aars-main.txt" | grep -c .) AARs, R.java for $app_pkg and ${#packages[@]} AAR packages, resources apk $target/resources.ap_"
