/*
 * Being an ArrayList, it takes a JSON array directly from Gson, and ListViewHelper can pass its
 * data on as a List.
 */
package com.lordenor.qwapp.entity;

import java.util.ArrayList;

/**
 * The rows of a fans or follows list.
 */
public class FollowFansEntity extends ArrayList<FollowFansEntity.Item> {
    public static class Item {
        public int user_id;
        public String other_name;
        public String avatar;
        public int topic_count;
        public int fans_count;
        public String rank_name;
        public String user_label;
        public int community_sex;
    }
}
