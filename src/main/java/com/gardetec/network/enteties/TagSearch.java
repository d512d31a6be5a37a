/*
 * A tag's id and name together with a list of community posts.
 */
package com.gardetec.network.enteties;

import com.gardetec.model.CommunityPost;

import java.util.List;

public class TagSearch {
    public long id;
    public String name;
    public List<CommunityPost> posts;
}
