/*
 * Gson fills these fields from the post answer's JSON keys of the same names, and the goods, being
 * a HomeItem, can be opened through HomeEntity.gotoActivity.
 */
package com.lordenor.qwapp.entity;

import java.util.List;

/**
 * A forum post with its author, counts, goods (null when it has none) and comments.
 */
public class BBSDetailEntity {
    public String title;
    /**
     * Each Comment.user_id is compared with this id to find the author's own comments.
     */
    public int user_id;
    public String user_name;
    public String avatar;
    public String user_label;
    /**
     * When the label contains "3", the values 1 and 2 choose between two level icons.
     */
    public int community_sex;
    public String create_time;
    public int read_count;
    public int like_count;
    public int reward_count;
    public int comment_count;
    public String content;
    public Goods goods;
    public List<Comment> comments;

    /** An ad item with prices: main_title is its title, link_url its page. */
    public static class Goods extends HomeEntity.HomeItem {
        public String price;
        public String origin_price;
    }

    public static class Comment {
        public int user_id;
        public String user_name;
        public String content;
    }
}
