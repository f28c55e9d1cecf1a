#!/bin/sh
set -e
npm ci
command -v aapt || { apt-get -q update; apt-get install -qy aapt; }
mvn -q dependency:copy-dependencies -DoutputDirectory=target/dep
C=node_modules/@capacitor/android/capacitor/src/main
mkdir -p target/aar target/r
S= P=
for a in target/dep/*.aar; do
  d=target/aar/$(basename $a .aar)
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d target/classes
  if [ -d $d/res/values ]; then
    sed -i 's/<id name=/<item type="id" name=/' $d/res/values/values.xml
    S="$S -S $d/res" P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I target/dep/android-all-*.jar -S $C/res $S \
  --custom-package com.getcapacitor.android --extra-packages ${P#:} -J target/r -A $C/assets -A src/main/assets -F target/app.ap_
javac -nowarn -d target/classes -cp "target/classes:target/dep/*" $(find $C/java target/r -name '*.java')
