package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * One HTTP request: its parameters from the query string, an url-encoded form body and the text
 * parts of a multipart body alike, and the file parts of a multipart body.
 */
final class Request {
    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("[; ]filename=\"([^\"]*)\"");
    private static final Pattern CONTENT_TYPE = Pattern.compile("(?im)^Content-Type:\\s*(\\S+)");

    /** A file sent in a multipart body, or stored by the server. */
    record Upload(String filename, String contentType, byte[] bytes) {
    }

    final String method;
    /** The path without its leading slash, e.g. "api/home/news". */
    final String path;
    /** The URL the client reached the server at, ending in "/". */
    final String base;
    final String ip;
    private final Map<String, String> params = new HashMap<>();
    private final Map<String, Upload> files = new HashMap<>();

    Request(HttpExchange ex) throws IOException {
        method = ex.getRequestMethod();
        path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        String host = ex.getRequestHeaders().getFirst("Host");
        base = "http://" + (host != null ? host : "localhost:" + ex.getLocalAddress().getPort()) + "/";
        String forwarded = ex.getRequestHeaders().getFirst("X-Forwarded-For");
        ip = forwarded != null ? forwarded.split(",")[0].trim() : ex.getRemoteAddress().getAddress().getHostAddress();
        readForm(ex.getRequestURI().getRawQuery());
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            Matcher boundary = BOUNDARY.matcher(type);
            if (boundary.find()) {
                readMultipart(body, boundary.group(1));
            }
        } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            readForm(new String(body, UTF_8));
        }
    }

    /** The trimmed value of a parameter, "" if it was not sent. */
    String get(String key) {
        String value = params.get(key);
        return value == null ? "" : value.trim();
    }

    Upload file(String key) {
        return files.get(key);
    }

    private void readForm(String form) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), UTF_8);
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
    }

    private void readMultipart(byte[] body, String boundary) {
        // ISO-8859-1 maps each byte to one char, so file bytes survive the split unchanged.
        for (String part : new String(body, ISO_8859_1).split(Pattern.quote("--" + boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            Matcher name = NAME.matcher(headers);
            if (!name.find()) {
                continue;
            }
            byte[] bytes = content.getBytes(ISO_8859_1);
            Matcher filename = FILENAME.matcher(headers);
            if (filename.find()) {
                Matcher contentType = CONTENT_TYPE.matcher(headers);
                files.put(utf8(name.group(1)), new Upload(utf8(filename.group(1)),
                        contentType.find() ? contentType.group(1) : "application/octet-stream", bytes));
            } else {
                params.put(utf8(name.group(1)), new String(bytes, UTF_8));
            }
        }
    }

    private static String utf8(String latin1) {
        return new String(latin1.getBytes(ISO_8859_1), UTF_8);
    }
}
