#!/usr/bin/env bash
# Android resources and AARs for a plain Maven build. Run by exec-maven-plugin in generate-sources,
# after maven-dependency-plugin:build-classpath wrote target/aar/{main,test}-aars.txt (the AARs, in POM order).
# Needs bash, unzip, aapt v1 + framework-res.apk (Debian: apt-get install aapt android-framework-res unzip).
#  1. unpacks each AAR into target/aar/<group path>/<artifact>/<version>/ and its classes.jar + libs/*.jar
#     into target/classes (main AARs) or target/test-classes (test-only AARs, e.g. androidx.test:monitor),
#     so javac and surefire see them without any class-path configuration;
#  2. rewrites the few aapt2-only constructs in AAR resources that aapt v1 rejects;
#  3. aapt v1: target/resources.ap_ (the resource APK Robolectric loads) and, in target/generated-sources/r,
#     R.java for ANDROID_PACKAGE and EXTRA_PACKAGES (full copies) and, for each AAR with a non-empty R.txt,
#     an R with just that library's symbols and the app's final ids (what AGP generates).
# Resource priority, first wins: src/main/res, then the AARs in POM order (same for assets).
# Env: BASEDIR BUILD_DIR REPO ANDROID_PACKAGE FRAMEWORK_RES [EXTRA_PACKAGES, ':'-separated]
set -euo pipefail
: "${BASEDIR:?}" "${BUILD_DIR:?}" "${REPO:?}" "${ANDROID_PACKAGE:?}" "${FRAMEWORK_RES:?}"
aar_dir="$BUILD_DIR/aar"
gen="$BUILD_DIR/generated-sources/r"
apk="$BUILD_DIR/resources.ap_"
manifest="$BASEDIR/src/main/AndroidManifest.xml"

aapt1_compat() {  # $1 = an AAR's res dir
  # <id name="x"/> -> <item type="id" .../>; no format= on android: attrs in a declare-styleable
  find "$1" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
  # aapt v1 has no forward references to ids: @id/x -> @+id/x in layouts, menus, xml, ...
  find "$1" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
}

res_args=(-S "$BASEDIR/src/main/res")
# the replacements in stubs/android bring their own resources (after the app's, before the AARs')
[ -d "$BASEDIR/stubs/android/res" ] && res_args+=(-S "$BASEDIR/stubs/android/res")
asset_args=()
[ -d "$BASEDIR/src/main/assets" ] && asset_args+=(-A "$BASEDIR/src/main/assets")
declare -A lib_rtxt=()   # package -> R.txt files of the AARs with that package

unpack_aars() {  # $1 = list file, $2 = where the classes go, $3 = main (res, R) or test (classes only)
  local list="$1" classes="$2" kind="$3" aar rel dir jar pkg fresh=no
  [ -s "$list" ] || return 0
  [ -e "$classes/.aar-classes" ] || fresh=yes   # target/classes was cleaned: unpack everything again
  IFS=: read -r -a aars < "$list" || true       # the file has no trailing newline
  for aar in "${aars[@]}"; do
    rel="${aar#@REPO@/}"; dir="$aar_dir/$(dirname "$rel")"; aar="$REPO/$rel"
    if [ "$fresh" = yes ] || [ ! "$dir/.unpacked" -nt "$aar" ]; then
      rm -rf "$dir"; mkdir -p "$dir" "$classes"
      if [ "$kind" = main ]; then
        unzip -q -o "$aar" classes.jar 'libs/*' 'res/*' 'assets/*' AndroidManifest.xml R.txt -d "$dir" 2>/dev/null || true
        [ -d "$dir/res" ] && aapt1_compat "$dir/res"
      else
        unzip -q -o "$aar" classes.jar 'libs/*' -d "$dir" 2>/dev/null || true
      fi
      for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$classes"; fi
      done
      touch "$dir/.unpacked"
    fi
    [ "$kind" = main ] || continue
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
    [ -d "$dir/assets" ] && asset_args+=(-A "$dir/assets")
    if [ -s "$dir/R.txt" ]; then
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
      [ -n "$pkg" ] && lib_rtxt[$pkg]="${lib_rtxt[$pkg]:-} $dir/R.txt"
    fi
  done
  touch "$classes/.aar-classes"
}

unpack_aars "$aar_dir/main-aars.txt" "$BUILD_DIR/classes" main
unpack_aars "$aar_dir/test-aars.txt" "$BUILD_DIR/test-classes" test

# skip aapt when nothing it reads has changed (keeps R.java untouched, so javac has nothing to redo)
sig=$( { cat "$aar_dir/main-aars.txt"; echo "$ANDROID_PACKAGE ${EXTRA_PACKAGES:-}";
         find "$manifest" "$BASEDIR/src/main/res" $([ -d "$BASEDIR/stubs/android/res" ] && echo "$BASEDIR/stubs/android/res") $([ -d "$BASEDIR/src/main/assets" ] && echo "$BASEDIR/src/main/assets") -type f -printf '%p %T@ %s\n' | sort; } | md5sum)
if [ -f "$apk" ] && [ -d "$gen" ] && [ "$(cat "$aar_dir/aapt.sig" 2>/dev/null)" = "$sig" ]; then
  echo "aapt: up to date"; exit 0
fi

rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay \
  -M "$manifest" -I "$FRAMEWORK_RES" \
  "${res_args[@]}" ${asset_args[0]:+"${asset_args[@]}"} \
  -J "$gen" ${EXTRA_PACKAGES:+--extra-packages "$EXTRA_PACKAGES"} \
  --output-text-symbols "$aar_dir" \
  -F "$apk"

# library R classes: the symbols of the library's R.txt, values from the app's R.txt
for pkg in "${!lib_rtxt[@]}"; do
  [ "$pkg" = "$ANDROID_PACKAGE" ] && continue
  case ":${EXTRA_PACKAGES:-}:" in *":$pkg:"*) continue ;; esac
  mkdir -p "$gen/${pkg//.//}"
  # shellcheck disable=SC2086
  sort -u ${lib_rtxt[$pkg]} | awk -v pkg="$pkg" '
    NR == FNR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; typ[k] = $1; next }
    { k = $2 " " $3
      if (!(k in val)) { missing++; next }   # symbol of a dependency version not in this build
      if (!($2 in body)) order[++n] = $2
      body[$2] = body[$2] "        public static final " typ[k] " " $3 " = " val[k] ";\n" }
    END { print "package " pkg ";\n\n/** Generated by android-res.sh from the library R.txt. */\npublic final class R {"
          for (i = 1; i <= n; i++) printf "    public static final class %s {\n%s    }\n", order[i], body[order[i]]
          print "}"
          if (missing) print "android-res.sh: " pkg ": " missing " symbols of its R.txt are not in the merged resources, skipped" > "/dev/stderr" }' \
    "$aar_dir/R.txt" - > "$gen/${pkg//.//}/R.java"
done
echo "$sig" > "$aar_dir/aapt.sig"
echo "aapt: $(( ${#res_args[@]} / 2 )) res dirs -> $apk; R.java for $(find "$gen" -name R.java | wc -l) packages"
