#!/usr/bin/env bash
# Starts the POS shell on the built classes: bash pos.sh [script]  (commands from the script, or from standard input)
set -euo pipefail
cd "$(dirname "$0")"
mvn -q -B package -DskipTests dependency:build-classpath -Dmdep.outputFile=target/cp.txt -pl 002_cna -am
exec java -cp "002_cna/target/classes:$(cat 002_cna/target/cp.txt)" posshell.PosShell "$@"
