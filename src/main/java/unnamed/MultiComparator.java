/*
 * Implements four comparison rules in one class, chosen by the kind byte passed to the
 * constructor. The operand holds whatever the chosen rule needs: a target Rational, a primary
 * Comparator, another MultiComparator, or a WordIndex. Kinds 1 and 2 run a delegate comparison
 * first and reach their own tie-breakers only when it returns 0. Any kind above 2 takes the
 * default branch.
 */
package unnamed;

import android.util.Rational;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;

public final class MultiComparator implements Comparator {
  /**
   * Selects the branch in compare; every value other than 0, 1 and 2 uses the default rule.
   */
  public final byte kind;
  public final Object operand;

  public MultiComparator(Object operand, byte kind) {
    this.kind = kind;
    this.operand = operand;
  }

  @Override
  public final int compare(Object lhs, Object rhs) {
    switch (this.kind) {
      case 0: {
        // Orders ratios by how close they are to the target ratio
        float target = ((Rational) this.operand).floatValue();
        float left = ((Rational) lhs).floatValue();
        float leftCloseness = left > target ? (target / left) : (left / target);
        float right = ((Rational) rhs).floatValue();
        // Closeness is the smaller ratio divided by the larger, so 1 means the ratio equals the
        // target. Comparing rhs against lhs puts the closer ratio first. With a target of 4/3,
        // 16/9 scores 0.75 and 3/2 scores about 0.89, so 3/2 sorts ahead.
        return Float.compare(right > target ? (target / right) : (right / target), leftCloseness);
      }

      case 1: {
        int primaryResult = ((Comparator) this.operand).compare(lhs, rhs);
        if (primaryResult != 0) {
          return primaryResult;
        }

        ScoreEntry left = ((ScoredItem) lhs).entry;
        ScoreEntry right = ((ScoredItem) rhs).entry;

        // Equal scores fall back to ScoreComparison.compareKeys on the sort keys; otherwise the
        // lower score sorts first.
        if (left.score() == right.score()) {
          return ScoreComparison.compareKeys(left.sortKey(), right.sortKey());
        } else {
          return Float.compare(left.score(), right.score());
        }
      }

      case 2: {
        int primaryResult = ((MultiComparator) this.operand).compare(lhs, rhs);
        if (primaryResult != 0) {
          return primaryResult;
        }
        // Remaining ties are broken by ascending order field.
        return Integer.valueOf(((ScoredItem) lhs).order).compareTo(Integer.valueOf(((ScoredItem) rhs).order));
      }

      default: {
        // Compares the lowest position of each sequence's entries in the shared order
        ArrayList order = ((WordIndex) this.operand).orderedEntries;

        Iterator iterator = ((WordSequence) lhs).entries.iterator();
        if (iterator.hasNext()) {
          // indexOf yields -1 for an entry absent from the order, and that -1 then wins as the
          // minimum.
          Integer minLeft = order.indexOf(iterator.next());

          while (iterator.hasNext()) {
            Integer candidate = order.indexOf(iterator.next());
            if (minLeft.compareTo(candidate) > 0) {
              minLeft = candidate;
            }
          }

          iterator = ((WordSequence) rhs).entries.iterator();
          if (iterator.hasNext()) {
            Integer minRight = order.indexOf(iterator.next());

            while (iterator.hasNext()) {
              Integer candidate = order.indexOf(iterator.next());
              if (minRight.compareTo(candidate) > 0) {
                minRight = candidate;
              }
            }

            return minLeft.compareTo(minRight);
          }
        }

        // Reached only when either sequence has no entries; the empty case is reported and the
        // pair compares as equal.
        ThreadAssert.reportEmpty();

        return 0;
      }
    }
  }
}
