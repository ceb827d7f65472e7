set -e
mvn -q dependency:copy-dependencies
cd target
mkdir -p aar
for a in dependency/*.aar; do d=aar/${a#*/}; unzip -qo $a -d $d; unzip -qo $d/classes.jar -d classes; done
sed -i 's/<id /<item type="id" /' aar/*/res/values/values.xml
c=../node_modules/@capacitor/android/capacitor/src/main
aapt package -f --auto-add-overlay -M ../src/main/AndroidManifest.xml -I dependency/android-all* -A ../src/main/assets -S $c/res $(printf ' -S %s' aar/*/res) -mJ aar --custom-package com.getcapacitor.android --extra-packages $(grep -ho 'package="[^"]*' aar/*/AndroidManifest.xml | cut -c10- | paste -sd:) -F app.apk
javac -d classes -cp 'dependency/*:classes' $(find aar $c/java ../node_modules/cordova-android/framework/src -name '*.java')
cd ..
mvn test "$@"
