/*
 * Gson target that holds two lists of path strings under the keys man and woman.
 */
package com.telrivel.common.network.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Paths {

    @SerializedName("man")
    public List<String> man;
    @SerializedName("woman")
    public List<String> woman;
}
