#!/usr/bin/env bash
# Compiles every file of src/main/java (the exclude list ignored) and stubs/ in a build folder of its own,
# javac errors not fatal, and prints the errors of the files matching PATTERN (Kotlin's stop the build first).
#   tools/check.sh NAME [PATTERN]     (all errors: /tmp/build-NAME/check.log)
set -u
cd "$(dirname "$0")/.."
b=/tmp/build-$1; mkdir -p "$b"
mvn -o -q compile -Dcompile.failOnError=false -Dsources.exclude=/dev/null -Dbuild.dir="$b" > "$b/check.log" 2>&1
errors() { grep -E '\.java:\[[0-9]+|\.kt:[0-9]+:[0-9]+' "$b/check.log" | sed 's#.*staged-src/##' | sort -u; }
errors | grep -E "${2:-.}" || true
echo "files with errors: $(errors | sed -E 's#(:\[|:[0-9]).*##' | sort -u | wc -l)"
