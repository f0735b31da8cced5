// Stand-in for the maker's helper library com.zcx.helper (not served by any registry).
package com.zcx.helper.http;

import java.io.File;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * A request sent like AsyPost, but as multipart/form-data: a File field becomes a file part, and
 * a list of files several parts of the same name.
 */
public abstract class AsyPostForm<T> extends AsyPost<T> {

    public AsyPostForm(AsyCallBack<T> callBack) {
        super(callBack);
    }

    @Override
    RequestBody createBody(List<Map.Entry<String, Object>> fields) {
        if (fields.isEmpty()) {
            // A multipart body needs at least one part.
            return new FormBody.Builder().build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> field : fields) {
            if (field.getValue() instanceof File) {
                File file = (File) field.getValue();
                String type = URLConnection.guessContentTypeFromName(file.getName());
                multipart.addFormDataPart(field.getKey(), file.getName(),
                        RequestBody.create(MediaType.parse(type != null ? type : "application/octet-stream"), file));
            } else {
                multipart.addFormDataPart(field.getKey(), String.valueOf(field.getValue()));
            }
        }
        return multipart.build();
    }
}
