package com.pelmetro.library.bean.fdbean;

import java.util.List;

public class EditProjectBean {

    private List<EditProjectBean.ProjectPicListBean> projectPicList;
    private EditProjectBean.ProjectInfoBean projectInfo;

    public List<EditProjectBean.ProjectPicListBean> getProjectPicList() {
        return projectPicList;
    }

    public EditProjectBean.ProjectInfoBean getProjectInfo() {
        return projectInfo;
    }

    public static class ProjectPicListBean {

        private String resUrl;

        public String getResUrl() {
            return resUrl;
        }
    }

    public static class ProjectInfoBean {
    }
}
