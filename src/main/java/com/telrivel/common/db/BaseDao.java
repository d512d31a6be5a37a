package com.telrivel.common.db;

import com.telrivel.common.model.UserProfile;

import io.objectbox.BoxStore;

/**
 * Gives data access objects the store. getCurrentUser is declared here, in Java, so that Kotlin
 * callers may read it as the currentUser property of any dao.
 */
public abstract class BaseDao {

    private final BoxStore boxStore;

    public BaseDao(BoxStore boxStore) {
        this.boxStore = boxStore;
    }

    public BoxStore getBoxStore() {
        return boxStore;
    }

    public abstract UserProfile getCurrentUser();
}
