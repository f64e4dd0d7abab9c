#!/usr/bin/env bash
# Links the app's resources with those of every AAR (unpacked by ../libs) using Debian's aapt:
# writes the R classes of every package the code imports into target/generated-sources/r, the
# binary resources into target/resources.ap_, and the file through which Robolectric finds them.
set -euo pipefail
app=$(cd "$(dirname "$0")" && pwd)
root=$(cd "$app/.." && pwd)
target=$app/target
libs=$root/libs/target
mkdir -p "$target/generated-sources/r" "$target/generated-resources/robolectric/com/android/tools"

res_args=(-S "$root/src/main/res")
for res in "$libs"/aar-unpacked/*/res; do
  [ -d "$res" ] && res_args+=(-S "$res")
done
packages=(com.calraria.baselibrary com.calraria.diagnose com.calraria.library_medical com.calraria.medical
  com.calraria.medical_live com.calraria.push com.calraria.service_consult com.calraria.service_registration
  com.calraria.service_user com.calraria.video)
packages+=($(cat "$libs/aar-packages.txt"))
extra=$(IFS=:; echo "${packages[*]}")

aapt package -f -m --auto-add-overlay --no-crunch \
  -M "$root/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  "${res_args[@]}" $( [ -d "$root/src/main/assets" ] && echo -A "$root/src/main/assets" ) \
  -J "$target/generated-sources/r" --extra-packages "$extra" \
  -F "$target/resources.ap_" --min-sdk-version 21 --target-sdk-version 29

cat > "$target/generated-resources/robolectric/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_custom_package=com.calraria.client
PROPS
