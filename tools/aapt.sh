#!/bin/bash
# Unpacks the AARs that Maven copied to target/aars, puts their classes into
# target/classes, and links all resources with Debian's aapt into R classes.
set -e
cd "$(dirname "$0")/.."
T=target
rm -rf $T/aarx $T/generated-sources/r
mkdir -p $T/aarx $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
RES=()
PKGS="com.zenlano.wangzhe:com.flyco.tablayout:com.kwad.sdk:com.ansen.shape:cn.zalretro.adsuyi.adapter.admobile"
for aar in $T/aars/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  d=$T/aarx/$name
  mkdir -p $d
  unzip -qo "$aar" -d $d
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d $T/classes -x 'META-INF/*'
  if [ -d $d/res ] && [ -n "$(ls -A $d/res)" ]; then
    for f in $d/res/values*/*.xml; do
      [ -f "$f" ] && sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' "$f"
    done
    RES+=(-S $d/res)
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
    PKGS="$PKGS:$p"
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$PKGS"
ABS=$(pwd)
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$ABS/$T/resources.ap_
android_merged_manifest=$ABS/src/main/AndroidManifest.xml
android_custom_package=com.zenlano.rongyaozhaohuan
P
