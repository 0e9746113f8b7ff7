#!/usr/bin/env bash
# Called by exec-maven-plugin at initialize: copies every file of src/main/java that is not named in
# build/left-out.txt into target/staged/java, the folder that javac and kotlinc
# compile, so that a file out of the build is invisible to both compilers (javac's sourcepath would
# otherwise pull it in).
set -euo pipefail
BASE="$1"; T="$2"
SRC="$BASE/src/main/java"; OUT="$T/staged/java"
mkdir -p "$T"
(cd "$SRC" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | LC_ALL=C sort) > "$T/staged-all.txt"
{ [ ! -f "$BASE/build/left-out.txt" ] || cat "$BASE/build/left-out.txt"; } \
  | { grep -v '^\s*\(#\|$\)' || true; } | LC_ALL=C sort -u > "$T/staged-out.txt"
LC_ALL=C comm -23 "$T/staged-all.txt" "$T/staged-out.txt" > "$T/staged-in.txt"
rm -rf "$OUT"; mkdir -p "$OUT"
(cd "$SRC" && tar -cf - -T "$T/staged-in.txt") | tar -xf - -C "$OUT"
echo "staged $(wc -l < "$T/staged-in.txt") of $(wc -l < "$T/staged-all.txt") source files"
