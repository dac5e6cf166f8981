#!/bin/sh -e
mvn -q dependency:resolve
M=~/.m2/repository
rm -rf target/res
mkdir -p target/test-classes
cp -r src/main/res target/res
awk 'BEGIN{print"<resources>"}/class/{t=$5}/static int/&&t!~/color|style|xml/{v=$6;sub(";","",v);print"<public type=\""t"\" name=\""$4"\" id=\""v"\"/>";if(t=="id")print"<item type=\"id\" name=\""$4"\"/>"}END{print"</resources>"}' src/main/java/com/ralnerex/science10575/R.java >target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -I $M/org/robolectric/android-all/14*/*.jar -F target/app.ap_
unzip -p $M/androidx/test/monitor/*/*.aar classes.jar >target/monitor.jar
(cd target/test-classes && unzip -qo ../monitor.jar)
mvn -q test
