JAVA = $(wildcard src/main/java/ru/ixtania/mobile/likerolls/*.java)
IDS = sed -n 's/.* int \(\w*\) *= *\(0x\w*\);/\1 \2/p'

target/likerolls.apk: src/main/AndroidManifest.xml $(wildcard src/main/res/*/*) $(JAVA)
	mkdir -p target/classes
	aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -I /usr/share/android-framework-res/framework-res.apk -F $@ -J target
	javac -d target/classes $(JAVA)

# the app's identity from BuildConfig, and each id of R under the same name and number
test: target/likerolls.apk
	aapt dump badging $< | grep -F "name='ru.ixtania.mobile.likerolls' versionCode='30002' versionName='3.0.2'"
	$(IDS) src/main/java/ru/ixtania/mobile/likerolls/R.java > target/ids
	$(IDS) target/R.java | diff target/ids -

.PHONY: test
