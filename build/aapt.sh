#!/usr/bin/env bash
# Run by Maven (generate-sources) from the project's root, after maven-antrun-plugin has listed
# every resolved AAR in target/aars.properties. Unpacks each AAR, puts its classes.jar into
# target/classes and links the app's resources with theirs through Debian's aapt: R.java for the
# app and for each library under target/generated-sources/r, and the resource package
# target/app.ap_ that Robolectric reads.
set -eu
out=target
rm -rf "$out/aar" "$out/generated-sources/r"
mkdir -p "$out/aar" "$out/classes" "$out/generated-sources/r"
res=(-S src/main/res)
packages=()
for aar in $(sed -n 's/^[^#].*aar=//p' "$out/aars.properties"); do
	dir="$out/aar/$(basename "$aar" .aar)"
	unzip -qo "$aar" -d "$dir"
	[ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$out/classes" -x 'META-INF/*'
	if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
		# aapt 1 knows no <id name="..."/> tag.
		grep -rlZ '<id name=' "$dir/res" | xargs -0 -r sed -i 's/<id name=\("[^"]*"\)/<item type="id" name=\1/g'
		res+=(-S "$dir/res")
		packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
	fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
	-I /usr/share/android-framework-res/framework-res.apk \
	${extra:+--extra-packages "$extra"} -J "$out/generated-sources/r" -F "$out/app.ap_"
