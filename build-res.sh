#!/bin/bash
# Resource step (Maven runs it in generate-resources): puts the AARs' classes on the class paths,
# links src/main/res with aapt2 so that every resource keeps the id that R.java gives it,
# and tells Robolectric where the linked apk is.
set -euo pipefail
cd "$(dirname "$0")"
T=${1:-target}
FW=/usr/share/android-framework-res/framework-res.apk
R=src/main/java/com/garnetix/koqeeC/R.java
mkdir -p $T/classes $T/test-classes/com/android/tools $T/res

for dir in main test; do
  dest=$T/classes; [ $dir = test ] && dest=$T/test-classes
  for aar in $T/aar/$dir/*.aar; do
    [ -e "$aar" ] || continue
    unzip -qo "$aar" classes.jar -d $T/res/x 2>/dev/null || continue
    unzip -qo $T/res/x/classes.jar -d $dest
    rm -f $T/res/x/classes.jar
  done
done

# R.java's fields as "type name value" (values written in hex, decimal or "(int) 0x...").
awk '
  /public static final class [a-z]+/ { match($0, /class [a-z]+/); type = substr($0, RSTART + 6, RLENGTH - 6); next }
  type != "styleable" && /public static final int +[A-Za-z_0-9]+ *=/ {
    line = $0; sub(/.*static final int +/, "", line); name = line; sub(/ *=.*/, "", name)
    val = line; sub(/.*= *(\(int\) *)?/, "", val); sub(/ *;.*/, "", val)
    if (val ~ /^0x/) print type, name, tolower(val); else printf "%s %s 0x%08x\n", type, name, val
  }' $R > $T/res/r-ids.txt

aapt2 compile --legacy --dir src/main/res -o $T/res/res.zip
# First link only to learn the real names ('.' and '-' stand as '_' in R).
aapt2 link -I $FW --manifest src/main/AndroidManifest.xml --emit-ids $T/res/emitted.txt \
  -o $T/res/first.apk $T/res/res.zip
awk 'NR == FNR { id[$1 "/" $2] = $3; next }
     { split($1, a, ":"); split(a[2], b, "/"); n = b[2]; gsub(/[.-]/, "_", n)
       if ((b[1] "/" n) in id) print a[1] ":" b[1] "/" b[2] " = " id[b[1] "/" n] }' \
  $T/res/r-ids.txt $T/res/emitted.txt > $T/res/stable-ids.txt
aapt2 link -I $FW --manifest src/main/AndroidManifest.xml --stable-ids $T/res/stable-ids.txt \
  --emit-ids $T/res/linked.txt -o $T/resources.apk $T/res/res.zip

# Every resource that R.java names must carry R.java's id.
awk 'NR == FNR { id[$1 "/" $2] = $3; next }
     { split($1, a, ":"); split(a[2], b, "/"); n = b[2]; gsub(/[.-]/, "_", n); k = b[1] "/" n
       if ((k in id) && id[k] != $3) { print "id differs from R.java: " $1 " " $3 " != " id[k]; bad = 1 } }
     END { exit bad }' $T/res/r-ids.txt $T/res/linked.txt

echo "android_resource_apk=$(cd $T && pwd)/resources.apk" > $T/test-classes/com/android/tools/test_config.properties
echo "android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml" >> $T/test-classes/com/android/tools/test_config.properties
