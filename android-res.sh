#!/bin/bash
# Puts the classes of the AARs on the class path, builds the Quran data assets, and links the app's
# resources with the libraries' (Debian's aapt, API 29 framework) into R and target/resources.ap_.
set -e
T=target
mkdir -p $T/classes $T/generated-sources/r
RES=()
for f in $T/aars/*.aar; do
  d=$T/aar/$(basename $f .aar)
  if [ ! -d $d ]; then mkdir -p $d; unzip -qo $f -d $d; fi
  [ -f "$d/classes.jar" ] && (cd $T/classes && unzip -qo "../../$d/classes.jar")
  [ -d "$d/res" ] && RES+=(-S "$d/res")
done
# Debian's aapt links against API 29, which has no android:lStar, and reads no <id> tag.
sed -i 's|<attr name="android:lStar"/>|<attr format="float" name="android_lStar"/>|' $T/aar/core-1*/res/values/values.xml
sed -i 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' $T/aar/*/res/values/values.xml
bash tools/fetch-quran-data.sh
PKGS=$(for d in $T/aar/*/; do sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1; done | sort -u | paste -sd:)
# The classes and R stay in com.prirovio.alquran; the built app's id is com.prirovio.alquran.urdu.
aapt package -f -m --auto-add-overlay --rename-manifest-package com.prirovio.alquran.urdu -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" -A $T/assets \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$PKGS" \
  -J $T/generated-sources/r -F $T/resources.ap_
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.prirovio.alquran
P
# Kotlin: unnamed/DispatchRunnable2.kt is called from Java, so the Kotlin files are compiled first, against the Java sources.
[ -n "$NO_KOTLIN" ] || java -cp "$T/kotlinc/*" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -nowarn -no-stdlib -no-reflect -jvm-target 17 \
  -classpath "$T/classes:$(cat $T/classpath.txt)" -d $T/classes \
  -Xjava-source-roots=src/main/java,stubs,$T/generated-sources/r src/main/java/unnamed/DispatchRunnable2.kt \
  src/main/java/unnamed/ContextArrayCollector.kt src/main/java/unnamed/ContextMerger.kt
