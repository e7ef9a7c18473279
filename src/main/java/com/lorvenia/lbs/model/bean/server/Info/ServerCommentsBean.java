/*
 * Review list attached to a provider profile; each Comment holds the reviewer's nickname, the time
 * and the text, all as strings.
 */
package com.lorvenia.lbs.model.bean.server.Info;

import java.util.List;

/**
 * 服务者评价（ServerBaseInfoBean的comment_info）
 */
public class ServerCommentsBean {
    private List<Comment> list;

    /**
     * Null if the reply had no list. ServerBaseInfoBean.getComment_info can itself return null, so
     * check both levels.
     */
    public List<Comment> getList() {
        return list;
    }

    public static class Comment {
        private String nickname;
        private String add_time;
        private String content;

        public String getNickname() {
            return nickname;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getContent() {
            return content;
        }
    }
}
