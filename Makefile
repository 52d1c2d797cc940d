all:
	mvn dependency:copy-dependencies -DincludeTypes=aar
	aapt package -f -J target -F target/res.apk -M AndroidManifest.xml -S res -I /usr/share/android-framework-res/framework-res.apk
	javac -d target/classes target/R.java
	cd target/classes && for a in ../dependency/*.aar; do jar xf $$a classes.jar && jar xf classes.jar; done
	mvn -B test -DargLine=-Drobolectric.usePreinstrumentedJars=false
