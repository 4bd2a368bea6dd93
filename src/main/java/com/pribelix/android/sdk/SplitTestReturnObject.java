/*
 * Holds a split-test result: phash and content are kept exactly as given, and the notification
 * text is URL-decoded as UTF-8 in the constructor.
 */
package com.pribelix.android.sdk;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.logging.Level;
import java.util.logging.Logger;

public class SplitTestReturnObject {

    /**
     * The empty default survives only if decoding throws UnsupportedEncodingException, which is
     * logged rather than rethrown.
     */
    private String notificationText = "";
    private String phash;
    private String content;

    public SplitTestReturnObject(String phash, String notificationText, String content) {
        this.phash = phash;
        try {
            // '+' becomes a space and %XX escapes become characters, so "Hi%21+there" is stored as
            // "Hi! there".
            this.notificationText = URLDecoder.decode(notificationText, "UTF-8");
        } catch (UnsupportedEncodingException ex) {
            Logger.getLogger(SplitTestReturnObject.class.getName()).log(Level.SEVERE, null, ex);
        }
        this.content = content;
    }

    public String getPhash() {
        return phash;
    }

    public String getNotificationText() {
        return notificationText;
    }

    public String getContent() {
        return content;

    }

}
