#!/usr/bin/env bash
# The start: builds what it needs, then boots the app in Robolectric and reads commands from standard input
# (screen, click <id or text>, type <id> <text>, tap <x> <y>, back, wait <ms>, open <uri>, pick [count], pick video, scan <text>,
# quit); arguments -Dname=value are settings (e.g. -Drenshi.contacts=张三:13800000001). See README.md.
set -euo pipefail
cd "$(dirname "$0")/../.."
mvn -B -q -DskipTests test-compile </dev/null >&2
exec java -Drobolectric.usePreinstrumentedJars=false \
  -cp "target/test-classes:target/classes:$(cat target/host-classpath.txt)" com.evrelin.renshi.host.Start "$@"
