/*
 * Holds one comment with the author's nickname and avatar, its text, id and creation time, and the
 * replies attached to it as a list of ReplyBean.
 */
package com.pelmetro.library.bean.shop;

import java.util.List;

public class ResultsBean {

    /**
     * Every field has a setter, so a comment can be built or edited in code. setReplyResults
     * stores the given list itself, so later changes to that list show through getReplyResults.
     */
    private List<ReplyBean> replyResults;
    private String nickName;
    private int id;
    private String avatar;
    private String content;
    private long createTime;

    public List<ReplyBean> getReplyResults() {
        return replyResults;
    }

    public void setReplyResults(List<ReplyBean> replyResults) {
        this.replyResults = replyResults;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
