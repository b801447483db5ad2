package stream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PushbackInputStream;

public abstract class ChunkEncoder {

  public byte[] encode(String content) throws IOException {
    byte[] srcList2 = new byte[content.length()];
    // The deprecated getBytes keeps only the low eight bits of each char, so the array has exactly
    // one byte per char.
    content.getBytes(0, content.length(), srcList2, 0);

    ByteArrayInputStream bIn = new ByteArrayInputStream(srcList2);
    ByteArrayOutputStream bOut = new ByteArrayOutputStream();
    PushbackInputStream pIn = new PushbackInputStream(bIn);

    // Copies 4-byte blocks in lines of 72 until copyBlock signals the end of input by throwing.
    try {
      int totalChunkSize = 0;

      while (true) {
        // The counter grows only to 68; after seventeen 4-byte blocks, 68 + 4 equals 72, and the
        // next branch is taken on every later pass.
        if (totalChunkSize + 4 < 72) {

          totalChunkSize += 4;
          copyBlock(pIn, bOut, 4);
        } else if (totalChunkSize + 4 == 72) {
          copyBlock(pIn, bOut, 4);
        } else {
          copyBlock(pIn, bOut, 72 - totalChunkSize);
        }
      }

    } catch (EOFException unused) {
      return bOut.toByteArray();
    }
  }

  /**
   * Must throw EOFException at end of input, as that is the only way encode returns.
   */
  public abstract void copyBlock(PushbackInputStream pushbackInputStream, OutputStream outputStream, int i) throws IOException;
}
