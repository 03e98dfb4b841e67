#!/usr/bin/env bash
# Android build steps that Maven has no plugin for, called by exec-maven-plugin (see pom.xml).
#
#   android-prep.sh unpack AAR_FILES_DIR AAR_DIR CLASSES_DIR
#       Unzip every *.aar of AAR_FILES_DIR (written there by dependency:copy-dependencies) into
#       AAR_DIR/<name>/, and extract its classes.jar and libs/*.jar into CLASSES_DIR, which is on
#       the class path of javac, kotlinc and surefire (target/classes, or target/test-classes for
#       test-only AARs such as androidx.test:monitor).
#
#   android-prep.sh aapt|aapt2 MANIFEST APP_RES_DIR APP_ASSETS_DIR AAR_DIR R_OUT_DIR RESOURCE_APK FRAMEWORK_RES_APK
#       Compile the app's res/ plus every unpacked AAR's res/ with Debian's aapt (v1) or aapt2
#       (both from Debian's package aapt; -I is Debian's framework-res.apk, API 29):
#         - R.java for the app package (from the manifest) and, via --extra-packages, for each
#           library package (android.support.v7.appcompat.R, android.support.design.R, ...)
#         - a resource apk (resources.arsc, compiled XML, manifest, assets) that Robolectric loads
#           in its default binary-resources mode (named in com/android/tools/test_config.properties)
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)

# Extract a jar's classes into a folder. -n: never overwrite (the first library wins a duplicate;
# javac/kotlinc output, written later, wins over a library class of the same name). META-INF is
# kept (Kotlin libraries need their META-INF/*.kotlin_module) except the manifest and signatures.
extract_jar() {
  local rc=0
  unzip -qq -n "$1" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' \
    -d "$2" 2> >(grep -v 'excluded filename not matched' >&2) || rc=$?
  # 11 = nothing left to extract (support-v4's classes.jar, e.g., holds only a manifest)
  [ $rc -eq 0 ] || [ $rc -eq 11 ]
}

unpack() {
  local src=$1 out=$2 classes=$3
  mkdir -p "$out" "$classes"
  shopt -s nullglob
  local f name
  for f in "$src"/*.aar; do
    name=$(basename "$f" .aar)
    # re-unpack only when the .aar is newer than the last unpack
    if [ ! -f "$out/$name/.stamp" ] || [ "$f" -nt "$out/$name/.stamp" ]; then
      rm -rf "${out:?}/$name"
      mkdir -p "$out/$name"
      unzip -q -o "$f" -d "$out/$name"
      touch "$out/$name/.stamp"
    fi
    for j in "$out/$name/classes.jar" "$out/$name"/libs/*.jar; do
      [ -f "$j" ] && extract_jar "$j" "$classes"
    done
  done
  return 0
}

# the package="..." attribute of an AndroidManifest.xml
pkg_of() { sed -n 's/\(^\|.*[[:space:]]\)package="\([^"]*\)".*/\2/p' "$1" | head -n1; }

# Sets RES_DIRS (app's first, then libraries, highest priority first) and EXTRA_PKGS
# (a:b:c, the library packages that get an R class) from the unpacked AARs.
collect_resources() {
  local manifest=$1 app_res=$2 aar_dir=$3
  local app_pkg; app_pkg=$(pkg_of "$manifest")
  local libs=() a d p
  RES_DIRS=()
  [ -d "$app_res" ] && RES_DIRS+=("$app_res")
  # libraries named in tools/aar-order.txt first (highest priority first), the rest by name
  declare -A seen=()
  if [ -f "$here/aar-order.txt" ]; then
    while read -r a; do
      a=${a%%#*}; a=$(echo "$a" | xargs); [ -n "$a" ] || continue
      if [ -d "$aar_dir/$a" ]; then libs+=("$a"); seen[$a]=1; fi
    done < "$here/aar-order.txt"
  fi
  for d in "$aar_dir"/*/; do
    [ -d "$d" ] || continue
    a=$(basename "$d"); [ -n "${seen[$a]:-}" ] || libs+=("$a")
  done
  local pkgs=()
  for a in "${libs[@]}"; do
    d="$aar_dir/$a"
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_DIRS+=("$d/res"); fi
    [ -f "$d/AndroidManifest.xml" ] || continue
    p=$(pkg_of "$d/AndroidManifest.xml")
    # an R class per library package, unless the app ships its own (listed in tools/r-skip.txt)
    if [ -n "$p" ] && [ "$p" != "$app_pkg" ] && ! grep -qxF "$p" "$here/r-skip.txt" 2>/dev/null; then
      pkgs+=("$p")
    fi
  done
  # packages whose code names an R of their own over the app's resources (tools/r-extra.txt)
  [ -f "$here/r-extra.txt" ] && while read -r p; do [ -n "$p" ] && pkgs+=("$p"); done < <(grep -v '^#' "$here/r-extra.txt")
  EXTRA_PKGS=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
}

run_logged() { # keep the exact command next to the apk, then run it
  printf '%q ' "$@" > "$LOG"; echo >> "$LOG"
  "$@"
}

check_tools() {
  command -v "$1" >/dev/null || { echo "$1 not found: apt-get install aapt android-framework-res" >&2; exit 1; }
  [ -f "$2" ] || { echo "$2 not found: apt-get install android-framework-res" >&2; exit 1; }
}

# aapt (v1): one command. First -S wins a conflict; later ones are overlays (--auto-add-overlay).
# Fixed ids: <public> in res/values/public.xml; aapt v1 insists that attr is type 0x01.
run_aapt() {
  local manifest=$1 app_res=$2 app_assets=$3 aar_dir=$4 r_out=$5 res_apk=$6 framework=$7
  check_tools aapt "$framework"
  collect_resources "$manifest" "$app_res" "$aar_dir"
  local args=() d
  for d in "${RES_DIRS[@]}"; do args+=(-S "$d"); done
  [ -d "$app_assets" ] && args+=(-A "$app_assets")
  [ -n "$EXTRA_PKGS" ] && args+=(--extra-packages "$EXTRA_PKGS")
  rm -rf "$r_out"; mkdir -p "$r_out" "$(dirname "$res_apk")"
  LOG="$(dirname "$res_apk")/aapt-command.txt"
  run_logged aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$manifest" "${args[@]}" -I "$framework" -J "$r_out" -F "$res_apk"
}

# aapt2: compile each res dir to a zip (cached per AAR), then link. -R overlays: the last one
# wins, so libraries go lowest priority first and the app last. Fixed ids: public.xml and/or
# tools/stable-ids.txt (lines "pkg:type/name = 0x7f......"); any type id may be pinned.
run_aapt2() {
  local manifest=$1 app_res=$2 app_assets=$3 aar_dir=$4 r_out=$5 res_apk=$6 framework=$7
  check_tools aapt2 "$framework"
  collect_resources "$manifest" "$app_res" "$aar_dir"
  local work; work="$(dirname "$res_apk")/aapt2"
  mkdir -p "$work"
  local zips=() d z i
  for d in "${RES_DIRS[@]}"; do
    z="$work/$(echo "$d" | sed 's#[/.]#_#g').zip"
    # recompile a dir when anything in it (or its AAR's unpack stamp) is newer than its zip
    if [ ! -f "$z" ] || [ -n "$(find "$d" -newer "$z" -print -quit)" ] \
       || { [ -f "$d/../.stamp" ] && [ "$d/../.stamp" -nt "$z" ]; }; then
      rm -f "$z"; aapt2 compile --dir "$d" -o "$z"
    fi
    zips+=("$z")
  done
  local args=()
  for (( i=${#zips[@]}-1; i>=0; i-- )); do args+=(-R "${zips[$i]}"); done
  [ -d "$app_assets" ] && args+=(-A "$app_assets")
  [ -n "$EXTRA_PKGS" ] && args+=(--extra-packages "$EXTRA_PKGS")
  [ -f "$here/stable-ids.txt" ] && args+=(--stable-ids "$here/stable-ids.txt")
  rm -rf "$r_out"; mkdir -p "$r_out"
  LOG="$(dirname "$res_apk")/aapt-command.txt"
  run_logged aapt2 link --auto-add-overlay --no-version-vectors \
    --manifest "$manifest" -I "$framework" "${args[@]}" --java "$r_out" -o "$res_apk"
}

case "${1:-}" in
  unpack) shift; unpack "$@" ;;
  aapt) shift; run_aapt "$@" ;;
  aapt2) shift; run_aapt2 "$@" ;;
  *) echo "usage: $0 unpack|aapt|aapt2 ..." >&2; exit 2 ;;
esac
