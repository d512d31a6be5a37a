package com.gardetec.utils;

import com.gardetec.ui.fragment.BaseFragment;

/**
 * Navigation over a stack of BaseFragment screens. popUntil matches by class, not by instance.
 */
public interface RoutProvider {

    //method used for show screen
    void push(BaseFragment screen);

    //method used for close current screen
    void pop();

    //method for closing screens until the given screen
    void popUntil(Class<? extends BaseFragment> screen);
}
