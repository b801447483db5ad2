package stream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PushbackInputStream;

public abstract class ChunkEncoder {

  public byte[] encode(String content) throws IOException {
    byte[] bytes = new byte[content.length()];
    // The deprecated getBytes keeps only the low eight bits of each char, so the array has exactly
    // one byte per char.
    content.getBytes(0, content.length(), bytes, 0);

    ByteArrayOutputStream out = new ByteArrayOutputStream();
    PushbackInputStream in = new PushbackInputStream(new ByteArrayInputStream(bytes));

    // Copies 4-byte blocks in lines of 72 until copyBlock signals the end of input by throwing.
    try {
      int totalChunkSize = 0;

      while (true) {
        // The counter grows only to 68; after seventeen 4-byte blocks, 68 + 4 equals 72, and the
        // next branch is taken on every later pass.
        if (totalChunkSize + 4 < 72) {

          totalChunkSize += 4;
          copyBlock(in, out, 4);
        } else if (totalChunkSize + 4 == 72) {
          copyBlock(in, out, 4);
        } else {
          copyBlock(in, out, 72 - totalChunkSize);
        }
      }

    } catch (EOFException unused) {
      return out.toByteArray();
    }
  }

  /**
   * Must throw EOFException at end of input, as that is the only way encode returns.
   */
  public abstract void copyBlock(PushbackInputStream in, OutputStream out, int length) throws IOException;
}
