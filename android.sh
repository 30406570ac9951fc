#!/bin/bash
# Run by Maven (pom.xml): unpacks the AARs that copy-dependencies put in target/aar, puts their
# classes on the class path, and makes R and the resources apk that Robolectric reads with aapt.
set -e
t=$PWD/target
mkdir -p $t/classes $t/test-classes/com/android/tools $t/r
res=() pkgs=()
for a in $t/aar/*.aar; do
  d=${a%.aar}
  rm -rf $d && unzip -qo $a -d $d
  out=$t/classes
  case $(basename $a) in
    androidx.test.*) out=$t/test-classes ;;
    *) [ -d $d/res ] && res+=(-S $d/res)
       pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)) ;;
  esac
  for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && unzip -qo $j -d $out; done
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res[@]}" -J $t/r --extra-packages $(IFS=:; echo "${pkgs[*]}") -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<END
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.app.translator
END
