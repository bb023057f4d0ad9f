#!/usr/bin/env bash
# Build step run by Maven in generate-sources: puts each AAR's classes on the class path and makes R
# and the resources apk with Debian's aapt (see README). Args: project dir, build dir.
set -euo pipefail
base=$1; out=$2
aars=$out/aars; work=$out/aar-res
rm -rf "$work"; mkdir -p "$work" "$out/classes" "$out/test-classes" "$out/generated-sources/aapt"
res_args=(); pkgs=()
for aar in $(for a in "$aars"/*.aar; do printf '%s %s\n' "$(unzip -p "$a" R.txt 2>/dev/null | wc -c)" "$a"; done | sort -rn | cut -d' ' -f2); do
  name=$(basename "$aar" .aar); dir=$work/$name
  mkdir -p "$dir"; (cd "$dir" && unzip -qo "$aar")
  dest=$out/classes; case $name in androidx.test*) dest=$out/test-classes;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do [ -f "$jar" ] && (cd "$dest" && unzip -qo "$jar" -x 'META-INF/*' 2>/dev/null || true); done
  [ -d "$dir/res" ] || continue
  find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
  find "$dir/res" -path '*/values*' -name '*.xml' -exec perl -pi -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="$1"#g; s#(<attr name="android:[^"]+")\s+format="[^"]*"#$1#g' {} +
  find "$dir/res" -name '*.xml' -not -path '*/values*' -exec sed -i -E 's#="@id/#="@+id/#g' {} +
  res_args+=(-S "$dir/res")
  [ -s "$dir/R.txt" ] && pkgs+=("$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S "$base/src/main/res" "${res_args[@]}" -A "$base/src/main/assets" \
  --extra-packages "$extra" -J "$out/generated-sources/aapt" -F "$out/resources.ap_"
