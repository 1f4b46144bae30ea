#!/usr/bin/env bash
# Starts and stops the stand-in server (StubServer.java) that stands in for the app's backend
# hosts and Baidu, and makes the setting that points a JVM at it:
#   <out>/hosts           jdk.net.hosts.file: every host named in Api.java, localhost and this
#                         machine's hostname -> $STUB_SERVER_IP (default 127.0.0.1; another
#                         loopback address such as 127.0.0.2 lets a second server run beside it)
#   <out>/server.p12      self-signed key pair whose SAN lists every https name (server side)
#   <out>/truststore.p12  PKCS12 trust store holding that certificate (client side)
#   <out>/jvm-flags.txt   the flags the app's JVM needs (also printed by `start` and `flags`)
# <out> is $STUB_SERVER_DIR, default <repo>/target/stub-server; the trust store password is
# $STUB_SERVER_PASSWORD, default "stubpass". Needs root (ports 80/443), a JDK 17, and Debian's
# espeak-ng, ffmpeg, tesseract-ocr, tesseract-ocr-chi-sim (installs nothing).
# Usage: run.sh start | stop | flags
set -euo pipefail
HERE="$(cd "$(dirname "${BASH_SOURCE[0]}")" && pwd)"
ROOT="$(cd "$HERE/../.." && pwd)"
OUT="${STUB_SERVER_DIR:-$ROOT/target/stub-server}"
PW="${STUB_SERVER_PASSWORD:-stubpass}"
IP="${STUB_SERVER_IP:-127.0.0.1}"
API="$ROOT/src/main/java/com/solsara/superocr/mvp/model/api/Api.java"
FLAGS="-Djdk.net.hosts.file=$OUT/hosts -Djavax.net.ssl.trustStore=$OUT/truststore.p12 -Djavax.net.ssl.trustStorePassword=$PW"

stop() {
  if [ -f "$OUT/server.pid" ]; then
    pid="$(cat "$OUT/server.pid")"
    if kill "$pid" 2>/dev/null; then
      for _ in $(seq 50); do kill -0 "$pid" 2>/dev/null || break; sleep 0.1; done
    fi
    rm -f "$OUT/server.pid"
  fi
}

start() {
  [ "$(id -u)" = 0 ] || { echo "run.sh: ports 80 and 443 need root" >&2; exit 1; }
  stop
  rm -rf "$OUT/data/files"   # long-text audio belongs to the in-memory state of one run
  mkdir -p "$OUT/classes" "$OUT/data"
  javac -d "$OUT/classes" "$HERE/StubServer.java"
  # hosts file: the hosts named in Api.java, plus localhost and this machine's name
  names="$(grep -o 'https\?://[A-Za-z0-9.-]*' "$API" | sed 's#.*://##' | sort -u | tr '\n' ' ')"
  https_names="$(grep -o 'https://[A-Za-z0-9.-]*' "$API" | sed 's#.*://##' | sort -u)"
  printf '%s localhost %s %s\n' "$IP" "$(hostname)" "$names" > "$OUT/hosts"
  # self-signed certificate for every https name, and a trust store holding it
  san="dns:localhost$(printf ',dns:%s' $https_names)"
  rm -f "$OUT/server.p12" "$OUT/truststore.p12" "$OUT/server.crt"
  keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname CN=stub-server \
    -ext "SAN=$san" -storetype PKCS12 -keystore "$OUT/server.p12" -storepass "$PW" -keypass "$PW" 2>/dev/null
  keytool -exportcert -rfc -alias stub -keystore "$OUT/server.p12" -storepass "$PW" -file "$OUT/server.crt" 2>/dev/null
  keytool -importcert -noprompt -alias stub -file "$OUT/server.crt" -storetype PKCS12 \
    -keystore "$OUT/truststore.p12" -storepass "$PW" >/dev/null 2>&1
  nohup java -cp "$OUT/classes" StubServer "$HERE/catalogue.tsv" "$OUT/data" "$OUT/server.p12" "$PW" "$IP" \
    > "$OUT/server.log" 2>&1 &
  echo $! > "$OUT/server.pid"
  up=""
  for _ in $(seq 100); do
    (exec 3<>/dev/tcp/$IP/80) 2>/dev/null && up=1 && break
    kill -0 "$(cat "$OUT/server.pid")" 2>/dev/null || break
    sleep 0.1
  done
  [ -n "$up" ] || { cat "$OUT/server.log" >&2; stop; echo "run.sh: server did not start" >&2; exit 1; }
  echo "$FLAGS" > "$OUT/jvm-flags.txt"
  echo "stub server up (pid $(cat "$OUT/server.pid"), log $OUT/server.log); JVM flags:"
  echo "$FLAGS"
}

case "${1:-}" in
  start) start ;;
  stop) stop ;;
  flags) echo "$FLAGS" ;;
  *) echo "usage: $0 start|stop|flags" >&2; exit 2 ;;
esac
