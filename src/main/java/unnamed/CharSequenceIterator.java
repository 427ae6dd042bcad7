/*
 * Adapts a CharSequence to CharacterIterator over the indices 0 to endOffset. A position equal to
 * endOffset means past the end and yields DONE, and characters at or beyond endOffset are never
 * read.
 */
package unnamed;

import java.text.CharacterIterator;

public final class CharSequenceIterator implements CharacterIterator {

  public final CharSequence text;
  public final int endOffset;
  public int position;

  public CharSequenceIterator(CharSequence text, int endOffset) {
    this.text = text;
    this.endOffset = endOffset;
    position = 0;
  }

  @Override
  public final Object clone() {
    try {
      return super.clone();
    }
    catch (CloneNotSupportedException e) {
      throw new InternalError();
    }
  }

  @Override
  public final char current() {
    return position == endOffset ? DONE : text.charAt(position);
  }

  @Override
  public final char first() {
    position = 0;
    return current();
  }

  @Override
  public final int getBeginIndex() {
    return 0;
  }

  @Override
  public final int getEndIndex() {
    return endOffset;
  }

  @Override
  public final int getIndex() {
    return position;
  }

  @Override
  public final char last() {
    if (endOffset == 0) {
      position = endOffset;
      return DONE;
    }

    position = endOffset - 1;
    return text.charAt(position);
  }

  @Override
  public final char next() {
    ++position;
    // Moving past the end clamps position to endOffset instead of letting it keep growing.
    if (position >= endOffset) {
      position = endOffset;
      return DONE;
    }

    return text.charAt(position);
  }

  @Override
  public final char previous() {
    // At the start, previous returns DONE without moving.
    if (position <= 0) {
      return DONE;
    }

    --position;
    return text.charAt(position);
  }

  @Override
  public final char setIndex(int index) {
    // Valid indices run from 0 to endOffset inclusive; any other index reports an error and
    // returns a zero char without moving.
    if ((index <= endOffset) && (index >= 0)) {
      position = index;
      return current();
    }
    IllegalStateReporter.reportError("invalid position");
    return '\0';
  }
}
