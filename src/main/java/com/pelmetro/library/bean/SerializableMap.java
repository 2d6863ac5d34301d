package com.pelmetro.library.bean;

import java.io.Serializable;
import java.util.List;

public class SerializableMap implements Serializable {

    private List<SerializableMap.MapBean> map;

    public List<SerializableMap.MapBean> getMap() {
        return map;
    }

    public void setMap(List<SerializableMap.MapBean> map) {
        this.map = map;
    }

    public static class MapBean implements Serializable {
    }
}
