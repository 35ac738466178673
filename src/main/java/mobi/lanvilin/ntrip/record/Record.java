package mobi.lanvilin.ntrip.record;

/**
 * One line of a caster's source table.
 */
public abstract class Record {

    public abstract RecordType getType();
}
