#!/bin/sh
# Run by exec-maven-plugin (phase generate-sources) in the project base directory.
#  in:  target/aar/*.aar (maven-dependency-plugin copy-dependencies), src/main/AndroidManifest.xml, src/main/res
#       $1  the framework to link against (aapt -I)
#       $2  the app's own extra R packages, colon separated (optional)
#       $3  the build directory (default target)
#  out: target/classes/         every AAR's classes.jar (and libs/*.jar), unzipped
#       target/generated-sources/r/   R.java for the manifest package, for $2 and for every AAR with res/
#       target/resources.ap_     binary resources, manifest and src/main/assets, for Robolectric
set -eu
T="${3:-target}"
rm -rf "$T/aar-x" "$T/generated-sources/r"
mkdir -p "$T/aar-x" "$T/generated-sources/r" "$T/classes"
RES=""
PKGS="${2:-}"
for aar in "$T"/aar/*.aar; do
  d="$T/aar-x/$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qq -o "$j" -d "$T/classes"; fi
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt v1 knows no <id name="x"/> (AAPT2 shorthand), rejects format= on a reference to an
    # android: attr in <declare-styleable> (constraintlayout 2.x), and a forward "@id/x" (material 1.4)
    sed -i -e 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' \
           -e 's|<attr format="[^"]*" name="\(android:[^"]*\)"|<attr name="\1"|g' \
           -e 's|<attr name="\(android:[^"]*\)" format="[^"]*"|<attr name="\1"|g' \
           "$d"/res/values*/*.xml
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's|"@id/|"@+id/|g' {} +
    RES="$RES -S $d/res"
    PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
  fi
done
ASSETS=""
if [ -d src/main/assets ]; then ASSETS="-A src/main/assets"; fi
# The first -S wins where two define the same resource; --auto-add-overlay lets the later
# (library) directories add resources the app does not have.
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res $RES $ASSETS \
  -I "$1" --extra-packages "${PKGS#:}" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
