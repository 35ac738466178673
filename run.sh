#!/usr/bin/env bash
# ./run.sh test   builds everything and runs every test (installs Debian's aapt, aidl and framework-res.apk if missing)
# ./run.sh start [rover|base|both]
#                 starts the app under Robolectric from its launcher activity (MainActivity) with no stored device,
#                 or with a stored rover, base or both, and prints what the screen shows
set -euo pipefail
cd "$(dirname "$0")"
if ! command -v aapt >/dev/null || ! command -v aidl >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  SUDO=""; [ "$(id -u)" = 0 ] || SUDO="sudo"
  $SUDO apt-get update -q
  DEBIAN_FRONTEND=noninteractive $SUDO apt-get install -y -q aapt aidl android-framework-res
fi
case "${1:-test}" in
  test) exec mvn -B -ntp test ;;
  start) exec mvn -B -ntp test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -Dapp.start.devices="${2:-}" ;;
  *) echo "usage: $0 test | start [rover|base|both]" >&2; exit 2 ;;
esac
