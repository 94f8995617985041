// Plain stand-in for RongCloud IMLib's io.rong.imlib.model.Group (IM cloud host, not rebuilt).
package io.rong.imlib.model;

import android.net.Uri;

public class Group {
    private final String id, name;
    private final Uri portraitUri;

    public Group(String id, String name, Uri portraitUri) {
        this.id = id;
        this.name = name;
        this.portraitUri = portraitUri;
    }
}
