#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, links their res/ with the app's own through Debian's aapt
# (R.java for the app and every library package, and the resource file Robolectric reads), and
# puts the AARs' classes on the class path (main ones in classes/, test ones in test-classes/).
set -euo pipefail
out=$1
top=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$out/aar" "$out/generated-sources/r"
mkdir -p "$out/aar" "$out/generated-sources/r" "$out/classes" "$out/test-classes"
res_args=() packages=()
for kind in main test; do
  for aar in "$out/aars/$kind"/*.aar; do
    [ -e "$aar" ] || continue
    dir="$out/aar/$(basename "$aar" .aar)"
    unzip -q -o "$aar" -d "$dir"
    target=classes; [ "$kind" = test ] && target=test-classes
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$out/$target" -x "META-INF/*" >/dev/null
    [ "$kind" = main ] || continue
    # lifecycle-runtime's <id> tags are rejected by aapt v1, and nothing here needs its res.
    case "$(basename "$aar")" in lifecycle-runtime-*) continue ;; esac
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      res_args+=(-S "$dir/res")
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
  done
done
extra=$(IFS=:; echo "${packages[*]}")
assets=(); [ -d "$top/src/main/assets" ] && assets=(-A "$top/src/main/assets")
aapt package -f -m --auto-add-overlay \
  -J "$out/generated-sources/r" -M "$top/src/main/AndroidManifest.xml" \
  -S "$top/src/main/res" "${res_args[@]}" "${assets[@]}" \
  -I "$framework" --extra-packages "$extra" -F "$out/resources.ap_" 2>&1 | grep -v "nothing matches overlay file" || true
[ -f "$out/resources.ap_" ] || { echo "aapt failed" >&2; exit 1; }
mkdir -p "$out/classes/com/android/tools"
cat > "$out/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_custom_package=com.norlero.bloodpressuretracker
PROPS
