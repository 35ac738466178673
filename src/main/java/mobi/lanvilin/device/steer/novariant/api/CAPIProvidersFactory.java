package mobi.lanvilin.device.steer.novariant.api;

public final class CAPIProvidersFactory {

    private CAPIProvidersFactory() {
    }

    /**
     * The native CAPI library is not part of this build, so JNI is served by the plain stand-in
     * controller (stubs/).
     */
    public static CAPIProvider getCAPIProvider(TypeAPI typeAPI, Autosteer autosteer) {
        switch (typeAPI) {
            case JNI:
                return new CAPIStandInProvider(autosteer);
            default:
                throw new IllegalArgumentException("Unsupported API type " + typeAPI);
        }
    }
}
