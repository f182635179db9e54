#!/usr/bin/env bash
# Called by Maven (generate-sources) after dependency:copy-dependencies put every AAR in target/aar/*.aar.
#  - unpacks each AAR to target/aar/<name>/ and its classes.jar (+ libs/*.jar) into target/classes
#    (=> on the compile and test class path; includes Robolectric's androidx.test:monitor AAR)
#  - runs Debian aapt over app res + all AAR res -> R.java for the app and every AAR package, and resources.ap_
#  - writes com/android/tools/test_config.properties so Robolectric (binary resources mode) finds the .ap_
set -euo pipefail
BASE=${1:?basedir}; TARGET=${2:-$BASE/target}
AAR_DIR=$TARGET/aar; CLASSES=$TARGET/classes; GEN=$TARGET/generated-sources/r
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
mkdir -p "$CLASSES" "$GEN" "$TARGET/test-classes/com/android/tools"

res_args=(-S "$BASE/src/main/res")
[ ! -d "$BASE/src/main/assets" ] || res_args+=(-A "$BASE/src/main/assets")
pkgs=()
for aar in "$AAR_DIR"/*.aar; do
  d=${aar%.aar}; rm -rf "$d"; unzip -qo "$aar" -d "$d"
  # keep META-INF: Kotlin needs META-INF/*.kotlin_module to see libraries' top-level/extension functions
  for j in "$d/classes.jar" "$d"/libs/*.jar; do [ ! -f "$j" ] || unzip -qo "$j" -d "$CLASSES"; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt1 dialect fixes (AAPT2-only syntax in newer AARs):
    #   <id name="x"/>                        -> <item type="id" name="x"/>
    #   <attr format="..." name="android:y"/> -> <attr name="android:y"/>  (format on a framework attr)
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
    #   "@id/x" forward references in layouts (aapt2 auto-creates ids) -> "@+id/x"
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")

rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" "${res_args[@]}" \
  -I "$FRAMEWORK" -J "$GEN" ${extra:+--extra-packages "$extra"} \
  -F "$TARGET/resources.ap_"

cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$TARGET/resources.ap_
android_custom_package=com.obrora.colorwidgets.ioswidget
PROPS
