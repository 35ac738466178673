/*
 * Reports an operation that the given protocol version lacks.
 */
package mobi.lanvilin.device.protocol.efr.exception;

import mobi.lanvilin.device.protocol.efr.Operation;

public class EfrOperationNotSupportedException extends EfrException {
    public EfrOperationNotSupportedException(Operation<?> operation, int version) {
        // Masking with 0xFFFF prints the id as unsigned hex, so an id of -1 shows as FFFF.
        super(String.format("Operation %04X is not supported by protocol version %d",
                operation.getId() & 0xFFFF, version));
    }
}
