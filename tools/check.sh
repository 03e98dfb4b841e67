#!/usr/bin/env bash
# Compiles every .java file of src/main/java (the exclude list ignored, Kotlin left out) and stubs/ in a
# build folder of its own, errors not fatal, and prints the javac errors of the files matching PATTERN.
#   tools/check.sh NAME [PATTERN]     (all errors: /tmp/build-NAME/check.log)
set -u
cd "$(dirname "$0")/.."
b=/tmp/build-$1; mkdir -p "$b"
mvn -o -q compile -Dcompile.failOnError=false -Dsources.exclude=/dev/null '-Dstage.extra.excludes=**/*.kt' \
  -Dbuild.dir="$b" > "$b/check.log" 2>&1
grep -E '\.java:\[[0-9]+' "$b/check.log" | sed 's#.*/staged-src/##' | grep -E "${2:-.}" || true
echo "files with errors: $(grep -E '\.java:\[[0-9]+' "$b/check.log" | sed 's#.*/staged-src/##; s#:\[.*##' | sort -u | wc -l)"
