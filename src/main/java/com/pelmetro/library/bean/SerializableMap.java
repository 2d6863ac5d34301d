package com.pelmetro.library.bean;

import java.io.Serializable;
import java.util.Map;

/**
 * Wraps a request's parameter map so that it can be put in an Intent or a Bundle.
 */
public class SerializableMap implements Serializable {

    private Map<String, Object> map;

    public Map<String, Object> getMap() {
        return map;
    }

    public void setMap(Map<String, Object> map) {
        this.map = map;
    }
}
