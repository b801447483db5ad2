/*
 * Exposes hashing and list helpers to scripts through a dispatcher keyed on short method names.
 * Each name checks its argument count and types, then delegates to a helper. Any throwable,
 * including a failed cast on "fnil", comes back in reply.error rather than propagating. The MD5
 * paths share one routine: md5Bytes wraps the array in a stream and md5Stream hashes it, then
 * toHex formats the digest.
 */
package app.script;

import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;

public class DigestHandler implements MethodHandler {

	@Override
	public Reply call(Call call) {
		Reply reply = new Reply();
		try {
			if ("bm5".equals(call.method) && call.args.length == 1 && call.args[0] != null && call.args[0] instanceof byte[]) {
				reply.value = md5Bytes((byte[])call.args[0]);
			} else if ("sm5".equals(call.method) && call.args.length == 1 && call.args[0] != null && call.args[0] instanceof InputStream) {
				reply.value = md5Stream((InputStream)call.args[0]);
			} else if ("thx".equals(call.method) && call.args.length == 1 && call.args[0] != null && call.args[0] instanceof byte[]) {
				reply.value = toHex((byte[])call.args[0]);
			} else if ("fnil".equals(call.method) && call.args.length == 3) {
				reply.value = subtractByKey((ArrayList<HashMap<String, String>>)call.args[0], (ArrayList<HashMap<String, String>>)call.args[1], (String)call.args[2]);
			} else {
				reply.error = new NoSuchMethodException("method name: " + call.method + " at line: " + call.file + "(" + call.line + ")");
			}
		} catch (Throwable e) {
			reply.error = e;
		}
		return reply;
	}

	/**
	 * Formatter renders a negative Byte with %x as its unsigned value, so each byte yields exactly
	 * two lowercase digits. For example, {0x0f, -1} gives "0fff".
	 */
	public String toHex(byte[] digest) {
		if (digest == null) {
			return null;
		}
		int size = digest.length;
		StringBuffer md5str = new StringBuffer();
		for (int i = 0; i < size; i++) {
			md5str.append(String.format("%02x", digest[i]));
		}
		return md5str.toString();
	}

	/**
	 * Reads the stream in 1024-byte chunks until read returns -1. If anything throws, digest stays
	 * null and toHex returns null, so a failure is indistinguishable from null input. The stream
	 * is not closed here.
	 */
	public String md5Stream(InputStream source) {
		if (source == null) {
			return null;
		}
		byte[] digest = null;
		try {
			byte[] buffer = new byte[1024];
			MessageDigest md5 = MessageDigest.getInstance("MD5");
			int numRead = source.read(buffer);
			while (numRead != -1) {
				md5.update(buffer, 0, numRead);
				numRead = source.read(buffer);
			}
			digest = md5.digest();
		} catch (Throwable e) {

		}
		return toHex(digest);
	}

	public String md5Bytes(byte[] bytes) {
		if (bytes == null) {
			return null;
		}
		String md5 = null;
		try {
			ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
			// Errors inside md5Stream are already swallowed, so md5 is null on failure.
			md5 = md5Stream(stream);
			stream.close();
		} catch (Throwable e) {

		}
		return md5;
	}

	/**
	 * Keeps the lhs entries whose key value is non-empty and matches no rhs entry's value for that
	 * key; entries with a missing or empty key are dropped. For example, lhs [{id:1},{id:2},{}]
	 * with rhs [{id:2}] gives [{id:1}]. Duplicate lhs entries are each kept, and the cost is lhs
	 * size times rhs size.
	 */
	public ArrayList<HashMap<String, String>> subtractByKey(ArrayList<HashMap<String, String>> lhs, ArrayList<HashMap<String, String>> rhs, String key) {
		boolean hit;
		ArrayList<HashMap<String, String>> result = new ArrayList<HashMap<String, String>>();
		for (HashMap<String, String> outerItem : lhs) {
			String outerItemKey = outerItem.get(key);
			if (TextUtils.isEmpty(outerItemKey)) {
				continue;
			}
			hit = false;
			for (HashMap<String, String> innerItem : rhs) {
				if (outerItemKey.equals(innerItem.get(key))) {
					hit = true;
					break;
				}
			}
			if (!hit) {
				result.add(outerItem);
			}
		}
		return result;
	}

}
