#!/usr/bin/env bash
# Unpacks each AAR that maven-dependency-plugin copied into target/aar: classes.jar and libs/*.jar
# are merged into target/classes, res/ stays per AAR under target/aar-unpacked/<name>/res with the
# few syntax forms Debian's aapt (aapt1) rejects rewritten, and each AAR's manifest package is
# listed in target/aar-packages.txt for aapt's --extra-packages.
set -euo pipefail
cd "$(dirname "$0")/target"
rm -rf aar-unpacked && mkdir -p aar-unpacked classes
: > aar-packages.txt
for aar in aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=aar-unpacked/$name
  unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d classes -x 'META-INF/*.version' 'module-info.class'
  for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d classes -x 'META-INF/*' 'module-info.class'; done
  sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1 >> aar-packages.txt
  if [ -d "$dir/res" ]; then
    find "$dir/res" -name '*.xml' -path '*/values*' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
      -e 's#<attr\s+format="[^"]*"\s+(name="android:[^"]*")#<attr \1#g'
    # aapt1 wants an id declared before a layout names it with @id/ rather than @+id/
    mkdir -p "$dir/res/values"
    { echo '<resources>'
      { grep -rhoE '@id/[A-Za-z0-9_]+' "$dir/res" || true; } | sed 's#@id/##' | sort -u \
        | sed 's#.*#  <item type="id" name="&"/>#'
      echo '</resources>'; } > "$dir/res/values/aapt-ids.xml"
  fi
done
sort -u -o aar-packages.txt aar-packages.txt
