#!/usr/bin/env bash
# Build step run by Maven before compile (see pom.xml): unpacks the AARs onto the class paths,
# runs aapt over the app's and the AARs' resources to make R and the resource apk, and writes the
# test_config.properties through which Robolectric finds them.
set -euo pipefail
target=$(cd "$1" && pwd)
top=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aars
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"
resdirs=()
packages=()
# R classes that the first commit holds itself (src/main/java/androidx/**/R.java): aapt makes none of them.
own_r=" androidx.arch.core androidx.cardview androidx.cursoradapter androidx.documentfile androidx.exifinterface androidx.interpolator androidx.lifecycle.livedata androidx.lifecycle.livedata.core androidx.lifecycle.process androidx.lifecycle.service androidx.lifecycle.viewmodel.savedstate androidx.localbroadcastmanager androidx.sqlite.db "
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$aars/$name
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; (cd "$dir" && unzip -q -o "$aar")
    # aapt 1 does not know the <id name="x"/> tag, and takes a format on a framework attr for a second definition
    [ -d "$dir/res" ] && find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"\s*/>#<attr name="\1"/>#g' {} +
    touch "$dir"
  fi
  dest=$target/aar-classes
  [ "$name" = androidx.test.monitor ] && dest=$target/test-classes
  mkdir -p "$dest"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && (cd "$dest" && unzip -q -o "$jar")
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    resdirs+=(-S "$dir/res")
    pkg=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    case "$own_r" in *" $pkg "*) ;; *) packages+=("$pkg");; esac
  fi
done
# R packages that the code imports, beside the app's own
packages+=(app.features.newcomer app.pub.main app.reward.sdk app.sdk.core app.shell.main clib.core.common cn.app_dialer.library cn.braretro.content cn.widget.sdk com.app.core com.feedsdk.core com.reward.newcomer com.kwad.sdk)
extra=$(IFS=:; echo "${packages[*]}")
assets=()
[ -d "$top/src/main/assets" ] && assets=(-A "$top/src/main/assets")
# the AARs' classes go onto the class paths with the app's own
cp -r "$target/aar-classes/." "$target/classes/"
aapt package -f -m --auto-add-overlay -M "$top/src/main/AndroidManifest.xml" -S "$top/src/main/res" "${resdirs[@]}" \
  "${assets[@]}" -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.videoanswer.kuailai
android_merged_assets=$top/src/main/assets
PROPS
