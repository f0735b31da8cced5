package com.lc.hotbuy.bugly;

import android.support.v4.content.FileProvider;

//腾讯bugly
public class BuglyFileProvider extends FileProvider {
}
