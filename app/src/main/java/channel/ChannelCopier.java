/*
 * Moves a byte range between a FileChannel and an okio Buffer. Each method loops until the full
 * count is moved, since a single channel transfer may move fewer bytes than requested.
 */
package channel;

import java.io.IOException;
import java.nio.channels.FileChannel;

import okio.Buffer;

public final class ChannelCopier {
  public final FileChannel channel;

  public ChannelCopier(FileChannel channel) {
    this.channel = channel;
  }

  public void transferTo(long position, Buffer dst, long remaining) throws IOException {
    if (remaining < 0L) {
      throw new IndexOutOfBoundsException();
    } else {
      while (remaining > 0L) {
        long transferred = channel.transferTo(position, remaining, dst);
        position += transferred;
        remaining -= transferred;
      }
    }
  }

  public void transferFrom(long position, Buffer src, long count) throws IOException {
    // Unlike transferTo, this also rejects a count larger than the bytes the source buffer holds.
    if (count < 0L || count > src.size()) {
      throw new IndexOutOfBoundsException();
    } else {
      while (count > 0L) {
        long transferred = channel.transferFrom(src, position, count);
        position += transferred;
        count -= transferred;
      }
    }
  }
}
