/*
 * Serves the real Drive client inside the process: buildRequest collects headers and body, execute
 * gunzips a gzip body and, holding the transport's lock, serve routes by path and method to
 * upload, list, download, metadata or delete. A resumable upload takes two steps. The POST keeps
 * the metadata in uploads, creates an empty .part file and answers with a Location that carries
 * upload_id. Each PUT chunk then appends to that file until Content-Range's total is reached, when
 * it is renamed to a new id beside its .json.
 */
package com.google.api.client.extensions.android.http;

import com.google.api.client.http.GenericUrl;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.http.LowLevelHttpRequest;
import com.google.api.client.http.LowLevelHttpResponse;
import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.client.util.DateTime;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;

import org.apache.commons.io.IOUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

/**
 * Stand-in for the Drive v3 server, answering the real Drive client over a local folder (no
 * network). It serves files.list (q of `field = 'value'` clauses joined by "and", spaces, fields),
 * files.create by resumable upload, files.get (metadata, or alt=media with an optional Range),
 * and files.delete. Each file is kept as `<id>` (content) and `<id>.json` (its Drive metadata:
 * kind, id, name, mimeType, parents, size, createdTime, modifiedTime). Requests without an
 * Authorization header get 401, unknown ids 404, as Drive answers.
 */
public final class DriveAppDataTransport extends HttpTransport {

    private static final String FILES = "/drive/v3/files";
    private static final String UPLOAD = "/upload/drive/v3/files";
    private static final String APP_DATA = "appDataFolder";
    /**
     * Only equality clauses on a field name are understood, so Drive query forms such as
     * 'appDataFolder' in parents or contains get 400 here, though Drive accepts them.
     */
    private static final Pattern CLAUSE = Pattern.compile("(\\w+)\\s*(!=|=)\\s*(?:'((?:[^'\\\\]|\\\\.)*)'|(\\w+))");

    private final java.io.File dir;
    private final JsonFactory json = new GsonFactory();
    /** Metadata of resumable uploads begun and not finished, by upload id. */
    private final Map<String, File> uploads = new HashMap<>();

    public DriveAppDataTransport(java.io.File dir) {
        this.dir = dir;
    }

    @Override
    public boolean supportsMethod(String method) {
        return Arrays.asList("GET", "POST", "PUT", "DELETE").contains(method);
    }

    @Override
    protected LowLevelHttpRequest buildRequest(String method, String url) {
        return new LowLevelHttpRequest() {
            private final Map<String, String> headers = new HashMap<>();

            @Override
            public void addHeader(String name, String value) {
                headers.put(name.toLowerCase(Locale.US), value);
            }

            @Override
            public LowLevelHttpResponse execute() throws IOException {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                if (getStreamingContent() != null)
                    getStreamingContent().writeTo(out);
                byte[] body = out.toByteArray();
                if ("gzip".equalsIgnoreCase(getContentEncoding()))
                    body = IOUtils.toByteArray(new GZIPInputStream(new ByteArrayInputStream(body)));
                synchronized (DriveAppDataTransport.this) {
                    dir.mkdirs();
                    return serve(method, url, new GenericUrl(url), headers, body);
                }
            }
        };
    }

    private Response serve(String method, String url, GenericUrl u, Map<String, String> headers,
                           byte[] body) throws IOException {
        String auth = headers.get("authorization");
        // Any Bearer value passes; Drive itself checks the token and answers 401 to one it does
        // not know.
        if (auth == null || !auth.startsWith("Bearer "))
            return error(401, "authError", "Login Required.");
        String path = u.getRawPath(), fields = (String) u.getFirst("fields");
        if (path.equals(UPLOAD) && method.equals("POST") && "resumable".equals(u.getFirst("uploadType"))) {
            File meta = body.length == 0 ? new File() : json.fromInputStream(new ByteArrayInputStream(body), File.class);
            if (meta.getMimeType() == null)
                meta.setMimeType(headers.get("x-upload-content-type"));
            String uploadId = newId();
            uploads.put(uploadId, meta);
            new FileOutputStream(part(uploadId)).close();
            Response r = new Response(200, null, new byte[0]);
            r.headers.add(new String[]{"Location", url + (url.contains("?") ? "&" : "?") + "upload_id=" + uploadId});
            return r;
        }
        if (path.equals(UPLOAD) && method.equals("PUT") && u.getFirst("upload_id") != null)
            return uploadChunk((String) u.getFirst("upload_id"), headers.get("content-range"), body, fields);
        if (path.equals(FILES) && method.equals("GET"))
            return list(u, fields);
        if (path.startsWith("/download" + FILES + "/") && "media".equals(u.getFirst("alt")))
            path = path.substring("/download".length());
        if (path.startsWith(FILES + "/")) {
            String id = path.substring(FILES.length() + 1);
            File meta = read(id);
            if (meta == null)
                return error(404, "notFound", "File not found: " + id + ".");
            if (method.equals("DELETE")) {
                new java.io.File(dir, id).delete();
                new java.io.File(dir, id + ".json").delete();
                return new Response(204, null, new byte[0]);
            }
            if (method.equals("GET") && "media".equals(u.getFirst("alt")))
                return download(id, headers.get("range"));
            if (method.equals("GET"))
                return jsonResponse(200, mask(meta, fields));
        }
        return error(400, "badRequest", "Not served here: " + method + " " + path);
    }

    /** Appends the chunk of Content-Range "bytes a-b/total"; the last one creates the file. */
    private Response uploadChunk(String uploadId, String range, byte[] body, String fields) throws IOException {
        File meta = uploads.get(uploadId);
        if (meta == null)
            return error(404, "notFound", "Upload not found: " + uploadId + ".");
        java.io.File part = part(uploadId);
        Matcher m = Pattern.compile("bytes (?:(\\d+)-\\d+|\\*)/(\\d+|\\*)").matcher(range == null ? "" : range);
        long total = m.matches() && !m.group(2).equals("*") ? Long.parseLong(m.group(2)) : -1;
        if (m.matches() && m.group(1) != null && Long.parseLong(m.group(1)) == part.length()) {
            try (OutputStream out = new FileOutputStream(part, true)) {
                out.write(body);
            }
        }
        if (total < 0 || part.length() < total) {
            Response r = new Response(308, null, new byte[0]);
            if (part.length() > 0)
                r.headers.add(new String[]{"Range", "bytes=0-" + (part.length() - 1)});
            return r;
        }
        uploads.remove(uploadId);
        String id = newId();
        DateTime now = new DateTime(false, System.currentTimeMillis(), 0);
        meta.setKind("drive#file").setId(id).setSize(part.length()).setCreatedTime(now).setModifiedTime(now);
        if (meta.getName() == null)
            meta.setName("Untitled");
        if (meta.getMimeType() == null)
            meta.setMimeType("application/octet-stream");
        part.renameTo(new java.io.File(dir, id));
        try (OutputStream out = new FileOutputStream(new java.io.File(dir, id + ".json"))) {
            out.write(json.toByteArray(meta));
        }
        return jsonResponse(200, mask(meta, fields));
    }

    /** The files of the asked spaces (default "drive") that meet every clause of q. */
    private Response list(GenericUrl u, String fields) throws IOException {
        String spaces = u.getFirst("spaces") == null ? "drive" : (String) u.getFirst("spaces");
        String q = (String) u.getFirst("q");
        List<String> clauses = q == null || q.trim().isEmpty() ? Collections.emptyList()
                : Arrays.asList(q.trim().split("(?i)\\s+and\\s+"));
        for (String clause : clauses)
            if (!CLAUSE.matcher(clause.trim()).matches())
                return error(400, "invalid", "Invalid Value");
        List<File> files = new ArrayList<>();
        java.io.File[] names = dir.listFiles((d, name) -> name.endsWith(".json"));
        for (java.io.File f : names == null ? new java.io.File[0] : names) {
            File meta = read(f.getName().substring(0, f.getName().length() - 5));
            boolean appData = meta.getParents() != null && meta.getParents().contains(APP_DATA);
            boolean keep = Arrays.asList(spaces.split(",")).contains(appData ? APP_DATA : "drive");
            for (String clause : clauses) {
                Matcher m = CLAUSE.matcher(clause.trim());
                m.matches();
                Object value = meta.get(m.group(1));
                String wanted = m.group(3) != null ? m.group(3).replaceAll("\\\\(.)", "$1") : m.group(4);
                keep &= (value != null && String.valueOf(value).equals(wanted)) == m.group(2).equals("=");
            }
            if (keep)
                files.add(meta);
        }
        // orderBy is ignored and results always come oldest created first, while Drive honours
        // orderBy.
        Collections.sort(files, (a, b) -> Long.compare(a.getCreatedTime().getValue(), b.getCreatedTime().getValue()));
        // The whole result comes in one answer without nextPageToken and with pageSize ignored,
        // whereas Drive pages its results.
        return jsonResponse(200, mask(new FileList().setKind("drive#fileList").setIncompleteSearch(false).setFiles(files), fields));
    }

    /** The content, or with "Range: bytes=a-b" that part (206 with Content-Range). */
    private Response download(String id, String range) throws IOException {
        byte[] data;
        try (InputStream in = new FileInputStream(new java.io.File(dir, id))) {
            data = IOUtils.toByteArray(in);
        }
        Matcher m = Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(range == null ? "" : range);
        if (!m.matches() || data.length == 0)
            return new Response(200, "application/octet-stream", data);
        int from = (int) Math.min(Long.parseLong(m.group(1)), data.length);
        int to = m.group(2).isEmpty() ? data.length - 1 : (int) Math.min(Long.parseLong(m.group(2)), data.length - 1);
        if (from > to)
            return error(416, "requestedRangeNotSatisfiable", "Request range not satisfiable");
        Response r = new Response(206, "application/octet-stream", Arrays.copyOfRange(data, from, to + 1));
        r.headers.add(new String[]{"Content-Range", "bytes " + from + "-" + to + "/" + data.length});
        return r;
    }

    /**
     * Keeps the keys a fields mask names: "id", or "files(id,name)" for the items of a list.
     * No mask keeps everything.
     */
    private static GenericJson mask(GenericJson obj, String fields) {
        if (fields == null || fields.trim().isEmpty() || fields.trim().equals("*"))
            return obj;
        GenericJson out;
        try {
            out = obj.getClass().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        int depth = 0, start = 0;
        for (int i = 0; i <= fields.length(); i++) {
            char ch = i < fields.length() ? fields.charAt(i) : ',';
            if (ch == '(')
                depth++;
            else if (ch == ')')
                depth--;
            else if (ch == ',' && depth == 0) {
                String item = fields.substring(start, i).trim();
                start = i + 1;
                int p = item.indexOf('(');
                String key = p < 0 ? item : item.substring(0, p).trim();
                Object value = obj.get(key);
                if (value instanceof List && p >= 0) {
                    List<Object> items = new ArrayList<>();
                    for (Object o : (List<?>) value)
                        items.add(mask((GenericJson) o, item.substring(p + 1, item.length() - 1)));
                    value = items;
                }
                if (value != null)
                    out.set(key, value);
            }
        }
        return out;
    }

    private File read(String id) throws IOException {
        java.io.File f = new java.io.File(dir, id + ".json");
        if (id.contains("/") || !f.isFile())
            return null;
        try (InputStream in = new FileInputStream(f)) {
            return json.fromInputStream(in, StandardCharsets.UTF_8, File.class);
        }
    }

    private java.io.File part(String uploadId) {
        return new java.io.File(dir, uploadId + ".part");
    }

    private static String newId() {
        return "1" + UUID.randomUUID().toString().replace("-", "");
    }

    private Response jsonResponse(int status, GenericJson body) throws IOException {
        return new Response(status, "application/json; charset=UTF-8", json.toByteArray(body));
    }

    /** Drive's error body: {"error": {"errors": [{domain, reason, message}], code, message}}. */
    private Response error(int status, String reason, String message) throws IOException {
        GenericJson item = new GenericJson().set("domain", "global").set("reason", reason).set("message", message);
        GenericJson err = new GenericJson().set("errors", Collections.singletonList(item))
                .set("code", status).set("message", message);
        return jsonResponse(status, new GenericJson().set("error", err));
    }

    private static final class Response extends LowLevelHttpResponse {
        final int status;
        final String type;
        final byte[] body;
        final List<String[]> headers = new ArrayList<>();

        Response(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        @Override
        public InputStream getContent() {
            return new ByteArrayInputStream(body);
        }

        @Override
        public String getContentEncoding() {
            return null;
        }

        @Override
        public long getContentLength() {
            return body.length;
        }

        @Override
        public String getContentType() {
            return type;
        }

        @Override
        public String getStatusLine() {
            return "HTTP/1.1 " + status + " " + getReasonPhrase();
        }

        @Override
        public int getStatusCode() {
            return status;
        }

        @Override
        public String getReasonPhrase() {
            switch (status) {
                case 200: return "OK";
                case 204: return "No Content";
                case 206: return "Partial Content";
                case 308: return "Resume Incomplete";
                case 401: return "Unauthorized";
                case 404: return "Not Found";
                case 416: return "Requested Range Not Satisfiable";
                default: return "Bad Request";
            }
        }

        @Override
        public int getHeaderCount() {
            return headers.size();
        }

        @Override
        public String getHeaderName(int index) {
            return headers.get(index)[0];
        }

        @Override
        public String getHeaderValue(int index) {
            return headers.get(index)[1];
        }
    }
}
