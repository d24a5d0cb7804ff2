#!/usr/bin/env bash
# The resource step of the build (run by Maven with the paths it resolved):
# makes aapt2's stable ids from the two R.java files, compiles the app's res and the res
# of the androidx AARs, and links them into target/resources.ap_, keeping every id.
# Args: android-all jar, aapt2 jar, androidx.test:monitor AAR, the resource AARs (':'-separated).
set -euo pipefail
cd "$(dirname "$0")/.."
t=target/resources
mkdir -p $t
unzip -qo -d $t "$2" aapt2
unzip -qo -d target/monitor "$3" classes.jar
chmod +x $t/aapt2
aapt2=($t/aapt2)
# aapt2 is an x86-64 binary: elsewhere it runs under qemu-user with the amd64 C library.
[ "$(uname -m)" = x86_64 ] || aapt2=(qemu-x86_64 -L /usr/x86_64-linux-gnu -E LD_LIBRARY_PATH=/usr/x86_64-linux-gnu/lib $t/aapt2)

awk '
/static final class/ { type = $5; next }
/static int\[\] / { s = $0; sub(/.*\{/, "", s); sub(/\}.*/, "", s); arrays[$4] = s }
/static int / {
    v = $6; sub(/;/, "", v)
    if (type == "styleable") { index_of[$4] = v; next }
    name = $4; if (type == "style") gsub(/_/, ".", name)
    printf "com.dradaza.coresmobile:%s/%s = 0x%08x\n", type, name, v
}
END {
    for (f in index_of) for (a in arrays) if (index(f, a "_") == 1 && f !~ /^[A-Za-z]+_android_/) {
        split(arrays[a], ids, ", ")
        printf "com.dradaza.coresmobile:attr/%s = 0x%08x\n", substr(f, length(a) + 2), ids[index_of[f] + 1]
    }
}' src/main/java/com/dradaza/coresmobile/R.java src/main/java/androidx/fragment/R.java | sort -u > $t/stable-ids.txt

libraries=()
for aar in ${4//:/ }; do
    d=$t/$(basename "$aar" .aar)
    rm -rf "$d"
    # unzip exits 11 when the AAR holds no res/; any other failure stops the build.
    unzip -qo -d "$d" "$aar" 'res/*' 2> /dev/null || { [ $? = 11 ] || exit 1; continue; }
    "${aapt2[@]}" compile --dir "$d/res" -o "$d.zip"
    libraries+=(-R "$d.zip")
done
"${aapt2[@]}" compile --dir src/main/res -o $t/app.zip
"${aapt2[@]}" link -I "$1" --manifest src/main/AndroidManifest.xml --stable-ids $t/stable-ids.txt \
    --auto-add-overlay -o target/resources.ap_ "${libraries[@]}" $t/app.zip
