/*
 * Holds a list named top whose entries each carry a single name string; the list is null until
 * filled.
 */
package com.pelmetro.library.bean.fdbean;

import java.util.List;

public class LevelFourBean {

    private List<LevelFourBean.TopBean> top;

    public List<LevelFourBean.TopBean> getTop() {
        return top;
    }

    public static class TopBean {

        private String name;

        public String getName() {
            return name;
        }
    }
}
