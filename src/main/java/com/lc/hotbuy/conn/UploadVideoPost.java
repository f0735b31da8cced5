/*
 * Uploads a video through the form-based post and returns the answer's code, message and url in an
 * Info, whatever the code.
 */
package com.lc.hotbuy.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

import java.io.File;

/**
 * 视频上传: sends the video as a file part; the answer gives its address.
 */
@HttpInlet(Conn.UPLOAD_VIDEO)
public class UploadVideoPost extends BaseAsyPostForm<UploadVideoPost.Info> {

    public File video;

    public UploadVideoPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        Info info = new Info();
        info.code = t.optInt("code");
        info.message = t.optString("message");
        // url sits at the top level of the answer, beside code, not inside a data object; when
        // absent it reads as an empty string.
        info.url = t.optString("url");
        return info;
    }

    public static class Info {
        public int code;
        public String message;
        public String url;
    }
}
