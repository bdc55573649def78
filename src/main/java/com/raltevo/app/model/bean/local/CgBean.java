/*
 * A plain serializable holder for one model entry, passed whole through an Intent extra to the
 * details screen. The three int fields hold drawable resource ids, which JixingAdapter and
 * JixingDetailsActivity pass to setImageResource. id and pic have setters only.
 */
package com.raltevo.app.model.bean.local;

import java.io.Serializable;

/**
 * A hot model: its name and description, and three local pictures.
 */
public class CgBean implements Serializable {

    private String id;
    private String modelName;
    private String description;
    private String pic;
    private int localPic;
    /**
     * Like localPic and param, this is a drawable resource id, not a score.
     */
    private int performance;
    private int param;

    public void setId(String id) {
        this.id = id;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getLocalPic() {
        return localPic;
    }

    public void setLocalPic(int localPic) {
        this.localPic = localPic;
    }

    public int getPerformance() {
        return performance;
    }

    public void setPerformance(int performance) {
        this.performance = performance;
    }

    public int getParam() {
        return param;
    }

    public void setParam(int param) {
        this.param = param;
    }
}
