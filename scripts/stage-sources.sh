#!/usr/bin/env bash
# Called by exec-maven-plugin at initialize: copies every file of src/main/java that is not named in
# build/not-in-yet.txt into target/staged/java, the folder that javac and kotlinc compile, so that a
# file not in yet is invisible to both compilers (javac's sourcepath would otherwise pull it in).
set -euo pipefail
BASE="$1"; T="$2"
SRC="$BASE/src/main/java"; OUT="$T/staged/java"
mkdir -p "$T"
(cd "$SRC" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | LC_ALL=C sort) > "$T/staged-all.txt"
LIST="$BASE/build/not-in-yet.txt"
if [ -f "$LIST" ]; then grep -v '^\s*\(#\|$\)' "$LIST" | LC_ALL=C sort -u > "$T/staged-out.txt"; else : > "$T/staged-out.txt"; fi
LC_ALL=C comm -23 "$T/staged-all.txt" "$T/staged-out.txt" > "$T/staged-in.txt"
rm -rf "$OUT"; mkdir -p "$OUT"
(cd "$SRC" && tar -cf - -T "$T/staged-in.txt") | tar -xf - -C "$OUT"
echo "staged $(wc -l < "$T/staged-in.txt") of $(wc -l < "$T/staged-all.txt") source files"
