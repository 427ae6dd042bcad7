/*
 * Reads an int vector stored in a table field at vtable slot 16.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class VectorTable extends FlatTable {
    public final int getEntry(int index) {
        int offset = fieldOffset(16);
        if (offset != 0) {
            // Follows the field's relative offset to the vector. index*4 indexes the ints past the
            // 4-byte length prefix, and an absent field yields 0.
            return ((ByteBuffer) this.buffer).getInt((index << 2) + offset + position + ((ByteBuffer) this.buffer).getInt(offset + position) + 4);
        }
        return 0;
    }

    public final int getVersion() {
        int offset = fieldOffset(16);
        return offset != 0 ? ((ByteBuffer) this.buffer).getInt((offset + position) + ((ByteBuffer) this.buffer).getInt(offset + position)) : 0;
    }
}
