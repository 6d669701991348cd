/*
 * Wraps one call to the owner's decodeTags as a Runnable, storing its arguments at construction so
 * the decode can run later, with null passed as the last argument.
 */
package app.launcher;

public final class DecodeTask implements Runnable {
  public final DecodeHost owner;
  public final DecodeTag tag;
  public final DecodeTag innerTag;
  public final long index;
  public final boolean isNullable;

  public DecodeTask(
    DecodeHost owner,
    DecodeTag tag,
    DecodeTag innerTag,
    long index,
    boolean isNullable
  ) {
    this.owner = owner;
    this.tag = tag;
    this.innerTag = innerTag;
    this.index = index;
    this.isNullable = isNullable;
  }

  @Override
  public final void run() {
    owner.decodeTags(tag, innerTag, index, isNullable, null);
  }
}
