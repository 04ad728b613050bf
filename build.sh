#!/bin/sh
# Builds the app and runs its Robolectric test.
set -e
C=node_modules/@capacitor/android/capacitor/src/main
L=target/lib
npm i --no-save @capacitor/android@6.2.1
[ -f target/ivy-2.5.2.jar ] || mvn -q dependency:copy -Dartifact=org.apache.ivy:ivy:2.5.2 -DoutputDirectory=target
java -jar target/ivy-2.5.2.jar -warn -retrieve "$L/[artifact]-[revision].[ext]"
for a in $L/*.aar; do unzip -qo $a -d ${a%.aar}; done
sed -i 's/<id name=/<item type="id" name=/' $L/*/res/values/values.xml
mkdir -p target/gen target/classes/com/android/tools
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $(printf ' -S %s' src/main/res $C/res $L/*/res) -A src/main/assets -A $C/assets \
  -I $L/android-all-*.jar -J target/gen -F target/app.apk --custom-package com.getcapacitor.android \
  --extra-packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' $L/*/AndroidManifest.xml | paste -sd:)
CP=target/classes:$(echo $L/*.jar $L/*/classes.jar | tr ' ' :)
javac -d target/classes -cp $CP $(find src $C/java target/gen -name '*.java')
echo android_resource_apk=$PWD/target/app.apk > target/classes/com/android/tools/test_config.properties
java -cp $CP org.junit.runner.JUnitCore com.ixriro.app.MainActivityTest
