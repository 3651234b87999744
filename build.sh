# Builds, links the resources under R.java's ids and runs the test under Robolectric.
set -e
m=~/.m2/repository
mvn -B test-compile
awk '/class/ { t = $5 } / int / { n = $5; if (t == "style") gsub("_", ".", n); printf "com.valtatra.app:%s/%s = 0x%x\n", t, n, $7 }' src/main/java/com/valtatra/app/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I $m/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -o target/app.ap_ target/res.zip
unzip -p $m/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar > target/monitor.jar
mvn -B surefire:test
