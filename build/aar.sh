#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aarfiles, puts their classes into target/classes and
# runs aapt over src/main/res and the AARs' res: R classes into target/generated-sources/r, the
# linked resources into target/resources.ap_ (Robolectric reads them, see test_config.properties).
set -euo pipefail
T=target
rm -rf $T/aar $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/generated-sources/r
res=(); pkgs=(turing.goldrats.com.goldrats_library)
for f in $T/aarfiles/*.aar; do
  n=$(basename "$f" .aar)
  d=$T/aar/$n
  mkdir -p "$d" && (cd "$d" && unzip -qo "$OLDPWD/$f")
  [ -f "$d/classes.jar" ] && (cd $T/classes && unzip -qo "../aar/$n/classes.jar")
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && (cd $T/classes && unzip -qo "../../$j"); done
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  case "$n" in androidx.core.*) pkgs+=("$p"); continue;; esac   # its res clash with support-compat's
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); pkgs+=("$p"); fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -J $T/generated-sources/r -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" --extra-packages "$extra" \
  -I /usr/share/android-framework-res/framework-res.apk -F $T/resources.ap_
