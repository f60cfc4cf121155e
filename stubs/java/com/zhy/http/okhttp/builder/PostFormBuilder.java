// Stand-in for okhttputils' PostFormBuilder (not served): only what the app calls.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.net.URLConnection;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Multipart form: files and text fields, in call order. */
public class PostFormBuilder {
    /**
     * The body is always multipart here, even with no files, and parts keep call order, unlike
     * okhttputils, which sends params alone as a url-encoded form and puts params before files.
     */
    private final MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
    private String url;

    public PostFormBuilder addFile(String name, String filename, File file) {
        String type = URLConnection.guessContentTypeFromName(filename);
        MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
        body.addFormDataPart(name, filename, RequestBody.create(mediaType, file));
        return this;
    }

    public PostFormBuilder addParams(String key, String value) {
        body.addFormDataPart(key, value == null ? "" : value);
        return this;
    }

    public PostFormBuilder url(String url) {
        this.url = url;
        return this;
    }

    public RequestCall build() {
        return new RequestCall(new Request.Builder().url(url).post(body.build()).build());
    }
}
