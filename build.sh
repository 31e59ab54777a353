#!/bin/bash
# Gradle's job: fetch, compile resources and Java, run the test.
set -e
npm ci
mvn -q dependency:copy-dependencies
C=node_modules/@capacitor/android/capacitor/src/main T=target
mkdir -p $T/aar $T/gen $T/classes/com/android/tools
for a in $T/dependency/*.aar; do unzip -qo $a -d $T/aar/$(basename $a .aar); done
sed -i 's/<id name=/<item type="id" name=/' $T/aar/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $T/dependency/android-all-*.jar \
  -S src/main/res -S $C/res $(printf -- '-S %s ' $T/aar/*/res) -A src/main/assets -A $C/assets \
  -J $T/gen -F $T/app.apk --custom-package com.getcapacitor.android \
  --extra-packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' $T/aar/*/AndroidManifest.xml | paste -sd:)
echo android_resource_apk=$PWD/$T/app.apk > $T/classes/com/android/tools/test_config.properties
CP=$(ls $T/dependency/*.jar $T/aar/*/classes.jar | paste -sd:):$T/classes
javac -d $T/classes -cp $CP $(find src $C/java $T/gen -name '*.java')
java -cp $CP org.junit.runner.JUnitCore dev.lorrirex.tourism.MainActivityTest
