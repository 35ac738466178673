package mobi.lanvilin.ntrip;

public final class R {

    private R() { }

}
