package com.telrivel.common.network.entity;

import com.telrivel.common.model.CommunityPost;

import java.util.List;

/**
 * A tag found by name, with the posts that carry it when expand asks for them.
 */
public class TagSearch {
    public long id;
    public String name;
    public List<CommunityPost> posts;
}
