#!/bin/bash
# Stand-in for the app's backend: compiles and starts the stub server (run from the project root:
# bash stubs/server/start.sh). It listens on 127.0.0.1 ports 80, 443 (https) and 15001, and stops by
# itself when the process that ran this script ($PPID, e.g. Maven or the start command's JVM) is gone.
set -e
cd "$(dirname "$0")/../.."
ROOT=$(pwd)
OUT=target/server
PARENT=${STUB_PARENT_PID:-$PPID}
mkdir -p "$OUT/classes"

# stop a server left from an earlier run
if [ -f "$OUT/pid" ]; then
    OLD=$(cat "$OUT/pid")
    if [ -n "$OLD" ] && kill -0 "$OLD" 2>/dev/null && grep -q stubserver "/proc/$OLD/cmdline" 2>/dev/null; then
        kill "$OLD" 2>/dev/null || true
        for i in $(seq 1 50); do kill -0 "$OLD" 2>/dev/null || break; sleep 0.1; done
    fi
    rm -f "$OUT/pid"
fi

javac -nowarn -encoding UTF-8 -d "$OUT/classes" stubs/server/src/stubserver/*.java

if [ stubs/server/hosts -nt "$OUT/keystore.jks" ]; then rm -f "$OUT/keystore.jks"; fi
if [ ! -f "$OUT/keystore.jks" ]; then
    SAN=$(awk '!/^#/ && NF>=2 {printf "%sdns:%s", (n++ ? "," : ""), $2}' stubs/server/hosts),ip:127.0.0.1
    keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=api.gymapp.example" \
        -ext "SAN=$SAN" -keystore "$OUT/keystore.jks" -storepass changeit -keypass changeit -storetype JKS >/dev/null 2>&1
fi

: > "$OUT/sms.txt"
nohup java $STUB_JAVA_OPTS -cp "$OUT/classes" stubserver.Main "$PARENT" "$ROOT" > "$OUT/server.log" 2>&1 &
echo $! > "$OUT/pid"

for i in $(seq 1 300); do
    if (exec 3<>/dev/tcp/127.0.0.1/80) 2>/dev/null && (exec 3<>/dev/tcp/127.0.0.1/443) 2>/dev/null; then
        echo "stub server up (pid $(cat "$OUT/pid"), log $OUT/server.log, SMS codes $OUT/sms.txt)"
        exit 0
    fi
    if ! kill -0 "$(cat "$OUT/pid")" 2>/dev/null; then
        echo "stub server failed to start:"; cat "$OUT/server.log"; exit 1
    fi
    sleep 0.1
done
echo "stub server did not answer within 30 s"; cat "$OUT/server.log"; exit 1
