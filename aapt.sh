#!/bin/bash
# Unpacks the AARs that Maven copied to target/aar, puts their classes on the class path
# (target/classes) and makes R for the app and for each AAR with Debian's aapt.
set -e
t=target
mkdir -p $t/classes $t/generated-sources/r
res=(); pkgs=()
for aar in $t/aar/*.aar; do
  d=$t/aar/$(basename "$aar" .aar)
  [ -d "$d" ] || { mkdir -p "$d"; unzip -qo "$aar" -d "$d"; }
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $t/classes -x 'META-INF/*'
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -d "$d/res" ] && [ -n "$p" ] && pkgs+=("$p")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -J $t/generated-sources/r -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  ${extra:+--extra-packages "$extra"} -F $t/resources.ap_
# The app's own com/lorvenia/lbs/Manifest.java stays; aapt writes the same class from the manifest.
rm -f $t/generated-sources/r/com/lorvenia/lbs/Manifest.java
