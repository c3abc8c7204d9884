package com.evrelin.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One parsed request: the query string, a form body, a JSON body or multipart parts, all read
 * through the same accessors, and the user the X-TOKEN header belongs to.
 */
final class Req {
    /** One multipart file part. */
    static final class Part {
        final String name, fileName, contentType;
        final byte[] data;

        Part(String name, String fileName, String contentType, byte[] data) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.data = data;
        }
    }

    final String method, path;
    final Map<String, List<String>> params = new LinkedHashMap<>();
    final List<Part> parts = new ArrayList<>();
    JsonElement json;
    Map<String, Object> user;
    final String token;

    Req(HttpExchange ex, String path) throws IOException {
        this.method = ex.getRequestMethod();
        this.path = path;
        String tok = ex.getRequestHeaders().getFirst("X-TOKEN");
        if (tok != null && tok.startsWith("TOKEN ")) tok = tok.substring(6);
        this.token = tok == null ? null : tok.trim();
        parseForm(ex.getRequestURI().getRawQuery());
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase();
        if (body.length == 0) return;
        if (type.startsWith("multipart/")) {
            parseMultipart(body, ex.getRequestHeaders().getFirst("Content-Type"));
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8));
        } else {
            try {
                json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                throw new RenshiServer.Fail(66666, "请求体不是JSON");
            }
        }
    }

    /** The JSON body as an object (empty when there is none). */
    JsonObject body() {
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    /** A parameter from the query, the form or the top level of a JSON body; null when absent. */
    String str(String name) {
        List<String> v = params.get(name);
        if (v != null && !v.isEmpty()) return v.get(0);
        JsonElement e = body().get(name);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    String str(String name, String def) {
        String s = str(name);
        return s == null ? def : s;
    }

    boolean has(String name) {
        return str(name) != null;
    }

    int integer(String name, int def) {
        String s = str(name);
        if (s == null || s.trim().isEmpty()) return def;
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            throw new RenshiServer.Fail(5000, "参数 " + name + " 不是数字");
        }
    }

    /** A required integer parameter. */
    int integer(String name) {
        if (str(name) == null) throw new RenshiServer.Fail(5000, "缺少参数 " + name);
        return integer(name, 0);
    }

    long lng(String name) {
        String s = str(name);
        if (s == null || s.trim().isEmpty()) throw new RenshiServer.Fail(5000, "缺少参数 " + name);
        return (long) Double.parseDouble(s.trim());
    }

    double dbl(String name, double def) {
        String s = str(name);
        try {
            return s == null || s.trim().isEmpty() ? def : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** All values of a repeated parameter, or the elements of a JSON array field. */
    List<String> list(String name) {
        List<String> out = new ArrayList<>();
        List<String> v = params.get(name);
        if (v != null) out.addAll(v);
        JsonElement e = body().get(name);
        if (e != null && e.isJsonArray()) for (JsonElement x : (JsonArray) e) out.add(x.isJsonPrimitive() ? x.getAsString() : x.toString());
        return out;
    }

    private void parseForm(String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = dec(i < 0 ? pair : pair.substring(0, i));
            String v = i < 0 ? "" : dec(pair.substring(i + 1));
            params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    private static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private void parseMultipart(byte[] body, String contentType) {
        int bi = contentType.indexOf("boundary=");
        if (bi < 0) return;
        String boundary = contentType.substring(bi + 9).replace("\"", "");
        int semi = boundary.indexOf(';');
        if (semi >= 0) boundary = boundary.substring(0, semi);
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headerEnd < 0 || next < 0) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] data = java.util.Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, next - 2));
            String name = attr(headers, "name"), fileName = attr(headers, "filename"), ctype = "application/octet-stream";
            for (String h : headers.split("\r\n")) if (h.toLowerCase().startsWith("content-type:")) ctype = h.substring(13).trim();
            if (fileName != null) parts.add(new Part(name, fileName, ctype, data));
            else if (name != null) params.computeIfAbsent(name, x -> new ArrayList<>()).add(new String(data, StandardCharsets.UTF_8));
            pos = next;
        }
    }

    private static String attr(String headers, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
