#!/usr/bin/env bash
# Unpacks each AAR copied to target/aar-files: its res/ and manifest stay in target/aars/<name>/ for
# aapt, its classes.jar and libs/*.jar go into target/classes (this module's class path entry).
set -euo pipefail
cd "$(dirname "$0")/target"
mkdir -p aars classes
for aar in aar-files/*.aar; do
    name=$(basename "$aar" .aar)
    [ -d "aars/$name" ] && continue
    mkdir -p "aars/$name"
    unzip -q -o "$aar" -d "aars/$name"
    for jar in "aars/$name/classes.jar" "aars/$name"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -q -o "$jar" -d classes; fi
    done
done
