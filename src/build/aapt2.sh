#!/usr/bin/env bash
# Android resource + AAR step for a plain-Maven build (run by exec-maven-plugin in generate-sources).
#
#   $1  project basedir
#   $2  package of the app's R classes (aapt2 --custom-package); the manifest names the application id
#
# Inputs (written by maven-dependency-plugin:build-classpath, in POM declaration order):
#   target/aar/main.txt   runtime AARs, ':'-separated paths into ~/.m2
#   target/aar/test.txt   test-only AARs (androidx.test:monitor, espresso-idling-resource)
# Outputs:
#   target/classes/**            classes of every main AAR (classes.jar + libs/*.jar)
#   target/test-classes/**       classes of every test AAR
#   target/generated-sources/r   R.java for the app package and every library package (--extra-packages)
#   target/app.apk               resources.arsc + compiled XML + binary manifest (Robolectric's android_resource_apk)
#   target/R.txt                 text symbols (for checks)
#   target/AndroidManifest.xml   manifest as linked (package attribute added if missing)
set -euo pipefail

BASE=$1
APP_PKG=$2
T="$BASE/target"
AAPT2=${AAPT2:-aapt2}
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
# Highest API level the framework-res.apk knows (Debian's android-framework-res = Android 10 = 29).
FRAMEWORK_API=${FRAMEWORK_API:-29}

W="$T/aar/work"          # exploded AARs + patched res copies + compiled flats
# target/classes is rebuilt on every build: kapt must see the AAR classes there (its own output is elsewhere),
# but not this project's classes of an earlier build.
rm -rf "$W" "$T/generated-sources/r" "$T/classes" "$T/kapt-output"
mkdir -p "$W/x" "$W/res" "$W/flat" "$T/classes" "$T/test-classes" "$T/generated-sources/r"

overlays=()   # -R arguments, lowest priority first
extra=()      # library packages that need an R class

explode() {   # $1 = aar path, $2 = class output dir
  local aar=$1 out=$2 n d
  n=$(basename "$aar" .aar)
  d="$W/x/$n"
  mkdir -p "$d"
  unzip -qo "$aar" -d "$d"
  # classes.jar (and any libs/*.jar) straight into the class output dir; keeps META-INF/*.kotlin_module
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$out"; fi
  done
  rm -f "$out/META-INF/MANIFEST.MF"
  echo "$d"
}

# ---- main AARs -------------------------------------------------------------------------------
IFS=: read -r -a MAIN <<< "$(cat "$T/aar/main.txt")"
for aar in "${MAIN[@]}"; do
  [ -n "$aar" ] || continue
  d=$(explode "$aar" "$T/classes")
  n=$(basename "$d")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  # a library whose R.txt lists symbols has code that reads <pkg>.R -> generate that R class too
  # androidx.recyclerview keeps the first commit's R.java (its ids are pinned in stable-ids.txt)
  if [ -s "$d/R.txt" ] && [ "$pkg" != androidx.recyclerview ]; then extra+=("$pkg"); fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    r="$W/res/$n"
    cp -r "$d/res" "$r"
    # (a) drop configuration dirs newer than the framework we link against (-v31, -v34 ...):
    #     they reference android:attr/color resources unknown to API 29 (system_neutral1_600, lStar, ...)
    for q in "$r"/*-v[0-9]*; do
      [ -d "$q" ] || continue
      v=${q##*-v}
      if [ "$v" -gt "$FRAMEWORK_API" ]; then rm -rf "$q"; fi
    done
    # (b) androidx.core declares <attr name="android:lStar"/> (API 31) inside styleable ColorStateListItem.
    #     Keep the R.styleable.ColorStateListItem_android_lStar field (core's bytecode reads it on SDK>=31)
    #     by turning it into a private attr 'android_lStar' that no XML sets: hasValue() is false, so core
    #     falls back to app:lStar, exactly as on a device without android:lStar.
    { grep -rl 'android:lStar' "$r" --include='*.xml' || true; } | while read -r f; do
      sed -i -e 's|<attr name="android:lStar"[[:space:]]*/>|<attr name="android_lStar" format="float"/>|' \
             -e 's| android:lStar="[^"]*"||g' "$f"
    done
    # (c) <macro> resources (aapt2 of Android 12+; material >= 1.5) are unknown to Debian's aapt2 2.19:
    #     a macro is a compile-time text substitution, so inline every @macro/NAME and drop the <macro>s.
    if grep -rq '<macro name=' "$r" --include='*.xml'; then
      S=$(printf '\001')
      grep -rh '<macro name=' "$r" --include='*.xml' \
        | sed -n "s|^[[:space:]]*<macro name=\"\([^\"]*\)\">\([^<]*\)</macro>[[:space:]]*\$|s${S}@macro/\1\\\\b${S}\2${S}g|p" \
        | sed 's/&/\\&/g' > "$W/$n.macros.sed"
      grep -rl '@macro/' "$r" --include='*.xml' | xargs -r sed -i -f "$W/$n.macros.sed" -e '/<macro name=/d'
      if grep -rq '@macro/\|<macro ' "$r"; then echo "unexpanded macro in $r" >&2; exit 1; fi
    fi
    "$AAPT2" compile --dir "$r" -o "$W/flat/$n.zip"
    overlays=("$W/flat/$n.zip" "${overlays[@]}")   # earlier in the POM = higher priority = later -R
  fi
done

# the payment SDK reads its resources from its own R
extra+=(at.privatra.sdk.bluecodesdk)

# ---- test AARs (classes only) ---------------------------------------------------------------
if [ -s "$T/aar/test.txt" ]; then
  IFS=: read -r -a TEST <<< "$(cat "$T/aar/test.txt")"
  for aar in "${TEST[@]}"; do [ -n "$aar" ] && explode "$aar" "$T/test-classes" >/dev/null; done
fi

# ---- app resources + link ----------------------------------------------------------------------
"$AAPT2" compile --dir "$BASE/src/main/res" -o "$W/flat/app.zip"
# aapt2 2.19 insists on <manifest package="...">; AGP-8-style manifests (namespace in the build file) lack it.
# target/AndroidManifest.xml = the manifest aapt2 links and Robolectric reads (android_merged_manifest).
if grep -qz '<manifest[^>]*[[:space:]]package=' "$BASE/src/main/AndroidManifest.xml"; then
  cp "$BASE/src/main/AndroidManifest.xml" "$T/AndroidManifest.xml"
else
  sed "0,/<manifest/s//<manifest package=\"$APP_PKG\"/" "$BASE/src/main/AndroidManifest.xml" > "$T/AndroidManifest.xml"
fi

args=(link -o "$T/app.apk" -I "$FRAMEWORK"
      --manifest "$T/AndroidManifest.xml"
      --java "$T/generated-sources/r"
      --custom-package "$APP_PKG"
      --output-text-symbols "$T/R.txt"
      --auto-add-overlay)
[ -f "$BASE/src/main/stable-ids.txt" ] && args+=(--stable-ids "$BASE/src/main/stable-ids.txt")
[ -d "$BASE/src/main/assets" ] && args+=(-A "$BASE/src/main/assets")
args+=(--extra-packages "$(IFS=:; echo "${extra[*]}")")
for o in "${overlays[@]}"; do args+=(-R "$o"); done
args+=(-R "$W/flat/app.zip")     # the app's own resources win over every library
"$AAPT2" "${args[@]}"
# aapt2 writes ~2 MB of javadoc per R.java (x 30 packages): strip it, javac/kotlinc parse 4x less
find "$T/generated-sources/r" -name R.java -print0 | xargs -0 perl -0pi -e 's{^[ \t]*/\*\*.*?\*/[ \t]*\n}{}gms'
# javac inlines the final R ids into app/test classes; maven-compiler-plugin's stale check does not see an
# R change made by another execution, so force a full Java recompile whenever the symbol table changed.
new_sum=$(cksum < "$T/R.txt")
if [ "$(cat "$T/aar/R.txt.sum" 2>/dev/null)" != "$new_sum" ]; then
  rm -rf "$T/maven-status/maven-compiler-plugin/compile/java-compile" \
         "$T/maven-status/maven-compiler-plugin/testCompile/java-test-compile"
  echo "$new_sum" > "$T/aar/R.txt.sum"
fi
echo "aapt2: linked $T/app.apk with ${#overlays[@]} library res sets, R for $APP_PKG + ${#extra[@]} packages"
