/*
 * Keeps a start and end bound together with an IntervalTree of packed ranges, and rewrites those
 * ranges whenever a bound moves. extendEnd and extendStart share one shape: an in-order walk
 * collects nodes touching the moved edge, each node's packed range is rewritten, ranges that
 * became empty are freed, and nodes whose new start breaks the walk order are detached and
 * reinserted. Then finishUpdate runs, and only after that does the bound field move. Both methods
 * borrow the tree's scratch vector and leave it empty.
 */
package unnamed;

/**
 * A start/end range with an interval tree whose stored ranges are adjusted when either end moves.
 */
public final class RangeTracker {

    public static final ObjectPair SENTINEL = new ObjectPair(new KeyLambda((byte) 17), new ValueLambda((byte) 14), (byte) 7);

    public final boolean inclusive;
    public final IntervalTree tree;
    public int start;
    public int end;

    /**
     * Copies old's tree, start and end; a null old gives a fresh tree with bounds 0 to 1000.
     */
    public RangeTracker(RangeTracker old, boolean inclusive) {
        this(copyTree(old), old != null ? old.start : 0, old != null ? old.end : 1_000, inclusive);
    }

    /**
     * When bit 0 of flags is set, old is ignored and the result is the fresh 0 to 1000 tracker;
     * inclusive is always true on this path.
     */
    public RangeTracker(RangeTracker old, int flags) {
        this((flags & 1) != 0 ? null : old, true);
    }

    /**
     * Takes tree as given; the other constructors always pass a non-null tree from copyTree, and
     * hashCode dereferences it.
     */
    public RangeTracker(IntervalTree tree, int start, int end, boolean inclusive) {
        this.tree = tree;
        this.start = start;
        this.end = end;
        this.inclusive = inclusive;
    }

    private static IntervalTree copyTree(RangeTracker input) {
        if (input != null && input.tree != null) {
            // The source tree goes through commit before it is copied; input keeps its own tree
            // and a new IntervalTree is returned.
            input.tree.commit();
            return new IntervalTree(input.tree);
        }
        return new IntervalTree(null);
    }

    /**
     * Moves end by amt, so a positive amt grows the span; zero returns without touching the tree.
     * Example: end 10 and amt 5 give newEnd 15, and stored ranges touching [10, 15] are rewritten.
     */
    public final void extendEnd(int amt) {
        if (amt == 0) return;

        final int oldEnd = end;
        final int newEnd = oldEnd + amt;

        final IntervalTree T = tree;
        final IntVector updated = T.scratch();

        /*
         * Collect, in order, the nodes whose ranges touch [oldEnd, newEnd].
         * State 0 descends left, state 1 visits the node and tries the right
         * subtree, state 2 climbs back to the parent.
         */
        if (T.root != 0
                && T.maxEnd(T.root) >= oldEnd
                && T.minStart(T.root) <= newEnd) {

            // Stackless in-order walk over parent links: continue walk restarts at state 0 on each
            // step down into a child, and the loop ends once climbing past the root makes e zero.
            int e = T.root;
            walk:
            while (true) {
                int state = 0;
                while (e != 0) {
                    if (state == 0) {
                        // Subtree summaries prune the walk: a left subtree is entered only if some
                        // range in it reaches oldEnd.
                        if (T.left(e) != 0 && T.maxEnd(T.left(e)) >= oldEnd) {
                            e = T.left(e);
                            continue walk;
                        }
                        state = 1;
                    } else if (state == 1) {
                        if (T.start(e) <= newEnd && T.end(e) >= oldEnd) {
                            updated.add(e);
                        }

                        if (T.right(e) != 0 && T.maxEnd(T.right(e)) >= oldEnd && T.minStart(T.right(e)) <= newEnd) {
                            e = T.right(e);
                            continue walk;
                        }
                        state = 2;
                    } else if (state == 2) {
                        if (T.parent(e) != 0) {
                            // Climbing out of a left child means the parent is still unvisited
                            // (state 1); climbing out of a right child means it is done, so
                            // climbing goes on (state 2).
                            state = e == T.left(T.parent(e)) ? 1 : 2;
                        }
                        e = T.parent(e);
                    }
                }
                break;
            }
        }

        /*
         * Move the bounds of the collected ranges that sit on or inside the moved edge.
         * Empty ranges are dropped; ranges that break the order are detached and reinserted below.
         */
        int minValue = oldEnd;
        int updatedRemoved = 0;
        for (int i = 0, n = updated.size; i < n; ++i) {
            int e = updated.get(i);

            final long oldHitRange = T.range(e);

            // A start on the old edge follows it to newEnd; a start strictly inside (end, newEnd]
            // moves to start or newEnd by startFlag; any other start stays. The field end still
            // holds the old end here because it is updated last.
            final int hitStart = PackedRange.start(oldHitRange) == end
                    ? newEnd
                    : (end > PackedRange.start(oldHitRange) || PackedRange.start(oldHitRange) > newEnd)
                            ? PackedRange.start(oldHitRange)
                            : PackedRange.startFlag(oldHitRange) ? start : newEnd;

            // The low 31 bits of the packed range hold its end.
            final int oldHitEnd = (int) (oldHitRange & 0x7fffffffL);
            // Example with start 0, end 10 and newEnd 15: [5, 10] ends on the edge and becomes [5,
            // 15]; [10, 12] with endFlag set becomes [15, 15].
            final int hitEnd = oldHitEnd == end
                    ? newEnd
                    : (end <= oldHitEnd && oldHitEnd <= newEnd)
                            ? (PackedRange.endFlag(oldHitRange) ? newEnd : start)
                            : oldHitEnd;

            // A range that came out empty or reversed, or that would span exactly start..newEnd,
            // is packed as zero-length at hitStart with both flags cleared, so the check below
            // frees it.
            final long newHitRange =
                    hitStart >= hitEnd || (hitStart == start && hitEnd == newEnd)
                            ? PackedRange.pack(hitStart, hitStart, false, false)
                            : PackedRange.pack(hitStart, hitEnd, PackedRange.startFlag(oldHitRange), PackedRange.endFlag(oldHitRange));

            // Read before the overwrite so the old start can be compared with the new one below.
            final int oldMin = T.start(e);
            T.nodes.setLong(e + 2, newHitRange);
            T.refresh(e);

            final int newMin = PackedRange.start(newHitRange); // start
            final int newMax = (int) (newHitRange & 0x7fffffffL); // end
            if (newMin >= newMax) {
                T.detach(e);
                T.free(e);
            } else if (newMin >= minValue && newMin <= newEnd && (newMin == oldMin || oldMin >= oldEnd)) {
                minValue = newMin;
            } else {
                T.detach(e);
                // Detached nodes are compacted to the front of updated; updatedRemoved never
                // exceeds i, so only entries already handled are overwritten.
                updated.set(updatedRemoved++, updated.get(i));
            }
        }

        // Reinsert the detached nodes at their new positions.
        for (int i = 0; i < updatedRemoved; ++i) {
            int e = updated.get(i);
            // Links and bounds are reset before insert so nothing from the node's old position
            // carries over.
            T.setLeft(e, 0);
            T.setBounds(e, T.range(e));
            T.setRight(e, 0);
            T.setParent(e, 0);
            T.insert(e);
        }
        // Leaves the shared scratch vector empty for the next caller.
        updated.size = 0;
        T.finishUpdate();

        // The bound moves only now because both loops above compare against the old end.
        end += amt;
    }

    /**
     * Mirror of extendEnd on the left edge: a positive amt lowers start. For example, start 10 and
     * amt 4 give newStart 6 and rewrite the ranges touching [6, 10].
     */
    public final void extendStart(int amt) {
        if (amt == 0) return;

        final int oldStart = start;
        final int newStart = oldStart - amt;

        final IntervalTree T = tree;
        final IntVector updated = T.scratch();

        /*
         * Collect, in order, the nodes whose ranges touch [newStart, oldStart].
         * State 0 descends left, state 1 visits the node and tries the right
         * subtree, state 2 climbs back to the parent.
         */
        if (T.root != 0
                && T.maxEnd(T.root) >= newStart
                && T.minStart(T.root) <= oldStart) {

            int e = T.root;
            walk:
            while (true) {
                int state = 0;
                while (e != 0) {
                    if (state == 0) {
                        if (T.left(e) != 0 && T.maxEnd(T.left(e)) >= newStart) {
                            e = T.left(e);
                            continue walk;
                        }
                        state = 1;
                    } else if (state == 1) {
                        if (T.start(e) <= oldStart && T.end(e) >= newStart) {
                            updated.add(e);
                        }

                        if (T.right(e) != 0 && T.maxEnd(T.right(e)) >= newStart && T.minStart(T.right(e)) <= oldStart) {
                            e = T.right(e);
                            continue walk;
                        }
                        state = 2;
                    } else if (state == 2) {
                        if (T.parent(e) != 0) {
                            state = e == T.left(T.parent(e)) ? 1 : 2;
                        }
                        e = T.parent(e);
                    }
                }
                break;
            }
        }

        /*
         * Move the bounds of the collected ranges that sit on or inside the moved edge.
         * Empty ranges are dropped; ranges that break the order are detached and reinserted below.
         */
        int minValue = newStart;
        int updatedRemoved = 0;
        for (int i = 0, n = updated.size; i < n; ++i) {
            int e = updated.get(i);

            final long hitRange = T.range(e);

            // Example with start 10, end 30 and newStart 6: [10, 20] starts on the edge and
            // becomes [6, 20]; since 6 >= 6, 6 <= 10 and its old start 10 >= 6, it stays in place.
            // A start strictly inside [newStart, start) moves to newStart or end by startFlag.
            final int hitStart = PackedRange.start(hitRange) == start
                    ? newStart
                    : (newStart > PackedRange.start(hitRange) || PackedRange.start(hitRange) >= start)
                            ? PackedRange.start(hitRange)
                            : PackedRange.startFlag(hitRange) ? newStart : end;

            final int oldHitEnd = (int) (hitRange & 0x7fffffffL);
            // An end inside [newStart, start) goes to end or newStart by endFlag; a range spanning
            // exactly newStart..end is collapsed below and freed.
            final int hitEnd = oldHitEnd == start
                    ? newStart
                    : (newStart <= oldHitEnd && oldHitEnd < start)
                            ? (PackedRange.endFlag(hitRange) ? end : newStart)
                            : oldHitEnd;

            final long newHitRange =
                    hitStart >= hitEnd || (hitStart == newStart && hitEnd == end)
                            ? PackedRange.pack(hitStart, hitStart, false, false)
                            : PackedRange.pack(hitStart, hitEnd, PackedRange.startFlag(hitRange), PackedRange.endFlag(hitRange));

            final int oldMin = T.start(e);
            T.nodes.setLong(e + 2, newHitRange);
            T.refresh(e);

            final int newMin = PackedRange.start(newHitRange); // start
            final int newMax = (int) (newHitRange & 0x7fffffffL); // end
            if (newMin >= newMax) {
                T.detach(e);
                T.free(e);
            } else if (newMin >= minValue && newMin <= oldStart && (newMin == oldMin || oldMin >= newStart)) {
                minValue = newMin;
            } else {
                T.detach(e);
                updated.set(updatedRemoved++, updated.get(i));
            }
        }

        // Reinsert the detached nodes at their new positions.
        for (int i = 0; i < updatedRemoved; ++i) {
            int e = updated.get(i);

            T.setLeft(e, 0);
            T.setBounds(e, T.range(e));
            T.setRight(e, 0);
            T.setParent(e, 0);
            T.insert(e);
        }
        updated.size = 0;
        T.finishUpdate();

        // start keeps its old value through both loops, which compare against it, so it changes
        // only here.
        start -= amt;
    }

    public final int length() {
        return end - start;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RangeTracker)) return false;
        RangeTracker that = (RangeTracker) o;
        // Equality needs equal bounds and trees that ScoreComparison.areEqual accepts; inclusive
        // takes no part, and hashCode also leaves it out.
        return this.start == that.start && this.end == that.end && ScoreComparison.areEqual(this.tree, that.tree);
    }

    @Override
    public final int hashCode() {
        return (tree.hashCode() * 31 + start) * 31 + end;
    }
}
