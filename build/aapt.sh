#!/usr/bin/env bash
# Makes R and the resource package with Debian's aapt v1: the app's res first, then each AAR's;
# then an R for each AAR's package (its own R.txt names, the app's values) and the dk_video
# module's R (package resources), which shares the app's resources.
# Usage: aapt.sh <app module dir> <its target dir> <unpacked AARs dir>...
set -euo pipefail
app=$1 target=$2; shift 2
gen="$target/generated-sources/r" sym="$target/r-txt"
rm -rf "$gen" "$sym"; mkdir -p "$gen" "$sym"
args=(-S "$app/src/main/res")
libs=()
for aars in "$@"; do
  for dir in "$aars"/*/; do
    [ -d "$dir/res" ] && args+=(-S "$dir/res")
    [ -s "$dir/R.txt" ] && libs+=("$dir")
  done
done
[ -d "$app/src/main/assets" ] && args+=(-A "$app/src/main/assets")
aapt package -f -m --auto-add-overlay -I "${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}" \
  -M "$app/src/main/AndroidManifest.xml" "${args[@]}" -F "$target/resources.ap_" -J "$gen" \
  --output-text-symbols "$sym"

appR=$(find "$gen" -name R.java)
mkdir -p "$gen/resources"
sed -e '1,/^package /s/^package .*;/package resources;/' "$appR" > "$gen/resources/R.java"

for dir in "${libs[@]}"; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ ! -f "$gen/${pkg//.//}/R.java" ] || continue
  mkdir -p "$gen/${pkg//.//}"
  awk -v pkg="$pkg" '
    NR == FNR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; next }
    FNR == 1 { print "package " pkg ";\n\npublic final class R {" }
    {
      k = $2 " " $3
      if (!(k in val)) next
      if ($2 != type) { if (type != "") print "  }"; type = $2; print "  public static final class " type " {" }
      if ($1 == "int[]") print "    public static int[] " $3 " = " val[k] ";"
      else print "    public static int " $3 " = " val[k] ";"
    }
    END { if (type != "") print "  }"; print "}" }
  ' "$sym/R.txt" <(sort -k2,2 -s "$dir/R.txt") > "$gen/${pkg//.//}/R.java"
done
