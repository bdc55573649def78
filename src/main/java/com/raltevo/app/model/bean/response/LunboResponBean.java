package com.raltevo.app.model.bean.response;

import java.io.Serializable;

/**
 * One banner, headline or list entry: photo1 and htmlPathM are paths below Constants.HOST.
 */
public class LunboResponBean implements Serializable {

    private String photo1;
    private String htmlPathM;
    private String intro;

    public String getPhoto1() {
        return photo1;
    }

    public String getHtmlPathM() {
        return htmlPathM;
    }

    public String getIntro() {
        return intro;
    }
}
