#!/usr/bin/env bash
# Makes R and target/resources.ap_ with Debian's aapt from src/main/res and the AARs' res,
# puts the AARs' classes on the classpath (target/classes), and writes Robolectric's test_config.
# Args: <app package> <extra packages, ':'-joined>
set -euo pipefail
app_pkg=$1; extra=$2
T=target; base=$(pwd)
rm -rf "$T/staged-src" "$T/aars" "$T/generated-sources/r"
mkdir -p "$T/aars" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
res_args=(); [ -d src/main/res ] && res_args+=(-S src/main/res)
for aar in $(tr ':' '\n' < "$T/aars.txt"); do
  [ -f "$aar" ] || continue
  name=$(basename "$aar" .aar); dir="$T/aars/$name"
  unzip -q -o "$aar" -d "$dir"
  if [ -s "$dir/classes.jar" ]; then
    if unzip -p "$dir/classes.jar" | grep -acE 'android/support/v4/(view/Nested|app/ActivityCompat)' >/dev/null; then  # published non-jetified
      java -cp "$T/jetifier/*" org.pantsbuild.jarjar.Main process build/jetifier.rules "$dir/classes.jar" "$dir/classes-x.jar"
      mv "$dir/classes-x.jar" "$dir/classes.jar"
    fi
    unzip -q -o "$dir/classes.jar" -d "$T/classes" || [ $? -eq 1 ]
  fi
  for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$T/classes"; done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt2-only syntax that Debian's aapt rejects
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's/<id name=/<item type="id" name=/g' -e '/name="android:/s/ format="[^"]*"//' {} +
    find "$dir/res" -name '*.xml' ! -path '*/values*/*' -exec sed -i -e 's|"@id/|"@+id/|g' {} +
    res_args+=(-S "$dir/res")
    extra="$extra:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
  fi
done
rm -f "$T/classes/META-INF/MANIFEST.MF"
asset_args=(); [ -d src/main/assets ] && asset_args+=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res_args[@]}" "${asset_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/r" -F "$T/resources.ap_" \
  --extra-packages "$extra"
javac -nowarn -encoding UTF-8 --release 17 -d "$T/classes" $(find "$T/generated-sources/r" -name R.java)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$base/$T/resources.ap_
android_custom_package=$app_pkg
PROPS
