/*
 * Aligns a list of spoken words against a slice of an original text using a word-level edit
 * distance, then rebuilds that alignment into DiffStep records plus leftover spoken words.
 * alignWords uses isSimilar for word matches and similarity, a normalized Levenshtein score, for
 * the two-word merge test. runWithRollback applies ActionStep objects in order and undoes the
 * finished ones on failure. getDynamiteClassLoader lazily finds or starts a named loader thread
 * and caches its context class loader in static fields, all under the class lock.
 */
package unnamed;

import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class TextDiff {
  public static final jt0 primaryLoader = new jt0(2094288676, false, new ContentBlocks((byte) 4));
  public static final jt0 fallbackLoader = new jt0(-1342205566, false, new ContentBlockSet((byte) 14));
  public static Thread loaderThread;
  public static ClassLoader contextClassLoader;

  /**
   * Returns the resume position after the last aligned original word, the per-word steps, and the
   * spoken words that matched nothing. Example: original [a, b, c, d], spoken [a, b] and hint 0
   * give position 2 and two CORRECT steps. c and d are not reported, because the alignment may end
   * anywhere in the original.
   */
  public static DiffResult alignWords(List originalWords, ArrayList spokenWords, int hintIndex) {
    originalWords.getClass();
    // Only original words from the position RangeUtil.coerceIn derives from hintIndex onward take
    // part; reported positions add hintIndex back.
    List<String> safeOriginal = originalWords.subList(RangeUtil.coerceIn(hintIndex, 0, originalWords.size()),
        originalWords.size());

    int originalSize = safeOriginal.size();
    int spokenSize = spokenWords.size();

    // With no spoken words there is nothing to align, so the position stays at hintIndex and both
    // lists are empty.
    if (spokenSize == 0) {
      List empty = CollectionsKt.emptyList();
      return new DiffResult(hintIndex, empty, empty);
    }

    // dp[i][j] = cost to match spoken[0..i] with safeOriginal[0..j]
    double[][] dp = new double[spokenSize + 1][];
    for (int i = 0; i <= spokenSize; ++i) {
      dp[i] = new double[originalSize + 1];
    }

    // Records which move produced each dp cell: 0 is a diagonal match or substitution, 1 consumes
    // only a spoken word, 2 consumes only an original word, and 3 merges two spoken words into one
    // original word.
    byte[][] op = new byte[spokenSize + 1][];
    for (int i = 0; i <= spokenSize; ++i) {
      op[i] = new byte[originalSize + 1];
    }

    // Base cases: skipping original words vs spoken words
    if (spokenSize >= 1) {
      double cost = 0.0d;
      int i = 1;
      while (true) {
        cost += 1.0d;
        // Column 0 costs i, because i spoken words with no original word are all extras; row 0
        // likewise costs j skipped original words.
        dp[i][0] = cost;
        op[i][0] = 1;
        if (i == spokenSize)
          break;
        ++i;
      }
    }

    if (originalSize >= 1) {
      double cost = 0.0d;
      int j = 1;
      while (true) {
        cost += 1.0d;
        dp[0][j] = cost;
        op[0][j] = 2;
        if (j == originalSize)
          break;
        ++j;
      }
    }

    if (spokenSize >= 1) {
      int i = 1;
      while (true) {
        if (originalSize >= 1) {
          int j = 1;
          while (true) {
            double substCost = dp[i - 1][j - 1]
                + (isSimilar(safeOriginal.get(j - 1), (String) spokenWords.get(i - 1)) ? 0.0d : 1.0d);
            double skipOriginalCost = dp[i - 1][j] + 1.0d;
            double skipSpokenCost = dp[i][j - 1] + 1.0d;

            // Ties prefer the diagonal move, then an extra spoken word, then a skipped original
            // word; this order fixes the alignment's shape whenever costs are equal.
            if (substCost <= skipOriginalCost && substCost <= skipSpokenCost) {
              dp[i][j] = substCost;
              op[i][j] = 0;
            } else if (skipOriginalCost <= skipSpokenCost) {
              dp[i][j] = skipOriginalCost;
              op[i][j] = 1;
            } else {
              dp[i][j] = skipSpokenCost;
              op[i][j] = 2;
            }

            // Two spoken words that together match one original word
            if (i >= 2 && dp[i - 2][j - 1] < dp[i][j]) {
              String originalWord = safeOriginal.get(j - 1);
              String firstSpoken = (String) spokenWords.get(i - 2);
              String secondSpoken = (String) spokenWords.get(i - 1);
              originalWord.getClass();
              firstSpoken.getClass();
              secondSpoken.getClass();
              String combinedSpoken = firstSpoken.concat(secondSpoken);
              // A merge applies only if the joined spoken words differ in length from the original
              // word by at most one and reach 0.8 similarity. For example, note plus book against
              // notebook qualifies, and the merge adds no cost beyond dp[i-2][j-1].
              if (Math.abs(combinedSpoken.length() - originalWord.length()) <= 1 && similarity(originalWord, combinedSpoken) >= 0.8d) {
                dp[i][j] = dp[i - 2][j - 1];
                op[i][j] = 3;
              }
            }

            if (j == originalSize)
              break;
            ++j;
          }
        }
        if (i == spokenSize)
          break;
        ++i;
      }
    }

    int minIndex = 0;
    if (originalSize >= 0) {
      int j = 0;
      while (true) {
        // The end column with the lowest cost after all spoken words wins. The <= lets a later
        // column win a tie, so the alignment covers as many original words as the costs allow.
        if (dp[spokenSize][j] <= dp[spokenSize][minIndex]) {
          minIndex = j;
        }
        if (j == originalSize)
          break;
        ++j;
      }
    }

    ArrayList<DiffStep> steps = new ArrayList<>();
    ArrayList extraSpoken = new ArrayList<>();

    int i = spokenSize;
    int j = minIndex;

    while (i > 0 || j > 0) {
      byte currentOp;
      // On the edges the op table is bypassed: with no spoken words left only skips remain, and
      // with no original words left only extras remain.
      if (i == 0) {
        currentOp = 2;
      } else if (j == 0) {
        currentOp = 1;
      } else {
        currentOp = op[i][j];
      }

      DiffKind stepKind = DiffKind.CORRECT;

      if (currentOp == 0) {
        // Substitution/Match
        String originalWord = safeOriginal.get(j - 1);
        // A diagonal step is tested again with isSimilar, so a substitution is marked WRONG while
        // a match keeps CORRECT.
        DiffKind kind = isSimilar(originalWord, (String) spokenWords.get(i - 1)) ? stepKind : DiffKind.WRONG;
        int stepPos = j - 1 + hintIndex;
        String spokenWord = (String) spokenWords.get(i - 1);
        steps.add(new DiffStep(stepPos, kind, spokenWord));
        --i;
        --j;
      } else if (currentOp == 1) {
        // Extra spoken word
        extraSpoken.add(spokenWords.get(i - 1));
        --i;
      } else if (currentOp != 3) {
        // Skipped original word
        int stepPos = j - 1 + hintIndex;
        steps.add(new DiffStep(stepPos, DiffKind.SKIPPED, null));
        --j;
      } else {
        // Substitution/merge (double word)
        int stepPos = j - 1 + hintIndex;
        // The merged step carries both spoken words joined by a space and is always marked
        // CORRECT.
        String combinedWord = spokenWords.get(i - 2) + " " + spokenWords.get(i - 1);
        steps.add(new DiffStep(stepPos, stepKind, combinedWord));
        i -= 2;
        --j;
      }
    }

    // Both lists were filled from the end backwards, so they are reversed into reading order.
    Collections.reverse(steps);
    Collections.reverse(extraSpoken);

    return new DiffResult(minIndex + hintIndex, steps, extraSpoken);
  }

  /**
   * Applies each step in list order. If step k throws ActionException, steps k-1 down to 0 are
   * rolled back in reverse order; the failing step itself is not rolled back, and the exception is
   * rethrown. An empty list does nothing.
   */
  public static void runWithRollback(List actions) throws ActionException {
    if (actions.isEmpty()) {
      return;
    }

    int index = 0;
    try {
      do {
        ((ActionStep) actions.get(index)).apply();
      } while (++index < actions.size());
    } catch (ActionException exception) {
      for (--index; index >= 0; --index) {
        ((ActionStep) actions.get(index)).rollback();
      }
      throw exception;
    }
  }

  public static boolean isSimilar(String a, String b) {
    a.getClass();
    b.getClass();

    if (a.equals(b)) {
      return true;
    }

    // Unequal words whose shorter one has at most two characters never count as similar.
    if (Math.min(a.length(), b.length()) <= 2) {
      return false;
    }

    // The threshold depends only on the length of a. For example, card and cart score 0.75, just
    // over 0.74, and house and horse score 0.8, over 0.66.
    double threshold = a.length() <= 4 ? 0.74d : 0.66d;

    return similarity(a, b) >= threshold;
  }

  /**
   * Returns 1 minus the Levenshtein distance divided by the longer length, a value from 0 to 1.
   * Equal strings give 1, and a single empty string gives 0. Example: kitten and sitting are 3
   * edits apart over a length of 7, about 0.571.
   */
  public static double similarity(String a, String b) {
    a.getClass();
    b.getClass();

    if (a.equals(b)) {
      return 1.0d;
    }

    if (((a.length() != 0 && b.length() != 0))) {
      // Two rolling rows replace the full table: previous holds the row for the prior character of
      // a, and current holds the row being filled.
      int[] current = new int[b.length() + 1];
      int[] previous = new int[b.length() + 1];
      for (int l = 0; l <= b.length(); l++) {
        previous[l] = l;
      }

      // Calculate Levenshtein distance using Wagner-Fischer algorithm
      if (a.length() >= 1) {
        int j = 1;
        while (true) {
          current[0] = j;
          if (b.length() >= 1) {
            int k = 1;
            while (true) {
              boolean matchChar;
              if (a.charAt(j - 1) == b.charAt(k - 1)) {
                matchChar = true;
              } else {
                matchChar = false;
              }

              int substitutionCost = matchChar ? 0 : 1;
              int deletionCost = current[k - 1] + 1;
              int insertionCost = previous[k] + 1;
              int replacementCost = previous[k - 1] + substitutionCost;

              current[k] = Math.min(Math.min(deletionCost, insertionCost), replacementCost);

              if (k == b.length())
                break;
              ++k;
            }
          }
          // The swap comes after the exit test, so when the loop ends current holds the last row
          // and its last cell is the distance.
          if (j == a.length())
            break;
          ++j;

          int[] temp = current;
          current = previous;
          previous = temp;
        }
      }

      double dist = current[b.length()];
      double maxLen = Math.max(a.length(), b.length());

      return 1.0d - (dist / maxLen);
    } else {
      return 0.0d;
    }
  }

  /**
   * The result is cached in contextClassLoader. While that stays null, each call retries, reusing
   * loaderThread once a thread has been found or created.
   */
  public static synchronized ClassLoader getDynamiteClassLoader() {
    ClassLoader classLoader;

    if (contextClassLoader == null) {
      if (loaderThread == null) {
        ThreadGroup threadGroup = Looper.getMainLooper().getThread().getThreadGroup();
        Thread newThread = null;

        if (threadGroup != null) {
          synchronized (Void.class) {
            try {
              int numGroups = threadGroup.activeGroupCount();
              ThreadGroup[] groups = new ThreadGroup[numGroups];
              threadGroup.enumerate(groups);

              ThreadGroup dynamiteGroup = null;
              for (int groupIdx = 0; groupIdx < numGroups; ++groupIdx) {
                ThreadGroup candidate = groups[groupIdx];
                if ("dynamiteLoader".equals(candidate.getName())) {
                  dynamiteGroup = candidate;
                  break;
                }
              }

              // The named group and thread are looked up before being created, so repeated calls
              // reuse one loader thread instead of starting another.
              if (dynamiteGroup == null) {
                dynamiteGroup = new ThreadGroup(threadGroup, "dynamiteLoader");
              }

              int numThreads = dynamiteGroup.activeCount();
              Thread[] threads = new Thread[numThreads];
              dynamiteGroup.enumerate(threads);

              Thread dynamiteThread = null;
              for (int threadIdx = 0; threadIdx < numThreads; ++threadIdx) {
                Thread candidateThread = threads[threadIdx];
                if ("GmsDynamite".equals(candidateThread.getName())) {
                  dynamiteThread = candidateThread;
                  break;
                }
              }

              if (dynamiteThread == null) {
                Thread dynamiteThreadQuery = new DynamiteThread(dynamiteGroup, "GmsDynamite");
                // The created thread is kept even if configuring or starting it is refused
                newThread = dynamiteThreadQuery;
                dynamiteThreadQuery.setContextClassLoader(null);
                dynamiteThreadQuery.start();
              } else {
                newThread = dynamiteThread;
              }
            } catch (SecurityException e) {
              String what = e.getMessage();
              // A refused enumeration is only logged; if no thread was obtained, the method
              // returns null and caches nothing.
              Log.w("DynamiteLoaderV2CL", new StringBuilder(String.valueOf(what).length() + 39).append("Failed to enumerate thread/threadgroup ").append(what).toString());
            }
          }
        }

        loaderThread = newThread;
        if (newThread == null) {
          contextClassLoader = null;
          return null;
        }
      }

      synchronized (loaderThread) {
        try {
          // The loader is read under the thread's own lock; a refusal is logged and null is
          // cached.
          classLoader = loaderThread.getContextClassLoader();
        } catch (SecurityException e) {
          String what = e.getMessage();
          Log.w("DynamiteLoaderV2CL", new StringBuilder(String.valueOf(what).length() + 41).append("Failed to get thread context classloader ").append(what).toString());
          classLoader = null;
        }
      }

      contextClassLoader = classLoader;
    }

    return contextClassLoader;
  }
}
