/*
 * Uploads pictures through the form-based post and returns only the address string from the
 * answer's fileurl key, or null on a nonzero code.
 */
package com.lc.hotbuy.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片上传: sends the pictures as file parts; the answer gives their addresses, joined by commas.
 */
@HttpInlet(Conn.UPLOAD_PIC)
public class UploadPicPost extends BaseAsyPostForm<UploadPicPost.Info> {

    /**
     * Starts empty so pictures can be added one by one.
     */
    public List<File> picArr = new ArrayList<>();

    public UploadPicPost(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected Info parser(JSONObject t) throws Exception {
        super.parser(t);
        if (t.optInt("code") != 0) {
            return null;
        }
        Info info = new Info();
        // A missing fileurl gives an empty string, not null.
        info.fileurl = t.optString("fileurl");
        return info;
    }

    public static class Info {
        public String fileurl;
    }
}
