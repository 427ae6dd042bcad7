/*
 * Walks an MP4 chunk offset table in step with its sample-to-chunk table. After each advance that
 * returns true, sampleOffset holds the chunk's file offset (64-bit when useLongOffsets) and
 * samplesPerChunk holds the count for the run that chunk belongs to. advance must be called once
 * before the fields are valid, and it returns false after the last chunk.
 */
package unnamed;

public final class ChunkSampleIterator {
    public final ByteReader chunkOffsetTable;
    public final int chunkCount;
    public int chunkIndex;
    public long sampleOffset;
    public final boolean useLongOffsets;
    public int remainingEntries;
    public int samplesPerChunk;
    public int nextChunkBoundary;
    public final ByteReader sampleToChunkTable;

    public ChunkSampleIterator(ByteReader sampleToChunk, ByteReader stco, boolean useLong) throws ParseFailure {
        this.sampleToChunkTable = sampleToChunk;
        this.chunkOffsetTable = stco;
        this.useLongOffsets = useLong;
        stco.setPosition(12);
        this.chunkCount = stco.readUnsignedIntToInt();
        sampleToChunk.setPosition(12);
        this.remainingEntries = sampleToChunk.readUnsignedIntToInt();
        ParseChecks.require("first_chunk must be 1", sampleToChunk.readInt() == 1);
        this.chunkIndex = -1;
    }

    public final boolean advance() {
        if (++this.chunkIndex == this.chunkCount) {
            return false;
        }
        this.sampleOffset = this.useLongOffsets ? this.chunkOffsetTable.readUnsignedLongToLong() : this.chunkOffsetTable.readUnsignedInt();
        if (this.chunkIndex == this.nextChunkBoundary) {
            ByteReader sampleToChunk = this.sampleToChunkTable;
            this.samplesPerChunk = sampleToChunk.readUnsignedIntToInt();
            sampleToChunk.skipBytes(4);
            int remaining = this.remainingEntries - 1;
            this.remainingEntries = remaining;
            // Table entries store 1-based first-chunk numbers, hence the - 1. Once no entries
            // remain, the boundary becomes -1, which chunkIndex never reaches.
            this.nextChunkBoundary = remaining > 0 ? sampleToChunk.readUnsignedIntToInt() - 1 : -1;
        }
        return true;
    }
}
