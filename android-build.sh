#!/usr/bin/env bash
# Android part of the Maven build (exec-maven-plugin, generate-sources): unpacks the aar
# dependencies that maven-dependency-plugin listed, runs Debian's aapt over the app's and the
# libraries' resources, writes an R class per library package and Robolectric's test config.
set -euo pipefail
base=$1
t=$base/target
fw=/usr/share/android-framework-res/framework-res.apk
app_pkg=cellphone.skdo.excel
rm -rf "$t/aar" "$t/generated-sources/r" "$t/r-symbols" "$t/apk"
mkdir -p "$t/aar" "$t/apk" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r" "$t/r-symbols"

res=() libs=() seen=" " n=0
for scope in runtime test; do
  out=$t/classes
  [ "$scope" = test ] && out=$t/test-classes
  for aar in $(tr ':' ' ' < "$t/aar-$scope.txt"); do
    case "$seen" in *" $aar "*) continue ;; esac
    seen="$seen$aar "
    n=$((n + 1))
    d=$t/aar/$n-$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"
    done
    if [ -d "$d/res" ]; then
      # aapt v1 rejects three constructs of newer aars: rewrite the unpacked copies.
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
      find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#@id/#@+id/#g' {} +
      res+=(-S "$d/res")
    fi
    [ -d "$d/assets" ] && cp -r "$d/assets" "$t/apk/"
    [ -s "$d/R.txt" ] && libs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2):$d/R.txt")
  done
done

aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$fw" \
  -S "$base/src/main/res" "${res[@]}" \
  -J "$t/generated-sources/r" --output-text-symbols "$t/r-symbols" -F "$t/resources.ap_"
# aapt v1 refuses non-ASCII asset names (the templates' names are Chinese): jar adds the assets,
# stored uncompressed as aapt would keep fonts, with the UTF-8 name flag the asset reader needs.
cp -r "$base/src/main/assets" "$t/apk/"
jar uf0M "$t/resources.ap_" -C "$t/apk" assets

# Library code reads its own <package>.R: the symbols of its R.txt with the app's final ids.
for lib in "${libs[@]}"; do
  pkg=${lib%%:*}
  [ "$pkg" = "$app_pkg" ] && continue
  dir=$t/generated-sources/r/${pkg//.//}
  [ -f "$dir/R.java" ] && continue
  mkdir -p "$dir"
  awk -v pkg="$pkg" '
    NR == FNR {
      if ($1 == "int[]") { v = $0; sub(/^[^{]*/, "", v); final[$2 " " $3] = v } else final[$2 " " $3] = $4
      next
    }
    ($2 " " $3) in final {
      if ($1 == "int[]") line = "public static final int[] " $3 " = " final[$2 " " $3] ";"
      else line = "public static final int " $3 " = " final[$2 " " $3] ";"
      if (!($2 in body)) types[++k] = $2
      body[$2] = body[$2] "    " line "\n"
    }
    END {
      print "package " pkg ";\npublic final class R {"
      for (i = 1; i <= k; i++) print "  public static final class " types[i] " {\n" body[types[i]] "  }"
      print "}"
    }' "$t/r-symbols/R.txt" "${lib#*:}" > "$dir/R.java"
done

cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=$app_pkg
EOF
