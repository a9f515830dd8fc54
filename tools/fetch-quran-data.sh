#!/bin/bash
# Fetches the npm package quran-json@3.1.2 (CC BY-SA 4.0) into target/quran-json (once) and builds the
# gzipped Quran databases into target/assets, next to a copy of src/main/assets; aapt links target/assets with -A.
set -e
cd "$(dirname "$0")/.."
if [ ! -f target/quran-json/dist/quran.json ]; then
    mkdir -p target/quran-json.tmp
    npm pack quran-json@3.1.2 --pack-destination target/quran-json.tmp --silent >/dev/null
    tar xzf target/quran-json.tmp/quran-json-3.1.2.tgz -C target/quran-json.tmp
    rm -rf target/quran-json
    mv target/quran-json.tmp/package target/quran-json
    rm -rf target/quran-json.tmp
fi
mkdir -p target/assets
[ -d src/main/assets ] && cp -r src/main/assets/. target/assets/
python3 tools/quran-data.py target/quran-json target/assets
