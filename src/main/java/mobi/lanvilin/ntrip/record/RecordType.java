/*
 * Kinds of source-table line; each record class returns one of them from getType.
 */
package mobi.lanvilin.ntrip.record;

public enum RecordType {
    CAS,
    NET,
    STR
}
